/*
 * Holds one int constant, named after ShareImageViewModel, set to zero.
 */
package io.zalritec.stashapp.ui.share;

public final class ShareImageViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int ShareImageViewModel = 0;
}
