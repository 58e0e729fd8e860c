package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls DefaultErrorBanner again with the captured arguments.
 */
public final class ErrorBannerContent implements Function2 {
    public final int messageRes;
    public final Modifier modifier;
    public final String message;
    public final Function0 onRetry;
    public final byte changedFlags;
    public final byte flags;

    public ErrorBannerContent(int messageRes, String message, Function0 onRetry, Modifier modifier, int changedFlags, int flags) {
        this.messageRes = messageRes;
        this.modifier = modifier;
        this.message = message;
        this.onRetry = onRetry;
        // Both flag values are narrowed to byte, so only the low 8 bits survive; 0x105 becomes 5.
        this.changedFlags = (byte) changedFlags;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // ORs 1 into the stored changed flags before the call.
        ErrorBannerKt.DefaultErrorBanner(this.messageRes, RecomposeScopeImplKt.updateChangedFlags(((byte) 1) | this.changedFlags), this.flags, (Composer) p1, this.modifier, this.message, this.onRetry);
        return Unit.INSTANCE;
    }
}
