/*
 * Dagger Factory for LootDeckPromoViewModel with no fields, whose get() produces no instance.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo;

import dagger.internal.Factory;

public final class LootDeckPromoViewModel_Factory implements Factory<LootDeckPromoViewModel> {
  @Override
  public LootDeckPromoViewModel get() {
    // always throws a NullPointerException
    throw null;
  }
}
