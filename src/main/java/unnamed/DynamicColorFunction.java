/*
 * Maps a `DynamicScheme` to a color result, with the byte `variant` choosing among fixed branches.
 * Most branches either return null or throw; variant 3 builds a named `DynamicColor`, and variant
 * 13 returns `MaterialDynamicColors.c()`.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final byte variant;

    public DynamicColorFunction(byte variant) {
        this.variant = variant;
    }

    /**
     * The `colors` argument is not stored, so this behaves exactly like the one-argument
     * constructor.
     */
    public DynamicColorFunction(MaterialDynamicColors colors, byte variant) {
        this.variant = variant;
    }

    // Most variants deliberately fail with a NullPointerException.
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast happens before the switch, so a non-scheme argument throws `ClassCastException`
        // for every variant.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.variant) {
            case 0:
                throw null;
            case 1:
                // `getClass()` serves only as a null check; a null scheme throws
                // `NullPointerException` before null is returned.
                dynamicScheme.getClass();
                return null;
            case 2:
                throw null;
            case 3:
                // Builds a fresh `DynamicColor` on every call, named "background" and driven by
                // `SchemeFunction` variants 26 and 27. The scheme itself is not read, so null is
                // accepted here.
                return new DynamicColor("background", new SchemeFunction((byte) 26), new SchemeFunction((byte) 27), true, null, null, null);
            case 4:
                dynamicScheme.getClass();
                return null;
            case 5:
                throw null;
            case 6:
                dynamicScheme.getClass();
                return null;
            case 7:
                throw null;
            case 8:
                dynamicScheme.getClass();
                return null;
            case 9:
                dynamicScheme.getClass();
                throw null;
            case 10:
                throw null;
            case 11:
                dynamicScheme.getClass();
                return null;
            case 12:
                throw null;
            case 13:
                // Ignores the scheme entirely, so a null argument does not fail in this branch.
                return MaterialDynamicColors.c();
            case 14:
                dynamicScheme.getClass();
                return null;
            case 15:
                throw null;
            case 16:
                dynamicScheme.getClass();
                return null;
            case 17:
                throw null;
            case 18:
                dynamicScheme.getClass();
                return null;
            case 19:
                dynamicScheme.getClass();
                return null;
            case 20:
                dynamicScheme.getClass();
                throw null;
            case 21:
                dynamicScheme.getClass();
                return null;
            case 22:
                throw null;
            case 23:
                dynamicScheme.getClass();
                return null;
            case 24:
                throw null;
            case 25:
                dynamicScheme.getClass();
                return null;
            case 26:
                throw null;
            case 27:
                dynamicScheme.getClass();
                return null;
            case 28:
                dynamicScheme.getClass();
                throw null;
            default:
                // Any variant above 28 ends here, throwing after the null check.
                dynamicScheme.getClass();
                throw null;
        }
    }
}
