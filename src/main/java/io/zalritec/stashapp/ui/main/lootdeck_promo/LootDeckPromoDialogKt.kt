/*
 * Builds the LootDeck promo sheet content. LootDeckPromoContent marks the promo as shown when it
 * enters composition and builds the confirm action. LootDeckPromoSurface draws a LootDeckCard on a
 * surface rounded only at the top. Tapping the card logs an analytics event, opens the store
 * listing and then pops the navigation back stack.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo

import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.home.components.LootDeckCard

@Composable
fun LootDeckPromoContent(
    navController: State<NavController>,
    modifier: Modifier = Modifier,
    model: LootDeckPromoViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    // The key is the constant Unit, so it never changes across recompositions and the block is not
    // restarted by them.
    launchOnKeys(Unit) {
        model.trackScreenView()
    }

    // The lambda is rebuilt only when the model, context or navController changes, and it reads
    // navController.value at click time, so it always uses the current controller.
    val onConfirm: () -> Unit = remember(model, context, navController) {
        {
            // Opens the partner app's store page, then closes the promo.
            model.analyticsManager.logEvent("loot_deck_promo", "get_click", null)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.promoapp")))
            } catch (e: ActivityNotFoundException) {
                // No store app is installed, so the store page opens in the browser.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.promoapp")))
            }
            // The back stack is popped after either store intent, so the promo closes whether the
            // store app or the browser handled the link.
            navController.value.popBackStack()
        }
    }
    val onDismiss: () -> Unit = remember(navController) {
        {
            navController.value.popBackStack()
        }
    }

    LootDeckPromoSurface(
        modifier = modifier,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

@Composable
fun LootDeckPromoSurface(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A missing or differently typed LocalExtraColors provider throws IllegalStateException during
    // composition instead of falling back to default colors.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize),
        color = extraColors.elevated,
    ) {
        LootDeckCard(onClick = onConfirm)
    }
}
