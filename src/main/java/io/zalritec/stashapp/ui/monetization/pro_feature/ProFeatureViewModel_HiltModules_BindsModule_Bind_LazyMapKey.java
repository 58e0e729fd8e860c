/*
 * Holds a single public static int constant that is named after its own class.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature;

public final class ProFeatureViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int ProFeatureViewModel_HiltModules_BindsModule_Bind_LazyMapKey = 0;
}
