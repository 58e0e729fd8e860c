/*
 * Empty interface that the fragment base casts its generated component to when it injects.
 */
package io.zalritec.stashapp.ui.profile.randomization;

public interface RandomizationFragment_GeneratedInjector {
}
