/*
 * Hilt-injected bottom sheet that shows LootDeckPromoContent with a navigation controller
 * remembered for this fragment, so the content can pop itself off the back stack.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.ui.compose.utils.rememberFragmentNavController

@AndroidEntryPoint
class LootDeckPromoDialog : Hilt_LootDeckPromoDialog() {
    @Composable
    override fun renderSheetContent() {
        val navController = rememberFragmentNavController(this)
        LootDeckPromoContent(navController = navController)
    }
}
