/*
 * Shows a bottom sheet that presents one paid feature and offers to buy it or, for some items, to
 * unlock it by watching a rewarded ad. The dialog reads the feature and an optional rewarded
 * feature from its arguments and hands them to an assisted ProFeatureViewModel. It then passes two
 * dialog callbacks into the public ProFunctionalScreen. That screen collects the view model's
 * state, forwards clicks as events and maps each effect back to a callback or an error toast. The
 * private ProFunctionalScreen is pure layout: it draws everything from plain values and has no
 * view model parameter.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.PrimaryButton
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.monetization.components.ProFeatureInfo
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEffect
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEvent
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature
import io.zalritec.stashapp.utils.extension.findActivity
import unnamed.ProFeatureDialogAction

@AndroidEntryPoint
class ProFeatureDialog : Hilt_ProFeatureDialog() {

    companion object {
        /**
         * The keys are private, so createArguments is the way to build a Bundle that
         * renderSheetContent can read back.
         */
        private const val ARG_PRO_FEATURE_KEY = "arg_pro_feature_key"
        private const val ARG_REWARDED_FEATURE = "arg_rewarded_feature"

        /**
         * bundleOf stores each value according to its runtime type; renderSheetContent reads the
         * feature back as a Serializable and the rewarded feature as a Parcelable. Passing null
         * for proRewardedFeature stores a null entry, which ends up as no ad button.
         */
        fun createArguments(
            feature: ProFeature,
            proRewardedFeature: RewardedFeature?,
        ) = bundleOf(
            ARG_PRO_FEATURE_KEY to feature,
            ARG_REWARDED_FEATURE to proRewardedFeature
        )
    }

    @Composable
    override fun renderSheetContent() {
        // The creation callback feeds the assisted factory, which a view model factory calls only
        // when no instance exists yet. The arguments are therefore read when the view model is
        // created, and recomposition reuses that instance. requireArguments throws if the dialog
        // was opened with no Bundle at all.
        val viewModel = hiltViewModel<ProFeatureViewModel, ProFeatureViewModel.AssistedFactory>(
            creationCallback = { factory ->
                val arguments = requireArguments()
                val feature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 (TIRAMISU) the typed getter does the class check itself; older
                    // releases use the untyped getter with a safe cast.
                    arguments.getSerializable(ARG_PRO_FEATURE_KEY, ProFeature::class.java)
                } else {
                    // A missing or mistyped entry becomes null here and the !! below then throws,
                    // so the dialog cannot start without a ProFeature.
                    arguments.getSerializable(ARG_PRO_FEATURE_KEY) as? ProFeature
                }!!
                val proFeature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // There is no !! on this value: a missing rewarded feature stays null, and the
                    // view model then treats the item as having no ad option.
                    arguments.getParcelable(ARG_REWARDED_FEATURE, RewardedFeature::class.java)
                } else {
                    // A Parcelable of another type casts to null here rather than throwing.
                    arguments.getParcelable<Parcelable>(ARG_REWARDED_FEATURE) as? RewardedFeature
                }
                factory.create(feature, proFeature)
            }
        )
        // The first callback just dismisses the dialog; the second opens the paywall first.
        ProFunctionalScreen(
            ProFeatureDialogAction(this, 0),
            ProFeatureDialogAction(this, 1),
            viewModel
        )
    }
}

/**
 * Draws the heading: the "become" text followed by the "pro" text inside a 40 dp tall badge filled
 * with the primary colour, both centred vertically in one row.
 */
@Composable
private fun BecomeProText(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // This 8 dp end padding is the only gap between the word and the badge, because the row
        // packs its children from the start with no spacing.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = stringResource(R.string.payment_become),
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.extraColors.primaryElement,
        )
        // The padding comes after the background, so the badge colour also fills the 12 dp on each
        // side, and the badge is 24 dp wider than its text.
        Box(
            modifier = Modifier
                .height(40.dp)
                .background(MaterialTheme.colors.primary, MaterialTheme.shapes.small)
                .padding(horizontal = 12.dp),
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.payment_pro),
                style = MaterialTheme.typography.h6,
                color = MaterialTheme.colors.onPrimary,
            )
        }
    }
}

/**
 * Lays out the sheet: a scrolling column with the heading, feature info, image and slogan, and the
 * action buttons pinned over its bottom edge. When onAdClick is null the ad button is left out,
 * and the main button takes the 32 dp bottom margin instead.
 */
@Composable
private fun ProFunctionalScreen(
    feature: ProFeature,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAdClick: (() -> Unit)? = null,
    adLoading: Boolean = false,
) {
    val colors = MaterialTheme.colors.extraColors
    // The 16 dp radius doubles as the side padding of the content and buttons, so they line up
    // with the rounded corners.
    val cornerRadius = 16.dp
    // Box children stack in order: the background image, then the bar, the scrolling column, and
    // last the button panel on top.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colors.elevated,
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            )
    ) {
        // Only the top-end corner is clipped, so the image follows the sheet's rounded top-right
        // edge instead of drawing over it.
        Image(
            painter = painterResource(R.drawable.ic_pro_background),
            contentDescription = stringResource(R.string.payment_become_pro),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clip(RoundedCornerShape(topEnd = cornerRadius))
        )
        // A 32 by 4 dp pill in the primary element colour at 20 percent alpha, centred 10 dp below
        // the top edge.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 10.dp)
                .width(32.dp)
                .height(4.dp)
                .background(
                    colors.primaryElement.copy(alpha = 0.2f),
                    CircleShape
                )
        )
        // The whole column scrolls as one piece, so long content cannot push the buttons away; the
        // buttons are siblings in the outer Box, not part of this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The 64 dp top padding keeps the heading well clear of the bar drawn 10 dp from the
            // top.
            BecomeProText(
                modifier = Modifier
                    .padding(top = 64.dp)
            )
            ProFeatureInfo(
                feature = feature,
                modifier = Modifier
                    .padding(
                        horizontal = cornerRadius,
                        vertical = 24.dp
                    )
                    .fillMaxWidth()
            )
            // Both the picture and its content description come from the feature itself, so each
            // ProFeature must supply an image id and a title id.
            Image(
                painter = painterResource(feature.imageRes),
                contentDescription = stringResource(feature.titleRes),
                contentScale = ContentScale.Crop, // Масштабируем, сохраняя пропорции
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = cornerRadius
                    ),
            )
            // The 108 dp bottom padding lets the slogan scroll up above the button panel that
            // overlays the column's bottom. With less padding, the end of the content could stay
            // hidden under the buttons.
            Text(
                text = stringResource(R.string.payment_pro_slogan),
                modifier = Modifier
                    .padding(
                        start = cornerRadius,
                        top = 24.dp,
                        end = cornerRadius,
                        bottom = 108.dp,
                    ),
                style = MaterialTheme.typography.body1,
                color = colors.secondaryElement,
                textAlign = TextAlign.Center,
            )
        }

        // The three-stop gradient goes from transparent at the top to the sheet colour at
        // mid-height and stays solid below. Content that scrolls under the panel therefore fades
        // out instead of showing through behind the buttons.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            colors.elevated,
                            colors.elevated
                        )
                    )
                ),
        ) {
            Column {
                // When the ad button is present this bottom padding is 8 dp and the ad button
                // carries 32 dp, so the panel ends 32 dp above the sheet's bottom edge in both
                // layouts.
                PrimaryButton(
                    stringResource(R.string.action_learn_more),
                    onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = cornerRadius,
                            top = 8.dp,
                            end = cornerRadius,
                            bottom = if (onAdClick == null) 32.dp else 8.dp,
                        )
                )
                // A rewarded feature can be unlocked for this one item by watching an ad instead; the
                // button shows progress (and takes no click) while the ad loads.
                if (onAdClick != null) {
                    DefaultAppButton(
                        stringResource(R.string.pro_feature_watch_ad),
                        onAdClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = cornerRadius, end = cornerRadius, bottom = 32.dp),
                        loading = adLoading,
                    )
                }
            }
        }
    }
}

/**
 * The dialog's screen: renders the view model's state, sends its clicks to the view model and
 * turns its effects into the callbacks (or a message when no ad can be shown).
 */
@Composable
fun ProFunctionalScreen(
    onClose: () -> Unit,
    onPayment: () -> Unit,
    viewModel: ProFeatureViewModel,
    modifier: Modifier = Modifier,
) {
    // The context is captured during composition because the effect handler and the ad click run
    // outside composition. They need it for the toast and for finding the Activity.
    val context = LocalContext.current
    // Reading the state through the delegate recomposes this screen each time the view model
    // publishes a new state, for example when adLoading flips.
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, this block runs once each time the screen enters composition. If the screen
    // leaves and comes back, ScreenLoad is sent again and is logged a second time.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(ProFeatureUiEvent.ScreenLoad)
        // collect suspends for as long as this effect lives, so any code placed after it in this
        // block would never run.
        viewModel.effects.collect {
            when (it) {
                ProFeatureUiEffect.CloseDialog -> onClose()
                ProFeatureUiEffect.OpenPayment -> onPayment()
                // ShowError covers two cases: a click without a rewarded feature and a failed ad
                // load.
                ProFeatureUiEffect.ShowError -> context.showToastResource(R.string.error_common)
            }
        }
    }
    // onAdClick is built only when the state holds a rewarded feature, so a null one hides the ad
    // button. findActivity is called on each click, not during composition.
    ProFunctionalScreen(
        feature = state.proFeature,
        onClick = { viewModel.handleEvent(ProFeatureUiEvent.PaymentClick) },
        modifier = modifier,
        onAdClick = state.rewardedFeature?.let {
            { viewModel.handleEvent(ProFeatureUiEvent.ViewAdvertisementClick(context.findActivity())) }
        },
        adLoading = state.adLoading,
    )
}
