/*
 * Holds only a constant MARKER of 0 for MainViewModel's binds module.
 */
package io.zalritec.stashapp.ui.main;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MARKER = 0;
}
