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
    private final int changedFlagsValue;

    public ErrorBannerContent(int messageRes, String message, Function0 onRetry, Modifier modifier, int changedFlags, int flags) {
        this.messageRes = messageRes;
        this.modifier = modifier;
        this.message = message;
        this.onRetry = onRetry;
        // Both public flag fields are narrowed to byte, so only the low 8 bits survive there; 0x105 becomes 5.
        // The full changed flags are also kept as an int for the restart call.
        this.changedFlags = (byte) changedFlags;
        this.changedFlagsValue = changedFlags;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // ORs 1 into the stored changed flags before the call.
        ErrorBannerKt.DefaultErrorBanner(this.messageRes, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlagsValue), this.flags, (Composer) p1, this.modifier, this.message, this.onRetry);
        return Unit.INSTANCE;
    }
}
