/*
 * Holds only a constant MARKER of 0 for LootDeckPromoViewModel's key module.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo;

public final class LootDeckPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int MARKER = 0;
}
