/*
 * Declares the empty PaymentFragment_GeneratedInjector interface, which Hilt_PaymentFragment casts
 * its component to.
 */
package io.zalritec.stashapp.ui.monetization.payment;

public interface PaymentFragment_GeneratedInjector {}
