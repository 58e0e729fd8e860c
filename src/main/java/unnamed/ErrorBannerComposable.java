package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders ErrorBanner and any other kind renders ErrorBannerWithAction, with identical
 * arguments.
 */
public final class ErrorBannerComposable implements Function2 {

    public final byte kind;
    public final String title;
    public final int style;
    public final String message;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changedFlags;
    public final byte extraFlags;

    public ErrorBannerComposable(String str, int i, String str2, Function0 function0, Modifier modifier, int i2, int i3, byte b2) {
        this.kind = b2;
        this.title = str;
        this.style = i;
        this.message = str2;
        this.onAction = function0;
        this.modifier = modifier;
        this.changedFlags = i2;
        // Only the low 8 bits of i3 are kept, and they are sign-extended when passed on, so 0x80
        // arrives as -128.
        this.extraFlags = (byte) i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.changedFlags;
        String str = this.title;
        switch (b2) {
            case 0:
                // The second argument must be a non-null Integer, but its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before they are passed on, for example 4
                // becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i| 1);
                ErrorBannerKt.ErrorBanner(str, this.style, this.message, this.onAction, this.modifier, composer, updatedFlags, this.extraFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ErrorBannerKt.ErrorBannerWithAction(str, this.style, this.message, this.onAction, this.modifier, composer2, updatedFlags2, this.extraFlags);
                return unit;
        }
    }
}
