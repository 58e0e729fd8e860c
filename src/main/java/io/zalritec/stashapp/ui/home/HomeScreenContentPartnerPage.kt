/*
 * Draws one partner card for each pager page, choosing the card by page number and reporting a
 * click as the matching Partner constant through onPartnerClick.
 */
package io.zalritec.stashapp.ui.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import io.zalritec.stashapp.domain.model.Partner
import io.zalritec.stashapp.ui.home.components.HumbleCard
import io.zalritec.stashapp.ui.home.components.LootDeckCard

internal class HomeScreenContentPartnerPage(
  private val onPartnerClick: (Partner) -> Unit
) {
  @Composable
  operator fun invoke(
    scope: PagerScope,
    page: Int
  ) {
    // Page 0 shows LootDeckCard and page 1 shows HumbleCard, and any other page number falls
    // through the when and draws nothing.
    when (page) {
      0 -> {
        LootDeckCard(
          onClick = {
            onPartnerClick(Partner.LOOT_DECK)
          }
        )
      }
      1 -> {
        HumbleCard(
          onClick = {
            onPartnerClick(Partner.HUMBLE_BUNDLE)
          }
        )
      }
    }
  }
}
