/*
 * Builds composable lambdas that draw parts of the payment screen from fixed sample values instead
 * of live billing data. Lambdas 1 and 8 each build the same product set: a monthly subscription at
 * 4.99 with a 7-day trial, a yearly one at 49.90 with a 30-day trial, and an empty in-app list.
 * Lambdas 3, 5, 9 and 11 each wrap the lambda just before them in a Surface with the theme's extra
 * background color. The only state is the selection held inside lambda 8.
 */
package io.zalritec.stashapp.ui.payment

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.core.billing.model.Billing
import io.zalritec.stashapp.core.billing.model.BillingPeriod
import io.zalritec.stashapp.core.billing.ui.BillingViewModel
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.payment.model.ProFeature

import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletons {
    /**
     * Both navigation callbacks do nothing, and expandedForBst and useVerticalLayout are both
     * false, so the screen content is drawn with those two options off.
     */
    val lambda1: @Composable () -> Unit = {
        val products = BillingViewModel.Products(
            subscriptions = persistentListOf(
                Billing.Subscription.create(
                    price = 4.99,
                    trialDaysCount = 7,
                    billingPeriod = BillingPeriod.MONTHLY
                ),
                Billing.Subscription.create(
                    price = 49.90,
                    trialDaysCount = 30,
                    billingPeriod = BillingPeriod.YEARLY
                )
            ),
            inAppProducts = persistentListOf()
        )
        showPaymentScreenContent(
            products = products,
            navToTerms = {},
            navUp = {},
            expandedForBst = false,
            useVerticalLayout = false
        )
    }

    /**
     * The in-app product comes from create() with no arguments, so the terms text shows whatever
     * values that factory gives by default.
     */
    val lambda2: @Composable () -> Unit = {
        showTerms(billing = Billing.InAppProduct.create())
    }

    /**
     * The inner lambda is read from the object only when this Surface composes, so the order in
     * which the properties are declared does not matter.
     */
    val lambda3: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.extraColors.background,
            content = ComposableSingletons.lambda2
        )
    }

    /**
     * Same as lambda2 but with a subscription from create() with no arguments, so terms for both
     * billing kinds can be shown.
     */
    val lambda4: @Composable () -> Unit = {
        showTerms(billing = Billing.Subscription.create())
    }

    val lambda5: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.extraColors.background,
            content = ComposableSingletons.lambda4
        )
    }

    val lambda6: @Composable () -> Unit = {
        showProFeatureInfo(proFeature = ProFeature.HomeEditor)
    }

    val lambda7: @Composable () -> Unit = {
    }

    /**
     * selectedProduct starts as null, so no card is selected at first. remember keeps it across
     * recompositions, and onProductSelect stores the chosen subscription, which recomposes the
     * container with that product selected.
     */
    val lambda8: @Composable () -> Unit = {
        val selectedProduct = remember { mutableStateOf<Billing.Subscription?>(null) }
        val products = BillingViewModel.Products(
            subscriptions = persistentListOf(
                Billing.Subscription.create(
                    price = 4.99,
                    trialDaysCount = 7,
                    billingPeriod = BillingPeriod.MONTHLY
                ),
                Billing.Subscription.create(
                    price = 49.90,
                    trialDaysCount = 30,
                    billingPeriod = BillingPeriod.YEARLY
                )
            ),
            inAppProducts = persistentListOf()
        )
        showProductsContainer(
            selectedProduct = selectedProduct.value,
            onProductSelect = {
                selectedProduct.value = it
            },
            products = products,
            modifier = Modifier
                .padding(16.dp)
                .height(136.dp)
        )
    }

    val lambda9: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.extraColors.background,
            content = ComposableSingletons.lambda8
        )
    }

    /**
     * Draws a single product card with fixed text, marked as selected, at a fixed size of 110 by
     * 128 dp.
     */
    val lambda10: @Composable () -> Unit = {
        showProduct(
            isSelected = true,
            subText = "Best option",
            period = "month",
            price = "$ 4.99",
            marginFactor = 3,
            modifier = Modifier.size(width = 110.dp, height = 128.dp)
        )
    }

    val lambda11: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.extraColors.background,
            content = ComposableSingletons.lambda10
        )
    }
}
