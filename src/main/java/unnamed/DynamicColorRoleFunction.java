/*
 * Maps a DynamicScheme to a value according to a kind byte fixed at construction, and apply()
 * depends on nothing else the object holds. Kind 10 returns MaterialDynamicColors.c() without
 * touching the scheme, while each other kind ends either by returning null or by throwing.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorRoleFunction implements Function {
    public final byte kind;

    public DynamicColorRoleFunction(byte b) {
        this.kind = b;
    }

    public DynamicColorRoleFunction(MaterialDynamicColors colors, byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs before the switch, so for every kind a non-null argument that is not a
        // DynamicScheme throws ClassCastException; a null argument passes the cast.
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (this.kind) {
            case 0:
                // scheme.getClass() acts as a null check: a null scheme throws
                // NullPointerException here, and a non-null one leads to the null return.
                scheme.getClass();
                return null;
            case 1:
                scheme.getClass();
                throw null;
            case 2:
                scheme.getClass();
                return null;
            case 3:
                // throw null raises NullPointerException whatever the argument, since this kind
                // skips the scheme check.
                throw null;
            case 4:
                scheme.getClass();
                return null;
            case 5:
                throw null;
            case 6:
                scheme.getClass();
                return null;
            case 7:
                throw null;
            case 8:
                scheme.getClass();
                return null;
            case 9:
                throw null;
            case 10:
                // This kind never reads the scheme, so even a null argument reaches this call.
                return MaterialDynamicColors.c();
            case 11:
                scheme.getClass();
                return null;
            case 12:
                scheme.getClass();
                throw null;
            case 13:
                scheme.getClass();
                return null;
            case 14:
                scheme.getClass();
                throw null;
            case 15:
                scheme.getClass();
                return null;
            case 16:
                scheme.getClass();
                return null;
            case 17:
                throw null;
            case 18:
                scheme.getClass();
                return null;
            case 19:
                throw null;
            case 20:
                scheme.getClass();
                return null;
            case 21:
                throw null;
            case 22:
                scheme.getClass();
                return null;
            case 23:
                throw null;
            case 24:
                scheme.getClass();
                return null;
            case 25:
                throw null;
            case 26:
                throw null;
            case 27:
                scheme.getClass();
                return null;
            case 28:
                scheme.getClass();
                throw null;
            // Kinds 29 and above, and negative kinds, land here: a null check, then null.
            default:
                scheme.getClass();
                return null;
        }
    }
}
