/*
 * Function2 that makes one of two composable calls with the Composer it receives:
 * AppearanceFragmentKt.GridSizeItem in mode 0 or SubcomposeLayoutKt.a in mode 1. Each constructor
 * fixes its mode, and the Integer argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperFunction implements Function2 {

    public final byte mode;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function content;
    /**
     * In mode 0 this is the first GridSizeItem argument; in mode 1 it is the changed flags handed
     * to updateChangedFlags.
     */
    public final int value;

    public ComposableWrapperFunction(int i, boolean z, Function0 function0, Modifier modifier, int i2) {
        this.mode = 0;
        this.value = i;
        this.enabled = z;
        this.content = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                ((Integer) obj2).intValue();
                Function0 function0 = (Function0) this.content;
                // Mode 0 passes the flag value 1 whatever value holds.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppearanceFragmentKt.GridSizeItem(this.value, this.enabled, function0, this.modifier, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                Function2 function2 = (Function2) this.content;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // enabled is turned back into an int. The constructor stored any nonzero i2 as
                // true, so an i2 of 2 comes back as 1.
                SubcomposeLayoutKt.a(this.modifier, function2, (Composer) obj, changedFlags2, this.enabled ? 1 : 0);
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapperFunction(Modifier modifier, Function2 function2, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = function2;
        this.value = i;
        this.enabled = i2 != 0;
    }
}
