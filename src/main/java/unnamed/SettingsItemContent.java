/*
 * Calls the SettingsItem composable again with its captured arguments whenever the composer
 * invokes this function; the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.settings.components.SettingsItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsItemContent implements Function2 {
    public final int titleRes;
    public final int iconRes;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long color;
    public final short changedFlags;
    public final byte defaultFlags;
    public SettingsItemContent(int i, int i2, Function0 function0, Modifier modifier, long j, int i3, int i4) {
        this.titleRes = i;
        this.iconRes = i2;
        this.onClick = function0;
        this.modifier = modifier;
        this.color = j;
        this.changedFlags = (short) i3;
        this.defaultFlags = (byte) i4;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is always set on the stored flags before updateChangedFlags, so a stored 6
        // becomes 7. defaultFlags is passed through unchanged, so the same defaulted parameters
        // stay in effect on each call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsItemKt.SettingsItem(this.titleRes, this.iconRes, this.onClick, this.modifier, this.color, composer,
                changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
