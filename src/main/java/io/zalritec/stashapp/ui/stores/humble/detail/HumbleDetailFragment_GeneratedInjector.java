/*
 * Interface with no methods, used only as a cast target for the component.
 */
package io.zalritec.stashapp.ui.stores.humble.detail;

public interface HumbleDetailFragment_GeneratedInjector {
}
