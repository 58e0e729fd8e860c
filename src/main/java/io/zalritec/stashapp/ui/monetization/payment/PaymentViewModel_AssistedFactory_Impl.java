/*
 * Implements PaymentViewModel.AssistedFactory, whose create method takes a product id string.
 */
package io.zalritec.stashapp.ui.monetization.payment;

public final class PaymentViewModel_AssistedFactory_Impl implements PaymentViewModel.AssistedFactory {
  @Override
  public final PaymentViewModel create(String productId) {
    throw null;
  }
}
