/*
 * Pairs a purchase token with whether it exists; hashCode combines both fields, matching the
 * generated equals.
 */
package io.zalritec.stashapp.billing.model.purchase

data class CheckPurchaseResult(
    val token: String,
    val exists: Boolean,
) {
    override fun hashCode(): Int = exists.hashCode() * 31 + token.hashCode()

    override fun toString(): String = "CheckPurchaseResult(exists=$exists, token=$token)"
}
