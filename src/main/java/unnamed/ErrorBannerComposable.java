/*
 * A two-argument Compose callback that re-runs one of two error-banner composables with the
 * arguments it captured. It takes the current Composer as its first argument and an Integer it
 * does not use as its second, and it always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorBannerComposable implements Function2 {

    public final byte kind;
    public final String title;
    public final int style;
    public final String message;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * Changed mask captured from the original call; invoke sets its low bit before handing it on.
     */
    public final int changedFlags;
    public final byte extraFlags;

    public ErrorBannerComposable(String title, int style, String message, Function0 onAction, Modifier modifier, int changedFlags, int extraFlags, byte kind) {
        this.kind = kind;
        this.title = title;
        this.style = style;
        this.message = message;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        // Only the low 8 bits of extraFlags are kept, and they are sign-extended when passed on, so
        // 0x80 arrives as -128.
        this.extraFlags = (byte) extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 renders ErrorBanner and any other kind ErrorBannerWithAction, each with the same
        // arguments in the same order.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing in 1 sets the mask's lowest bit before updateChangedFlags adjusts it, so a
                // stored 6 goes in as 7; the second argument is only cast and dereferenced, which
                // throws if it is null or not an Integer.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ErrorBannerKt.ErrorBanner(this.title, this.style, this.message, this.onAction, this.modifier, composer, updatedFlags, this.extraFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ErrorBannerKt.ErrorBannerWithAction(this.title, this.style, this.message, this.onAction, this.modifier, composer2, updatedFlags2, this.extraFlags);
                return unit;
        }
    }
}
