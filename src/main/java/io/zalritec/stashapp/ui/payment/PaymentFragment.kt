/*
 * Shows a purchase screen that loads billing products, lets the user choose between a monthly and
 * a yearly subscription, and shows the legal terms for that choice. PaymentFragment reads a source
 * string from its arguments and hands it to PaymentScreen. PaymentScreen gets the billing and
 * payment view models, starts collectors for purchase, error and close events, and turns the
 * billing state flows into plain values for PaymentScreenContent. PaymentScreenContent owns the
 * selected subscription and the bottom sheet state; the selection flows down into
 * ProductsContainer, which reports taps back through onSelected, and into Terms, which rebuilds
 * its text for it. Product draws one tab's content and ProLogo draws the header.
 */
package io.zalritec.stashapp.ui.payment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.c
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Surface
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.billing.model.Billing
import io.zalritec.stashapp.core.billing.model.BillingPeriod
import io.zalritec.stashapp.core.billing.ui.BillingViewModel
import io.zalritec.stashapp.di.compose.AssistedViewModels
import io.zalritec.stashapp.ui.compose.base.extra
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeText
import io.zalritec.stashapp.ui.compose.extension.handleAnnotationClick
import io.zalritec.stashapp.ui.compose.extension.navigationBarPadding
import io.zalritec.stashapp.ui.compose.extension.noRippleClickable
import io.zalritec.stashapp.ui.compose.extension.withTextRange
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.ShareKeyEffect
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.payment.components.ProFeatureInfo
import io.zalritec.stashapp.ui.payment.model.ProFeature
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.findActivity
import io.zalritec.stashapp.utils.extension.launchAndCollect
import io.zalritec.stashapp.utils.extension.showToast
import io.zalritec.stashapp.utils.lerp
import kotlin.math.roundToInt
import kotlinx.collections.immutable.persistentListOf

/**
 * Fragment host whose only input to the Compose tree is the source argument; everything else comes
 * from the view models that PaymentScreen obtains.
 */
@AndroidEntryPoint
class PaymentFragment : StashScreenFragment() {
    @Composable
    override fun Screen() {
        // remember reads the argument once per composition instead of on every recomposition. A
        // missing "arg_source" key yields null, which orEmpty turns into an empty string, so
        // PaymentScreen always gets a non-null source.
        val source = remember { requireArguments().getString("arg_source") }
        PaymentScreen(source = source.orEmpty())
    }
}

@Composable
private fun PaymentScreen(
    modifier: Modifier = Modifier,
    source: String
) {
    val billingViewModel = AssistedViewModels.billingViewModel()
    // The payment view model is created from source, while the billing view model takes no
    // screen-specific input.
    val viewModel = AssistedViewModels.paymentViewModel(source)
    val context = LocalContext.current
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()

    ShareKeyEffect(
        Unit,
        onScreenEntered = viewModel::logScreenView
    )

    // Keyed on Unit, this block starts once when PaymentScreen enters composition and is cancelled
    // when it leaves. Products are requested once, and the collectors stay active as long as the
    // screen does.
    LaunchedEffect(Unit) {
        billingViewModel.loadProducts()
        launchAndCollect(billingViewModel.purchaseEvents) { event ->
            billingViewModel.onPurchaseEvent(event)
        }
        // A successful purchase is logged with its product id first, then passed to the billing
        // view model together with the context to complete it.
        launchAndCollect(billingViewModel.purchaseSuccessEvents) { productId ->
            viewModel.logPurchaseSuccess(productId)
            billingViewModel.onPurchaseCompleted(context, productId)
        }
        launchAndCollect(billingViewModel.errorMessages) { message ->
            context.showToast(message)
        }
        // Only a true value closes the screen through the back dispatcher; a false emission is
        // ignored.
        launchAndCollect(viewModel.closeScreen) { close ->
            if (close) onBackPressedDispatcher.onBackPressed()
        }
    }

    // Each collectAsState read recomposes PaymentScreen whenever its flow emits, and the new
    // values are pushed down into PaymentScreenContent.
    val products by billingViewModel.productsState.collectAsState()
    val restoreInProgress by billingViewModel.restoreInProgress.collectAsState()
    val purchaseInProgress by billingViewModel.purchaseInProgress.collectAsState()

    // Restore is logged before restorePurchases starts. A selected product is logged by its id,
    // and then the purchase flow is launched on the activity found from the context.
    PaymentScreenContent(
        products = products,
        onActionClick = {
            viewModel.logRestoreClick()
            billingViewModel.restorePurchases()
        },
        onSubscriptionSelected = { product ->
            viewModel.logPurchaseClick(product.productId)
            billingViewModel.launchPurchaseFlow(context.findActivity(), product.productId)
        },
        isLoading = purchaseInProgress,
        isPremium = restoreInProgress,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PaymentScreenContent(
    products: BillingViewModel.Products?,
    onActionClick: () -> Unit,
    onSubscriptionSelected: (Billing) -> Unit,
    isLoading: Boolean,
    isPremium: Boolean,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = MaterialTheme.colors.extra.background
    // Keyed on products, so each new products value resets the choice to the monthly subscription
    // and drops any earlier tap. It is null while products is null or when no monthly subscription
    // exists; in that case Terms shows empty text and ProductsContainer falls back to tab 0.
    var selectedSubscription by remember(products) {
        mutableStateOf(
            products?.subscriptions?.find {
                it.billingPeriod == BillingPeriod.MONTHLY
            }
        )
    }
    // Starts with no feature (null), so the sheet content shows the placeholder below until a
    // feature is set.
    val sheetState = rememberMultiTypeModalBottomSheetState<ProFeature>(null)

    ModalBottomSheetLayout(
        sheetContent = {
            val feature = sheetState.feature

            if (feature != null) {
                ProFeatureInfoBottomSheetContent(
                    feature = feature
                )
            } else {
                // A 1dp-high placeholder ensures the sheet always has content to measure, even
                // when no feature is chosen.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }
        },
        sheetState = sheetState.modalState,
        sheetShape = MaterialTheme.shapes.a().copy(
            bottomEnd = CornerSize(0f),
            bottomStart = CornerSize(0f)
        ),
        sheetBackgroundColor = MaterialTheme.colors.extra.background,
    ) {
        Surface(
            modifier = modifier.fillMaxSize(),
            color = backgroundColor
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // With radius 0f, every Dp lerp in ProLogo returns its first argument, giving the
                // large form of the logo: 20dp end padding and 35dp height.
                ProLogo(radius = 0f)

                // Selection state is hoisted here: ProductsContainer only reports a tap through
                // onSelected, and this assignment triggers the recomposition that moves the tab
                // indicator and crossfades Terms.
                ProductsContainer(
                    subscription = selectedSubscription,
                    onSelected = {
                        selectedSubscription = it
                    },
                    products = products,
                    modifier = Modifier.fillMaxWidth()
                )

                Terms(
                    billing = selectedSubscription,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Content for the bottom sheet: a drag handle, the feature's image and its description, stacked
 * vertically.
 */
@Composable
private fun ProFeatureInfoBottomSheetContent(
    feature: ProFeature,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarPadding()
    ) {
        DraggableLine(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp)
        )
        Image(
            painter = painterResource(id = feature.imageRes),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.c()
        )
        ProFeatureInfo(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 30.dp),
            feature = feature
        )
    }
}

/**
 * Draws a two-tab selector, monthly then yearly, over a transparent row. The indicator both frames
 * the selected tab and hides separators next to it.
 */
@Composable
private fun ProductsContainer(
    subscription: Billing.Subscription?,
    onSelected: (Billing.Subscription) -> Unit,
    products: BillingViewModel.Products?,
    modifier: Modifier = Modifier
) {
    // Builds a fixed two-slot list in which index 0 is always the monthly and index 1 the yearly
    // subscription, and either slot is null if that period is missing. Tab positions, the when
    // branches below and the discount lookup all depend on this order.
    val productsList = remember(products) {
        persistentListOf(
            products?.subscriptions?.find {
                it.billingPeriod == BillingPeriod.MONTHLY
            },
            products?.subscriptions?.find {
                it.billingPeriod == BillingPeriod.YEARLY
            }
        )
    }
    val selectedTabIndex = remember(subscription) {
        // indexOf returns -1 when the subscription is not in the list; that case, and a null
        // subscription, fall back to tab 0. For example, choosing the yearly product gives 1, and
        // null gives 0.
        subscription?.let { productsList.indexOf(it) }?.takeIf { it != -1 } ?: 0
    }

    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = Color.f(),
        indicator = { tabPositions ->
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .background(
                        MaterialTheme.colors.extra.cardBackground,
                        MaterialTheme.shapes.b()
                    )
            ) {
                // A separator drawn at index i sits at the left edge of tab i, between tabs i-1
                // and i.
                tabPositions.forEachIndexed { index, position ->
                    // Separators between tabs are hidden next to the selected one
                    if (index != 0) {
                        AnimatedVisibility(
                            visible = index != selectedTabIndex && index != selectedTabIndex + 1,
                            enter = fadeIn(tween(durationMillis = 250, easing = c())),
                            exit = fadeOut(tween(durationMillis = 250, easing = c()))
                        ) {
                            Box(
                                modifier = Modifier
                                    .offset(x = position.left)
                                    .fillMaxHeight()
                                    .width(1.dp)
                                    .background(MaterialTheme.colors.extra.secondaryText)
                            )
                        }
                    }
                }
            }
            Box(
                modifier = with(TabRowDefaults) {
                    // tabIndicatorOffset positions and sizes this frame at the selected tab.
                    // Because this lookup indexes tabPositions directly, selectedTabIndex must
                    // stay within the number of tabs; the fallback to 0 above keeps it valid.
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                }
                    .fillMaxSize()
                    .border(
                        2.dp,
                        MaterialTheme.colors.extra.primaryText,
                        RoundedCornerShape(10.dp)
                    )
            )
        },
        divider = {}
    ) {
        // A null slot still gets an empty, clickable box so the tab layout keeps two equal cells,
        // but tapping it does nothing.
        productsList.forEachIndexed { index, s ->
            Box(
                contentAlignment = Alignment.e(),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .clip(MaterialTheme.shapes.b())
                    .clickable {
                        s?.let { onSelected(it) }
                    }
            ) {
                if (s != null) {
                    when (index) {
                        0 -> {
                            Product(
                                selected = selectedTabIndex == index,
                                title = stringResource(id = R.string.payment_popular),
                                price = s.priceText,
                                period = stringResource(id = R.string.billing_period_month),
                                trialDays = s.trialDaysCount,
                            )
                        }

                        1 -> {
                            // Slot 0 holds the monthly subscription, which is the baseline for the
                            // yearly saving.
                            val monthlySubscription = remember(productsList) { productsList[0] }
                            val discount = remember(s, monthlySubscription) {
                                // The saving is the percentage by which the yearly price per month
                                // falls below the monthly price. For example, a monthly price of
                                // 5.0 and a yearly pricePerMonth of 3.0 give (1 - 0.6) * 100 = 40.
                                // The result is null when there is no monthly product.
                                monthlySubscription?.let {
                                    ((1 - s.pricePerMonth / it.price) * 100).roundToInt()
                                }
                            }
                            Product(
                                selected = selectedTabIndex == index,
                                title = discount?.let {
                                    stringResource(
                                        id = R.string.payment_discount,
                                        it
                                    )
                                },
                                price = s.priceText,
                                period = stringResource(id = R.string.billing_period_year),
                                trialDays = s.trialDaysCount,
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Lays out one tab as price, period, an optional trial row and an optional label. Weighted spacers
 * share out the cell's free height: 22 parts above, and below either 12 parts plus the label or
 * another 22 parts, which centres the block when there is no label.
 */
@Composable
private fun Product(
    selected: Boolean,
    title: String?,
    period: String,
    price: String,
    trialDays: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(22f))

        AutoSizeText(
            text = price,
            style = MaterialTheme.typography.f(),
            color = MaterialTheme.colors.extra.primaryText,
            maxLines = 1
        )

        // The period text is shown after a slash, so a "month" string renders as "/ month".
        AutoSizeText(
            text = "/ $period",
            style = MaterialTheme.typography.extra.bodySmall,
            color = MaterialTheme.colors.extra.secondaryText,
            maxLines = 1
        )

        // The trial row is drawn only for a positive day count; zero or a negative count leaves it
        // out.
        if (trialDays > 0) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_gift),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colors.extra.primaryText
                )
                AutoSizeText(
                    text = pluralStringResource(
                        id = R.plurals.payment_day_trial,
                        count = trialDays,
                        trialDays
                    ),
                    style = MaterialTheme.typography.extra.bodySmall,
                    color = MaterialTheme.colors.extra.secondaryText,
                    modifier = Modifier.padding(start = 4.dp),
                    maxLines = 1
                )
            }
        }

        if (title != null) {
            Spacer(modifier = Modifier.weight(12f))

            // A single transition drives both colours, so the label's background and text change
            // together when selected flips.
            val transition = updateTransition(targetState = selected, label = "Product label")
            val backgroundColor by transition.animateColor(label = "label background color") { isSelected ->
                if (isSelected) MaterialTheme.colors.j() else MaterialTheme.colors.extra.cardBackground
            }
            val textColor by transition.animateColor(label = "label text color") { isSelected ->
                if (isSelected) MaterialTheme.colors.g() else MaterialTheme.colors.extra.primaryText
            }

            AutoSizeText(
                text = title,
                style = MaterialTheme.typography.j(),
                color = textColor,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .padding(bottom = 8.dp)
                    .wrapContentSize()
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(13.dp)
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 2.dp
                    ),
                maxLines = 1
            )
        } else {
            Spacer(modifier = Modifier.weight(22f))
        }
    }
}

/**
 * Shows the terms text for the chosen billing item, plus links to the terms, the privacy policy
 * and the subscription terms. Only the renewal help phrase inside a subscription's text is
 * clickable within the paragraph.
 */
@Composable
private fun Terms(
    billing: Billing?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Crossfade keeps the old text visible while it fades out, so the content lambda must build
    // its text from currentBilling, not from billing.
    Crossfade(
        targetState = billing,
        label = "ProductInfoFade"
    ) { currentBilling ->
        val terms = remember(currentBilling) {
            when (currentBilling) {
                is Billing.Subscription -> {
                    val period = currentBilling.billingPeriod.displayName(context)
                    val subTerms = context.getString(
                        R.string.payment_subscription_terms_normal,
                        currentBilling.priceText,
                        period
                    )
                    val googlePlayHelp = context.getString(R.string.payment_google_play_help)
                    // The help phrase is inserted into the renewal rules, so the same string can
                    // be located again in the combined text and marked as a link.
                    val localTerms = context.getString(
                        R.string.payment_subscription_terms_renew_rules,
                        googlePlayHelp
                    )
                    // The price and period line comes first, then the renewal rules on a new line.
                    val text = "$subTerms\n$localTerms"
                    buildAnnotatedString {
                        append(text)
                        // The underline and the link annotation are both applied to the range that
                        // withTextRange reports for the help phrase, so the underlined text and
                        // the clickable text always cover the same characters.
                        withTextRange(text, googlePlayHelp) { start, end ->
                            addStyle(
                                SpanStyle(textDecoration = TextDecoration.Underline),
                                start = start,
                                end = end
                            )
                            // This tag must match the one passed to handleAnnotationClick below;
                            // if they differ, the underlined text stops opening its link.
                            addStringAnnotation(
                                tag = "google_play_help",
                                annotation = "https://support.google.com/googleplay/answer/7018481",
                                start = start,
                                end = end
                            )
                        }
                    }
                }

                is Billing.InAppProduct -> {
                    // One-time products get plain text with no annotation, so clicks on it open
                    // nothing.
                    AnnotatedString(
                        context.getString(
                            R.string.payment_in_app_product_term,
                            currentBilling.priceText
                        )
                    )
                }
                else -> {
                    // A null billing, and any other subtype, produce empty text; this happens
                    // while no subscription is selected.
                    AnnotatedString("")
                }
            }
        }

        Column(
            modifier = modifier
        ) {
            ClickableText(
                text = terms,
                style = MaterialTheme.typography.extra.caption.copy(
                    color = MaterialTheme.colors.extra.secondaryText
                ),
                onClick = { offset ->
                    terms.handleAnnotationClick(offset, "google_play_help") { url ->
                        UrlUtil.openUrl(context, url)
                    }
                }
            )
            // Terms and policy links sit side by side with 16dp between them, centred as a group.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
            ) {
                Text(
                    text = stringResource(id = R.string.common_terms),
                    style = MaterialTheme.typography.c(),
                    color = MaterialTheme.colors.extra.secondaryText,
                    modifier = Modifier.noRippleClickable {
                        UrlUtil.openTerms(context)
                    }
                )
                Text(
                    text = stringResource(id = R.string.common_policy),
                    style = MaterialTheme.typography.c(),
                    color = MaterialTheme.colors.extra.secondaryText,
                    modifier = Modifier.noRippleClickable {
                        UrlUtil.openPrivacyPolicy(context)
                    }
                )
            }
            // The subscription terms link is placed on its own line, centred below the other two
            // links.
            Text(
                text = stringResource(id = R.string.common_subscription_terms),
                style = MaterialTheme.typography.c(),
                color = MaterialTheme.colors.extra.secondaryText,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable { UrlUtil.openSubscriptionTerms(context) }
            )
        }
    }
}

/**
 * Draws the logo image and a "pro" badge. radius is the interpolation fraction for each size,
 * where 0 gives the larger first values and 1 the smaller second values.
 */
@Composable
private fun ProLogo(
    radius: Float,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.b(),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_logo_white),
            contentDescription = null,
            modifier = Modifier
                .padding(end = lerp(20.dp, 16.dp, radius))
                .height(lerp(35.dp, 25.dp, radius)),
            contentScale = ContentScale.b()
        )
        // The badge background uses the same theme colour that Product uses for a selected label.
        Surface(
            color = MaterialTheme.colors.j(),
            shape = MaterialTheme.shapes.b()
        ) {
            Text(
                text = stringResource(id = R.string.profile_pro),
                modifier = Modifier.padding(
                    horizontal = lerp(12.dp, 8.dp, radius),
                    vertical = lerp(2.dp, 1.dp, radius)
                ),
                style = lerp(MaterialTheme.typography.e(), MaterialTheme.typography.f(), radius)
            )
        }
    }
}
