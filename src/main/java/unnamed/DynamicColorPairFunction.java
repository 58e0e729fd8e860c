/*
 * Turns a MaterialDynamicColors instance into a java.util.function.Function, with a mode byte
 * fixed at construction choosing the branch that apply runs. Some modes return the result of one
 * MaterialDynamicColors member call. Others call two members in a set order and then return a
 * fresh ToneDeltaPair. Each call goes to the same colors instance captured by the constructor.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

public final class DynamicColorPairFunction implements Function {
    /**
     * Read on every apply call. Values 0 through 14 have their own case, and any other value,
     * negatives included, falls to the default branch, whose calls are the same as case 13.
     */
    public final byte mode;
    public final MaterialDynamicColors colors;

    public DynamicColorPairFunction(MaterialDynamicColors materialDynamicColors, byte b) {
        this.mode = b;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.mode;
        MaterialDynamicColors materialDynamicColors = this.colors;
        // The cast throws ClassCastException if apply gets anything other than a DynamicScheme, so
        // callers must pass a scheme even though the branches below only touch the captured
        // colors.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (b) {
            // Pair branches call their two members first and build the pair last; for mode 0 that
            // means e, then d, then the new ToneDeltaPair.
            case 0:
                materialDynamicColors.e();
                materialDynamicColors.d();
                return new ToneDeltaPair();
            case 1:
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            case 2:
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            case 3:
                materialDynamicColors.e();
                materialDynamicColors.d();
                return new ToneDeltaPair();
            // Modes 4, 5, 6, 8, 10, 11, 12 and 14 return the single member's result directly
            // rather than a pair.
            case 4:
                return materialDynamicColors.d();
            case 5:
                return materialDynamicColors.a();
            case 6:
                return materialDynamicColors.e();
            case 7:
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            case 8:
                return materialDynamicColors.f();
            case 9:
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            case 10:
                return materialDynamicColors.h();
            case 11:
                return materialDynamicColors.i();
            case 12:
                return materialDynamicColors.g();
            case 13:
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
            case 14:
                return materialDynamicColors.b();
            default:
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
        }
    }
}
