/*
 * Holds one constant, mapKeyIndex, set to 0; the class has no other members.
 */
package io.zalritec.stashapp.ui.rate_us;

public final class RateUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
