/*
 * Function1 that routes a MenuItem to one of three callbacks by ordinal. Ordinals 0, 1 and 2 run
 * firstAction, secondAction and thirdAction in that order. Any other ordinal reaches
 * throwNoWhenBranchMatched, and null is returned if that call returns.
 */
package io.zalritec.stashapp.ui.review.comments.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CryptoKeyAdapter;

// Runs the action that belongs to the chosen menu item.
public final class CommentsComponentsMenuListener implements Function1 {
   public final Function0 $firstAction;
   public final Function0 $secondAction;
   public final Function0 $thirdAction;

   public CommentsComponentsMenuListener(Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
      this.$firstAction = firstAction;
      this.$secondAction = secondAction;
      this.$thirdAction = thirdAction;
   }

   @Override
   public Object invoke(Object item) {
      // Casts the untyped argument, so anything other than a MenuItem throws ClassCastException.
      return this.invoke((MenuItem)item);
   }

   public final Object invoke(MenuItem menuItem) {
      // Case numbers follow the enum declaration order, so adding or reordering constants must be
      // matched here.
      switch(menuItem.ordinal()) {
      case 0:
         this.$firstAction.invoke();
         break;
      case 1:
         this.$secondAction.invoke();
         break;
      case 2:
         this.$thirdAction.invoke();
         break;
      default:
         CryptoKeyAdapter.throwNoWhenBranchMatched();
         return null;
      }

      return Unit.INSTANCE;
   }
}
