/*
 * Draws the payment screen: a cropped background image with a vertical gradient fading into
 * gradientColor, then a column holding a collapsing header with its content area, a continue
 * button and a restore button. The instance is itself the composable body, so all inputs arrive
 * through the constructor and are read on each invoke. The continue button reads
 * selectedSubscription only at tap time, while the same highlightedSubscription state object is
 * handed to both the header and the content lambdas.
 */
package io.zalritec.stashapp.ui.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.billing.model.Billing
import io.zalritec.stashapp.core.billing.ui.BillingViewModel
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CollapsingToolbarScaffold
import io.zalritec.stashapp.ui.compose.components.StashButton
import io.zalritec.stashapp.ui.compose.extension.navigationBarPadding
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.statusBarsHeight

internal class PaymentScreenContentLambda(
    private val gradientColor: Color,
    private val selectedSubscription: MutableState<Billing.Subscription?>,
    private val onSubscriptionChosen: (Billing.Subscription) -> Unit,
    private val isButtonEnabled: Boolean,
    private val hasAccess: Boolean,
    private val onAction: () -> Unit,
    private val highlightedSubscription: MutableState<Billing.Subscription?>,
    private val products: BillingViewModel.Products,
    private val bottomSheetState: MultiTypeModalBottomSheetState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val painter = painterResource(R.drawable.bg_payment)
        // Keyed on gradientColor, so the draw lambda is rebuilt only when the color changes and is
        // otherwise reused across recompositions.
        val bg = remember(gradientColor) {
            val drawGrad: ContentDrawScope.() -> Unit = drawGradMain@{
                // The image is drawn first and the gradient rect second, so the gradient overlays
                // it, clear at the top and reaching gradientColor at the bottom edge.
                drawContent()
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            gradientColor
                        )
                    )
                )
            }
            drawGrad
        }
        Image(
            painter = painter,
            modifier = Modifier.fillMaxSize().offset(y = -50.dp).drawWithContent(bg),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Column {
            val headerHeight = 136.dp
            val statusBarHeight = WindowInsets.statusBarsHeight()
            CollapsingToolbarScaffold(
                toolbarHeight = headerHeight + statusBarHeight + 56.dp,
                toolbarHeightMin = 40.dp + 44.dp + 64.dp + headerHeight + statusBarHeight + 12.dp,
                contentModifier = Modifier.weight(1f),
                collapsingToolbarContent = PaymentScreenHeaderLambda(
                    statusBarHeight,
                    headerHeight, highlightedSubscription, products
                ),
                contentLayout = PaymentScreenBottomSheetLambda(
                    bottomSheetState,
                    highlightedSubscription
                )
            )
            StashButton(
                text = stringResource(id = R.string.action_continue),
                onClick = {
                    selectedSubscription.value?.let { onSubscriptionChosen(it) }
                },
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                enabled = isButtonEnabled
            )
            // Subscribes to the theme's colors before resolving the extra colors
            MaterialTheme.colors
            // Throws IllegalStateException when the local holds no AppExtraColors, so this screen
            // needs a theme providing that type above it.
            val extraColors = LocalExtraColors.current as? AppExtraColors
                ?: throw IllegalStateException(
                    "No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration"
                )
            Button(
                onClick = {
                    if (!hasAccess) {
                        onAction()
                    }
                },
                modifier = Modifier
                    .padding(16.dp)
                    .navigationBarPadding()
                    .fillMaxWidth()
                    .height(40.dp),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = extraColors.surface
                ),
                content = PaymentScreenRestoreButtonLambda(hasAccess)
            )
        }
    }
}
