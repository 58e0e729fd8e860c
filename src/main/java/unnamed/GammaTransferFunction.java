/*
 * Applies a power-law transfer curve for Compose color spaces. Mode 0 raises the value to 1/gamma,
 * and any other mode raises it to gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaTransferFunction implements DoubleFunction {
    public final byte $mode;
    public final double f$0;

    public GammaTransferFunction(double gamma, byte mode) {
        this.$mode = mode; this.f$0 = gamma;
    }

    @Override
    public final double c(double value) {
        byte mode = this.$mode; double gamma = this.f$0;
        switch (mode) {
            case 0:
                // Negative input is clamped to zero first, so Math.pow never gets a negative base.
                // With gamma 2, an input of 0.25 gives 0.5 in mode 0 and 0.0625 otherwise, and
                // -0.3 gives 0.
                if (value < 0.0d) {
                    value = 0.0d;
                }
                return Math.pow(value, 1.0d / gamma);
            default:
                if (value < 0.0d) {
                    value = 0.0d;
                }
                return Math.pow(value, gamma);
        }
    }
}
