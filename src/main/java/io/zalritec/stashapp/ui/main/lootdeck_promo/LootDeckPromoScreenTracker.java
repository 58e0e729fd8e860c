/*
 * Records the loot deck promo screen view for a LootDeckPromoViewModel: each invoke() first logs
 * the view under "loot_deck_promo" through the view model's analyticsManager, then launches the
 * view model's trackScreenView coroutine via BaseViewModel.launch$default.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.data.analytics.AnalyticsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LootDeckPromoScreenTracker implements Function0 {
   public final LootDeckPromoViewModel viewModel;

   public LootDeckPromoScreenTracker(LootDeckPromoViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      LootDeckPromoViewModel lootDeckPromoViewModel = this.viewModel;
      AnalyticsManager.logScreenView(lootDeckPromoViewModel.analyticsManager, "loot_deck_promo");
      BaseViewModel.launch$default(lootDeckPromoViewModel, false, new LootDeckPromoViewModel$trackScreenView$1(lootDeckPromoViewModel, null), 7);
      return Unit.INSTANCE;
   }
}
