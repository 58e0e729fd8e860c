/*
 * Stores the arguments of one composable call so it can be run later with a Composer. Invoke
 * switches on id to call one of seven composables, casting argument and content back to the types
 * each one expects. The general constructor takes id from the caller, while the two dedicated
 * constructors fix id 1 for ContextMenuUiKt.b and id 2 for the OTP screen. Ids 0, 3, 4 and 5 map
 * to the add-to screen, the rate-us feedback and rating content, and the time-to-beat item; any
 * other id goes to the want-review card.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.game.TimeToBeat;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreenKt;
import io.zalritec.stashapp.ui.game.detail.ttb.TimeToBeatFragmentKt;
import io.zalritec.stashapp.ui.game.review.components.AddGameToScreenKt;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState;
import io.zalritec.stashapp.ui.rate_us.RateUsDialogKt;
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiState;
import io.zalritec.stashapp.ui.review.list.components.WantReviewCardKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public final byte id;
   public final Modifier modifier;
   public final Object argument;
   /**
    * Cast to Function1 in every branch except the default, which casts it to Function0.
    */
   public final Function content;
   /**
    * Kept in a byte, so only the low eight bits of the passed mask survive; for example, the int
    * 0x1B6 is stored as 0xB6.
    */
   public final byte changed;

   public ComposeContentLambda(Object argument, Function content, Modifier modifier, int changed, byte id) {
      this.id = id;
      this.argument = argument;
      this.content = content;
      this.modifier = modifier;
      this.changed = (byte)changed;
   }

   /**
    * Context-menu form with id 1; colors fill the argument slot.
    */
   public ComposeContentLambda(Modifier modifier, ContextMenuColors colors, Function1 content, int ignored, int changed) {
      this.id = 1;
      this.modifier = modifier;
      this.argument = colors;
      this.content = content;
      this.changed = (byte)changed;
   }

   /**
    * OTP form with id 2; text fills the argument slot.
    */
   public ComposeContentLambda(String text, Function1 content, Modifier modifier, int changed, int ignored) {
      this.id = 2;
      this.argument = text;
      this.content = content;
      this.modifier = modifier;
      this.changed = (byte)changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The id selects which composable this lambda renders.
      switch (this.id) {
         case 0:
            AddGameToScreenKt.AddGameToScreen((CreateReviewUiState.AddTo)this.argument, (Function1)this.content, this.modifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 1:
            // Unlike the other branches, this one passes updateChangedFlags(1) as the flags and
            // the stored changed byte as a separate last argument.
            ContextMenuUiKt.b(this.modifier, (ContextMenuColors)this.argument, (Function1)this.content, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
            return Unit.INSTANCE;
         case 2:
            // The flags come from the fixed value 433, and the stored changed byte is passed
            // first, ahead of the composer.
            OtpScreenKt.Otp(this.changed, RecomposeScopeImplKt.updateChangedFlags(433), (Composer)composerArg, this.modifier, (String)this.argument, (Function1)this.content);
            return Unit.INSTANCE;
         case 3:
            RateUsDialogKt.FeedbackContent((RateUsUiState.Feedback)this.argument, (Function1)this.content, this.modifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 4:
            RateUsDialogKt.RatingContent((RateUsUiState.Rating)this.argument, (Function1)this.content, this.modifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 5:
            TimeToBeatFragmentKt.TimeToBeatItem((TimeToBeat)this.argument, (Function1)this.content, this.modifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            WantReviewCardKt.WantReviewCard((ReviewData)this.argument, (Function0)this.content, this.modifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
