/*
 * Function1 that maps a MenuItem's ordinal to one of two callbacks. Ordinal 0 runs firstAction,
 * ordinal 1 runs secondAction, and any other ordinal goes to throwNoWhenBranchMatched.
 */
package io.zalritec.stashapp.ui.review.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CryptoKeyAdapter;

// Runs the action that belongs to the chosen menu item.
public final class CommentsMenuListener implements Function1 {
   public final Function0 $firstAction;
   public final Function0 $secondAction;

   public CommentsMenuListener(Function0 firstAction, Function0 secondAction) {
      this.$firstAction = firstAction;
      this.$secondAction = secondAction;
   }

   public final Object invoke(MenuItem menuItem) {
      // The switch uses the enum ordinal directly, so reordering MenuItem constants changes which
      // action runs.
      switch(menuItem.ordinal()) {
      case 0:
         this.$firstAction.invoke();
         break;
      case 1:
         this.$secondAction.invoke();
         break;
      default:
         CryptoKeyAdapter.throwNoWhenBranchMatched();
         return null;
      }

      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object item) {
      // The untyped entry point casts its argument, so a non-MenuItem argument throws
      // ClassCastException.
      return this.invoke((MenuItem)item);
   }
}
