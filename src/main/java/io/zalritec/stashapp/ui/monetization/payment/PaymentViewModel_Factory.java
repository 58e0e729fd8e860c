/*
 * Declares PaymentViewModel_Factory as an empty final class with no members.
 */
package io.zalritec.stashapp.ui.monetization.payment;

public final class PaymentViewModel_Factory {
}
