/*
 * Holds one constant, mapKeyIndex, set to 0, for the KeyModule provide key.
 */
package io.zalritec.stashapp.ui.rate_us;

public final class RateUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
