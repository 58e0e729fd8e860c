/*
 * Sets progress-range semantics on a node: the value is clamped into valueRange, and a
 * ProgressBarRangeInfo built from that clamped value, the range and the step count is set on the
 * receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class ProgressRangeSemantics implements Function1 {
   public final float value;
   public final ClosedFloatingPointRange valueRange;
   public final int steps;

   public ProgressRangeSemantics(float value, ClosedFloatingPointRange valueRange, int steps) {
      this.value = value;
      this.valueRange = valueRange;
      this.steps = steps;
   }

   @Override
   public final Object invoke(Object o) {
      SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
      ClosedFloatingPointRange range;
      // coerceIn clamps to the range ends, so a value of 1.4 with range 0..1 gives 1.0; it throws
      // IllegalArgumentException for an empty range. It returns a boxed value, hence the Number
      // cast.
      ProgressBarRangeInfo info = new ProgressBarRangeInfo(((Number) RangesKt.coerceIn(this.value, range = this.valueRange)).floatValue(), range,
            this.steps);
      KProperty[] properties = SemanticsPropertiesKt.a;
      SemanticsPropertyKey key = SemanticsProperties.c;
      KProperty property = SemanticsPropertiesKt.a[1];
      key.getClass();
      // The receiver gets the range info under SemanticsProperties.c; the value is set here, when
      // the block is invoked, not when it is built.
      receiver.set(key, info);
      return Unit.INSTANCE;
   }
}
