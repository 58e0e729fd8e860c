/*
 * Function1 with a single action. It runs the action only when the WhenMappings table maps the
 * item's ordinal to case 1. Any other mapped value reaches throwNoWhenBranchMatched, and null is
 * returned if that call returns.
 */
package io.zalritec.stashapp.ui.review.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CryptoKeyAdapter;

// Runs the action that belongs to the chosen menu item.
public final class ReviewDetailMenuListener implements Function1 {
   public final Function0 $action;

   public ReviewDetailMenuListener(Function0 action) {
      this.$action = action;
   }

   public final Object invoke(MenuItem menuItem) {
      // The ordinal indexes the mapping table rather than being switched on directly, so the case
      // number comes from the table's entry.
      switch(ReviewDetailDialogKt.WhenMappings.$SwitchMap$io$zalritec$stashapp$ui$review$detail$MenuItem[menuItem.ordinal()]) {
      case 1:
         this.$action.invoke();
         return Unit.INSTANCE;
      default:
         CryptoKeyAdapter.throwNoWhenBranchMatched();
         return null;
      }
   }

   @Override
   public Object invoke(Object item) {
      // Casts its argument, so a value that is not a MenuItem throws ClassCastException.
      return this.invoke((MenuItem)item);
   }
}
