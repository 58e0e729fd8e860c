/*
 * Checks that PaymentHelper.validatePurchase grants Pro only when the backend confirms the
 * purchase token. It also checks that an account already paid for is moved off the paywall screen.
 * The steps run in order: sign in, reject a token the server was never given, register a token
 * with the server, and accept it. Finally it opens MainActivity and navigates to the payment
 * fragment. The account's isPaid flag is read from the repository after each validation.
 */
package io.zalritec.stashapp.billing

import androidx.core.os.bundleOf
import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.R
import com.google.gson.Gson
import io.zalritec.stashapp.billing.billing_manager.BillingManagerImpl
import io.zalritec.stashapp.billing.model.BillingPeriod
import io.zalritec.stashapp.billing.model.PaymentProducts
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.billing.model.purchase.Purchase
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.di.provider.ToolsModule
import io.zalritec.stashapp.di.provider.ToolsModule_ProvidePurchaseCheckerClientFactory
import io.zalritec.stashapp.ui.event.clockFrames
import io.zalritec.stashapp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The purchase check: only the backend's answer makes an account Pro; Pro closes the paywall. */
class BillingRulesTest : AppTest() {
    private val month = PaymentProducts.MONTH_PRO_PLAN.productId

    /**
     * Only the token differs between calls. The product is the monthly Pro plan at 2.99 USD.
     */
    private fun purchase(token: String) = Purchase.Subscription(token, "GPA.0001", true, "io.zalritec.stashapp", 0, true, 1,
        Product.Subscription(month, "Pro", "$2.99", 2.99, "$", "USD", null, "", 0.0, null, 0, 0, BillingPeriod.MONTHLY))

    /**
     * Reads the stored account afresh on every call. The !! fails the test if no account is
     * stored.
     */
    private fun paid() = runBlocking { appObject<AccountRepository>().getAccount() }!!.isPaid

    @Test
    fun onlyAPurchaseTheBackendKnowsMakesProAndProLeavesThePaywall() = clockFrames {
        signIn("mira@example.com")
        // Built as the graph builds the paywall's helper (it is not a singleton of the graph).
        val helper = PaymentHelper(BillingManagerImpl(app), ToolsModule_ProvidePurchaseCheckerClientFactory.providePurchaseCheckerClient(
            ToolsModule(), appObject<OkHttpClient>(), appObject<AccountRepository>(), appObject<Gson>()))
        // A token the server has not recorded must be refused and must leave the account unpaid.
        assertFalse(runBlocking { helper.validatePurchase(purchase("forged")) })
        assertFalse(paid())
        // Set paid only here, by the test: the stand-in store then knows this purchase.
        server.addPurchase("tok-1", month)
        assertTrue(runBlocking { helper.validatePurchase(purchase("tok-1")) })
        assertTrue(paid())
        // The account is already paid before the paywall is opened, so the screen has no purchase
        // to wait for.
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.action_topPlayingFragment_to_paymentFragment, bundleOf("arg_source" to "home"))
        // Polls for up to 30_000 until the paywall destination is gone. The screen itself, not the
        // test, has to navigate away for this to pass.
        waitFor("the paywall closing", 30_000) { main.navController.currentDestination?.id != R.id.paymentFragment }
        // Leaving the paywall must land on the bottom navigation screen and not on some other
        // destination.
        assertEquals(R.id.bottomNavigationFragment, main.navController.currentDestination!!.id)
    }
}
