/*
 * Scalar transfer function over one parameter set, where the byte id chooses which curve c
 * evaluates. Ids 0, 1, 4 and 5 delegate to ColorSpaces helpers. Ids 2 and 3 compute a power curve
 * with a linear segment below a threshold, and ids 6 and the default compute the matching inverse
 * of those two.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final byte id;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, byte id) {
        this.id = id;
        this.parameters = transferParameters;
    }

    @Override
    public final double c(double v) {
        byte id = this.id;
        TransferParameters transferParameters = this.parameters;
        switch (id) {
            case 0: {
                float[] srgb = ColorSpaces.a;
                return ColorSpaces.a(transferParameters, v);
            }
            case 1: {
                float[] srgb2 = ColorSpaces.a;
                return ColorSpaces.c(transferParameters, v);
            }
            case 2: {
                // The locals are shifted one letter from the fields (local a holds field b, gamma
                // holds field a). Example with gamma 2, a 1, b 0, c 0.5, d 0.25: v 0.5 is at least
                // d and gives 0.5² = 0.25, while v 0.1 gives c·v = 0.05.
                double a = transferParameters.b;
                double b = transferParameters.c;
                double c = transferParameters.d;
                double d = transferParameters.e;
                double gamma = transferParameters.a;
                // Math.pow returns NaN when a·v + b is negative and gamma is not an integer.
                return v >= d ? Math.pow((a * v) + b, gamma) : c * v;
            }
            case 3: {
                double a = transferParameters.b;
                double b = transferParameters.c;
                double c = transferParameters.d;
                double d = transferParameters.e;
                double e = transferParameters.f;
                double f = transferParameters.g;
                double gamma = transferParameters.a;
                // The same curve with offsets: e is added to the power part and f to the linear
                // part.
                return v >= d ? Math.pow((a * v) + b, gamma) + e : (c * v) + f;
            }
            case 4: {
                float[] srgb3 = ColorSpaces.a;
                return ColorSpaces.b(transferParameters, v);
            }
            case 5: {
                float[] srgb4 = ColorSpaces.a;
                return ColorSpaces.d(transferParameters, v);
            }
            case 6: {
                double a = transferParameters.b;
                double b = transferParameters.c;
                double c = transferParameters.d;
                double d = transferParameters.e;
                double gamma = transferParameters.a;
                // Inverse of id 2. The switch point c·d is the linear segment's value at d. With
                // the example parameters, v 0.25 is at least 0.125 and gives (√0.25 − 0)/1 = 0.5,
                // undoing the forward step.
                return v >= c * d ? (Math.pow(v, 1.0d / gamma) - b) / a : v / c;
            }
            default: {
                double a = transferParameters.b;
                double b = transferParameters.c;
                double c = transferParameters.d;
                double d = transferParameters.e;
                double e = transferParameters.f;
                double f = transferParameters.g;
                double gamma = transferParameters.a;
                // Inverse of id 3: the offsets e and f are subtracted before inverting. This
                // default branch serves id 7 and every other unlisted id.
                return v >= d * c ? (Math.pow(v - e, 1.0d / gamma) - b) / a : (v - f) / c;
            }
        }
    }
}
