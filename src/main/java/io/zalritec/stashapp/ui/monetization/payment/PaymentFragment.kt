/*
 * Shows the subscription paywall inside a Hilt fragment and connects it to a PaymentViewModel
 * built for the payment source taken from the fragment arguments. PaymentScreen asks the model to
 * load, turns one-shot effects into error dialogs, toasts or a back press, and passes the current
 * uiState to the stateless PaymentSheet. PaymentSheet keeps the selected plan as local state,
 * which starts on the monthly subscription and resets whenever the product list changes.
 * PeriodTabs switches that selection, and the continue button sends a purchase event for it. A
 * modal bottom sheet can hold a feature's detail view, and the scroll position drives the banner's
 * size.
 */
package io.zalritec.stashapp.ui.monetization.payment

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import io.zalritec.stashapp.ui.compose.components.PrimaryButton
import io.zalritec.stashapp.utils.extension.findActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.R
import io.zalritec.stashapp.billing.PaymentHelper
import io.zalritec.stashapp.billing.model.BillingPeriod
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeText
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.monetization.components.ProFeatureInfo
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiEffect
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiEvent
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiState
import io.zalritec.stashapp.utils.extension.showErrorDialog
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated base class. All of its UI is the composable
 * content below.
 */
@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    @Composable
    override fun renderFragmentContent() {
        // The factory receives the payment source from the fragment arguments. requireArguments
        // throws if none were set.
        PaymentScreen(
            model = hiltViewModel<PaymentViewModel, PaymentViewModel.AssistedFactory>(
                creationCallback = { factory -> factory.create(PaymentSourcePath.fromKey(requireArguments().getString("arg_source")).key) }
            ),
            Modifier
        )
    }

}

// The theme must provide the app's extra colors; a missing or foreign instance is a setup error
@Composable
private fun extraColors(): AppExtraColors =
    LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

// The theme must provide the app's extra typography; a missing or foreign instance is a setup error
@Composable
private fun extraTypography(): AppExtraTypography =
    LocalExtraTypography.current as? AppExtraTypography
        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * Connects the view model to the UI: it starts loading, reacts to one-shot effects, and renders
 * the sheet from the model's state.
 */
@Composable
fun PaymentScreen(
    model: PaymentViewModel,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val dispatcher = currentOnBackPressedDispatcher()
    // Tells the model that the screen has loaded, using Unit as the only key.
    launchOnKeys(Unit) {
        model.handleEvent(PaymentUiEvent.ScreenLoad)
    }
    // Because LaunchedEffect is keyed on Unit, the effect collection starts once when the screen
    // enters composition and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        launch {
            model.effects.collect {
                // This throws if the collecting scope has been cancelled. That way no dialog,
                // toast or back press is run for an effect that arrives after the screen has gone.
                currentCoroutineContext().ensureActive()
                when (it) {
                    is PaymentUiEffect.ShowError -> {
                        // The dialog receives the message of the error's underlying cause, which
                        // may be null.
                        showErrorDialog(it.error.cause.message, context)
                    }
                    is PaymentUiEffect.ShowToast -> {
                        // The context was captured from LocalContext when the screen was composed.
                        context.showToastResource(it.strRes)
                    }
                    PaymentUiEffect.ClosePayment -> {
                        // When no back-pressed dispatcher is available, the dispatcher is null and
                        // ClosePayment has no effect.
                        dispatcher?.onBackPressed()
                    }
                }
            }
        }
    }

    // collectAsState recomposes the sheet on every new uiState. Events from the sheet go straight
    // to the model's handleEvent.
    PaymentSheet(
        state = model.uiState.collectAsState().value,
        onAction = model::handleEvent,
        modifier = Modifier,
    )
}

/**
 * Stateless rendering of the paywall from a PaymentUiState. The plan selection is the only state
 * it holds itself, and every user action leaves through onAction.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentSheet(
    state: PaymentUiState,
    onAction: (PaymentUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = extraColors()
    // The selection is remembered with state.products as its key, so a new product list resets it
    // to the first MONTHLY subscription. It is null when products are not loaded yet or when there
    // is no monthly plan.
    var periodState: Product.Subscription? by remember(state.products) {
        mutableStateOf(state.products?.subscriptions?.firstOrNull {
            it.billingPeriod == BillingPeriod.MONTHLY
        })
    }
    // The sheet state is typed to ProFeature and starts with no content, so the sheet body stays
    // empty until a feature is set.
    val sheetState = rememberMultiTypeModalBottomSheetState<ProFeature>(null)
    val modalSheetState = sheetState.sheetState
    // Rounded on top only, the sheet is anchored to the bottom edge
    val sheetShape = MaterialTheme.shapes.large.copy(
        bottomStart = ZeroCornerSize,
        bottomEnd = ZeroCornerSize
    )
    // The sheet content is drawn only when the current content type is a ProFeature. Any other
    // value leaves the sheet empty.
    ModalBottomSheetLayout(
        sheetContent = {
            (sheetState.contentType as? ProFeature)?.let {
                ProFeatureItem(feature = it, modifier = Modifier)
            }
        },
        sheetState = modalSheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = extraColors().elevated,
    ) {
        val scrollstate = rememberScrollState()
        // This is the scroll progress from 0 to 1. For example, a value of 150 with a maxValue of
        // 300 gives 0.5. When the content fits and maxValue is 0, the fraction stays 0 instead of
        // dividing by zero.
        val fraction = if (scrollstate.maxValue > 0) {
            scrollstate.value.toFloat() / scrollstate.maxValue
        } else {
            0f
        }
        Column(
            modifier = modifier
                .background(colors.elevated)
                .verticalScroll(scrollstate),
        ) {
            // The banner shrinks as the page scrolls. At the top the fraction is 0, giving full
            // size.
            Banner(fraction = fraction, modifier = Modifier)
            // Picking a tab writes the chosen subscription back into periodState. That in turn
            // updates ProductInfo and the purchase target.
            PeriodTabs(
                subscription = periodState,
                onSelect = { periodState = it },
                products = state.products,
                modifier = Modifier
            )
            // The plan details appear only while a plan is selected.
            periodState?.let {
                ProductInfo(product = it)
            }
            // Buys the selected plan; the purchase outcome comes back as effects.
            val context = LocalContext.current
            // A tap with no selected plan does nothing. Otherwise it sends the selected product id
            // together with the hosting activity. The button shows its loading state while the
            // purchase is being validated.
            PrimaryButton(
                text = stringResource(R.string.action_continue_button),
                onClick = {
                    periodState?.let { onAction(PaymentUiEvent.PurchaseClick(context.findActivity(), it.productId)) }
                },
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                loading = state.validatePurchaseProgress,
            )
            // Restore shows a progress indicator in place of its label while it runs.
            TextButton(
                onClick = { if (!state.restorePurchaseProgress) onAction(PaymentUiEvent.RestoreClick) },
                modifier = Modifier.bottomInsetPadding().padding(16.dp).fillMaxWidth().height(40.dp),
                colors = ButtonDefaults.textButtonColors(Color.Transparent, MaterialTheme.colors.primary),
            ) {
                // While a restore is running, taps are ignored (see the onClick guard above) and a
                // spinner replaces the label.
                if (state.restorePurchaseProgress) {
                    CircularProgressIndicator(Modifier.size(26.dp), LocalContentColor.current, 2.dp)
                } else {
                    Text(stringResource(R.string.payment_restore_purchase), style = extraTypography().buttonPrimary)
                }
            }
        }
    }

}



/**
 * The bottom sheet body for one feature: a drag handle, the feature image cropped to the full
 * width, then the feature card. The card is given no onClick, so it has no arrow and does not
 * react to taps.
 */
@Composable
fun ProFeatureItem(
    feature: ProFeature,
    modifier: Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .bottomInsetPadding(),
    ) {
        // The drag handle is centered at the top of the sheet.
        DraggableLine(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp)
        )
        Image(
            painter = painterResource(feature.iconRes),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 24.dp
                )
                .fillMaxWidth()
        )
        ProFeatureInfo(
            feature = feature,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 30.dp)
        )
    }
}

/**
 * A row centered in both directions whose diamond icon shrinks and moves closer to its neighbor as
 * fraction goes from 0 to 1.
 */
@Composable
fun Banner(
    fraction: Float,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The gap and the icon width are interpolated linearly. A fraction of 0 gives a 20dp gap
        // and 35dp width, 1 gives 16dp and 25dp, and 0.5 gives 18dp and 30dp.
        val padding = lerp(20f, 16f, fraction)
        Image(
            painter = painterResource(R.drawable.ic_diamond),
            contentDescription = null,
            modifier = Modifier
                .padding(end = padding.dp)
                .width(lerp(35f, 25f, fraction).dp),
            contentScale = ContentScale.Fit
        )
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface
        ) {
        }
    }
}

/**
 * A centered price column: the price, then "/ detail", an optional user count row, and an optional
 * title pill whose colors animate with isSelected.
 */
@Composable
fun Product(
    isSelected: Boolean,
    title: String?,
    detail: String,
    priceText: String,
    count: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // With no title, this 22dp top spacer is matched by a 22dp bottom spacer. With a title, a
        // 12dp spacer and the pill take the bottom space instead.
        Spacer(Modifier.height(22.dp))
        AutoSizeText(
            text = priceText,
            style = MaterialTheme.typography.h5,
            color = extraColors().primaryElement,
        )
        AutoSizeText(
            text = "/ $detail",
            style = extraTypography().h4In,
            color = extraColors().secondaryElement
        )

        // The user count row appears only for a positive count. A count of 0 or a negative count
        // hides it.
        if (count > 0) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_group_users),
                    null,
                    modifier = Modifier.size(16.dp),
                    tint = extraColors().primaryElement
                )
                // The count is passed twice: once to choose the plural form and once as the value
                // put into the string.
                AutoSizeText(
                    text = pluralStringResource(
                        R.plurals.sub_dialog_users_number,
                        count, count
                    ),
                    modifier = Modifier.padding(start = 4.dp),
                    style = extraTypography().h4In,
                    color = extraColors().secondaryElement,
                )
            }
        }
        if (title != null) {
            Spacer(Modifier.height(12.dp))
            // A single transition drives both label colors, so the background and the text change
            // together with a spring each time isSelected flips.
            val transition = updateTransition(
                targetState = isSelected,
                label = "Product label"
            )
            val labelBgColor by transition.animateColor(
                transitionSpec = { spring() }
            ) {
                if (it) {
                    MaterialTheme.colors.primary
                } else {
                    extraColors().hintElement
                }
            }
            val labelColor by transition.animateColor(
                transitionSpec = { spring() }
            ){
                if (it) {
                    MaterialTheme.colors.onPrimary
                } else {
                    extraColors().primaryElement
                }
            }
            // The outer padding (4dp on the sides, 8dp below) sits outside the pill.
            // wrapContentSize keeps the background as wide as the text only, and the inner 8dp by
            // 2dp padding sits inside the rounded background.
            AutoSizeText(
                text = title,
                color = labelColor,
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .padding(
                        horizontal = 4.dp,
                    )
                    .padding(
                        bottom = 8.dp
                    )
                    .wrapContentSize()
                    .background(
                        color = labelBgColor,
                        shape = RoundedCornerShape(13.dp)
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 2.dp
                    )
            )
        } else {
            Spacer(Modifier.height(22.dp))
        }
    }
}

/**
 * A tab row with exactly two tabs, monthly and yearly. The current subscription is mapped to its
 * tab, and a tapped tab's subscription is reported through onSelect.
 */
@Composable
fun PeriodTabs(
    subscription: Product.Subscription?,
    onSelect: (Product.Subscription?) -> Unit,
    products: PaymentHelper.Products?,
    modifier: Modifier
) {
    // The list always has two entries, monthly then yearly. Either entry is null when products are
    // missing or the plan is not offered. It is rebuilt only when products change.
    val trialSheetState = remember(products) {
        persistentListOf(
            products?.subscriptions?.firstOrNull {
                it.billingPeriod == BillingPeriod.MONTHLY
            },
            products?.subscriptions?.firstOrNull {
                it.billingPeriod == BillingPeriod.YEARLY
            },
        )
    }
    // The selected subscription is found by equality in that list. A yearly selection gives 1. A
    // null selection, or one not in the list, falls back to tab 0.
    val index = remember(subscription) {
        subscription?.let { selected ->
            trialSheetState.indexOf(selected).takeIf { it != -1 }
        } ?: 0
    }
    // The index is always 0 or 1 and there are always two tabs, so tabPositions[index] stays in
    // range.
    TabRow(
        selectedTabIndex = index,
        modifier = modifier,
        backgroundColor = Color.Unspecified,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[index]))
        },
        divider = {},
        tabs = {
            trialSheetState.forEachIndexed { tabIndex, item ->
                Tab(
                    selected = tabIndex == index,
                    onClick = { onSelect(item) },
                ) {
                }
            }
        },
    )
}

/**
 * Fades between versions of the plan details when the product changes, and shows the product id.
 */
@Composable
fun ProductInfo(
    product: Product,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Crossfade compares the product values, so it plays a fade only when a different product is
    // passed in.
    Crossfade(
        label = "ProductInfoFade",
        targetState = product,
    ) {
        Column(
            modifier = modifier,
        ) {
            // The text comes from the crossfade's own argument, so the outgoing product keeps
            // showing while it fades out.
            Text(it.productId)
        }
    }
}
