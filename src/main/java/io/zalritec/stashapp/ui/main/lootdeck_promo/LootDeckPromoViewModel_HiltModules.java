/*
 * Groups two empty Dagger modules, KeyModule and BindsModule, for LootDeckPromoViewModel; neither
 * declares a binding.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo;

import dagger.Module;

public final class LootDeckPromoViewModel_HiltModules {
  @Module
  public static final class KeyModule {
  }

  @Module
  public abstract static class BindsModule {
  }
}
