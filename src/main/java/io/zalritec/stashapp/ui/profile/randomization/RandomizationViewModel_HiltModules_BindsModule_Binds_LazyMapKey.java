/*
 * Holds one integer constant, MARKER, whose value is zero.
 */
package io.zalritec.stashapp.ui.profile.randomization;

public final class RandomizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MARKER = 0;
}
