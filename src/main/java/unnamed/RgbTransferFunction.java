/*
 * Wraps an Rgb color space's functions with range clamping. Kind 0 applies rgb.k and then clamps
 * the result to [rgb.e, rgb.f]; any other kind clamps the input first and then applies rgb.n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {

   public final byte kind;

   public final Rgb rgb;

   public RgbTransferFunction(Rgb rgb, byte kind) {
      this.kind = kind;
      this.rgb = rgb;
   }

   @Override
   public final double c(double v) {
      switch(this.kind) {
         default:
            return this.rgb.n.c(RangesKt.coerceIn(v, this.rgb.e, this.rgb.f));
         case 0:
            return RangesKt.coerceIn(this.rgb.k.c(v), this.rgb.e, this.rgb.f);
      }
   }
}
