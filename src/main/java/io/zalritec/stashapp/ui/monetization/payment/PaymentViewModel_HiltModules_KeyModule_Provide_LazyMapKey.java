/*
 * Holds a single public static int constant named after its own class.
 */
package io.zalritec.stashapp.ui.monetization.payment;

public final class PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey = 0;
}
