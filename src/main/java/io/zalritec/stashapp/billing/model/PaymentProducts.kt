/*
 * Store product ids of the two pro subscription plans, monthly and yearly.
 */
package io.zalritec.stashapp.billing.model

enum class PaymentProducts(val productId: String) {
    MONTH_PRO_PLAN(productId = "zalritec.stashapp.1_month_pro"),
    YEAR_PRO_PLAN(productId = "zalritec.stashapp.1_year_pro")
}
