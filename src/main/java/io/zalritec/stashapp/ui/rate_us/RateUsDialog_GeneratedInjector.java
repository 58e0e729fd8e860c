/*
 * Empty marker interface; the dialog base class casts its component to it during onAttach.
 */
package io.zalritec.stashapp.ui.rate_us;

public interface RateUsDialog_GeneratedInjector {

}
