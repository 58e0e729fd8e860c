/*
 * Memberless interface that Hilt_HomeFragment casts its component to on the first attach.
 */
package io.zalritec.stashapp.ui.home;

public interface HomeFragment_GeneratedInjector {
}
