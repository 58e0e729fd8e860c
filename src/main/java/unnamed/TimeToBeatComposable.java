/*
 * Captures the arguments of TimeToBeatInputs and replays that call with the current Composer on
 * invoke, in the same parameter order. minHours and maxHours are boxed Integers and are passed
 * through unchanged, null included.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.detail.ttb.TimeToBeatFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeToBeatComposable implements Function2 {

   public final int firstValue;

   public final int secondValue;

   public final int thirdValue;

   public final Integer minHours;

   public final Integer maxHours;

   public final Function1 onMinChange;

   public final Function1 onMaxChange;

   public final Modifier modifier;

   public final int changedFlags;

   public TimeToBeatComposable(int firstValue, int secondValue, int thirdValue, Integer minHours, Integer maxHours, Function1 onMinChange, Function1 onMaxChange, Modifier modifier, int changedFlags) {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.minHours = minHours;
      this.maxHours = maxHours;
      this.onMinChange = onMinChange;
      this.onMaxChange = onMaxChange;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object i) {
      // The second argument is unboxed on the next line only to be discarded, so a null there
      // throws NullPointerException.
      Composer currentComposer = (Composer)composer;
      ((Integer)i).intValue();
      // changedFlags is forced odd before conversion: a stored 6 becomes 7, and a stored 7 stays
      // 7.
      int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
      TimeToBeatFragmentKt.TimeToBeatInputs(this.firstValue, this.secondValue, this.thirdValue, this.minHours, this.maxHours, this.onMinChange, this.onMaxChange, this.modifier, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
