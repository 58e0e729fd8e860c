/*
 * Declares an empty interface that the fragment component is cast to in
 * Hilt_ImportationFragment.onAttach.
 */
package io.zalritec.stashapp.ui.profile.importation;

public interface ImportationFragment_GeneratedInjector {
}
