/*
 * Acts as a Function2 taking a composer and change flags, and calls one of two composables with
 * the arguments captured at construction. Kind 0 calls ClickableTextKt.a for an AnnotatedString,
 * and kind 1 calls NavigationEventHandlerKt.b with a NavigationEventState and four actions. The
 * fields are typed Object and Function so that both kinds can store different values in them, and
 * invoke casts the values back per kind. Before each call, the flags pass through
 * RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextOrNavigationContent implements Function2 {
   public final byte kind;
   public final Object content;
   public final Object modifier;
   public final Object style;
   public final boolean flag;
   /**
    * For kind 1 this holds the second boolean as 1 or 0, and invoke turns it back into a boolean
    * with != 0.
    */
   public final int overflow;
   /**
    * For kind 0 this is the max-lines count; for kind 1 it holds the constructor's changed value.
    */
   public final int maxLines;
   public final Function onClick;
   public final Function onLongClick;

   public TextOrNavigationContent(NavigationEventState state, boolean flag, Function0 firstAction, Function0 secondAction, boolean secondFlag, Function0 thirdAction, Function0 fourthAction, int changed) {
      this.kind = 1;
      this.content = state;
      this.flag = flag;
      // The four actions go into the modifier, style, onClick and onLongClick slots in that order.
      // invoke reads them back in the same order, so the two places must stay in step.
      this.modifier = firstAction;
      this.style = secondAction;
      this.overflow = secondFlag ? 1 : 0;
      this.onClick = thirdAction;
      this.onLongClick = fourthAction;
      this.maxLines = changed;
   }

   /**
    * Kind 0. The changed argument is not kept. The overflow mode reaches ClickableTextKt.a as
    * given.
    */
   public TextOrNavigationContent(AnnotatedString text, Modifier modifier, TextStyle style, boolean flag, int overflow, int maxLines, Function1 onClick, Function1 onLongClick, int changed) {
      this.kind = 0;
      this.content = text;
      this.modifier = modifier;
      this.style = style;
      this.flag = flag;
      this.overflow = overflow;
      this.maxLines = maxLines;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.kind) {
         case 0:
         // Besides kind 0, this branch takes any kind other than 1.
         default:
            AnnotatedString text = (AnnotatedString)this.content;
            Modifier modifier = (Modifier)this.modifier;
            TextStyle style = (TextStyle)this.style;
            Function1 firstCallback = (Function1)this.onClick;
            Function1 secondCallback = (Function1)this.onLongClick;
            Composer composer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            // The changed value passed to invoke is unboxed but not used; kind 0 always passes
            // RecomposeScopeImplKt.a(1).
            int updatedChanged = RecomposeScopeImplKt.a(1);
            ClickableTextKt.a(text, modifier, style, this.flag, this.overflow, this.maxLines, firstCallback, secondCallback, composer, updatedChanged);
            return Unit.a;
         case 1:
            NavigationEventState state = (NavigationEventState)this.content;
            Function0 firstAction = (Function0)this.modifier;
            Function0 secondAction = (Function0)this.style;
            Function0 thirdAction = (Function0)this.onClick;
            Function0 fourthAction = (Function0)this.onLongClick;
            Composer navigationComposer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            // Bit 0 is set on the stored changed value before conversion. For example, a stored 6
            // becomes RecomposeScopeImplKt.a(7).
            int navigationChanged = RecomposeScopeImplKt.a(this.maxLines | 1);
            NavigationEventHandlerKt.b(state, this.flag, firstAction, secondAction, this.overflow != 0, thirdAction, fourthAction, navigationComposer, navigationChanged);
            return Unit.a;
      }
   }
}
