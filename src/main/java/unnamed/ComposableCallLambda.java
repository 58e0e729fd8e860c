/*
 * Captures one composable call, either an error banner variant with its callback or the video
 * player with its ExoPlayer, and replays it when invoked with a Composer. The ExoPlayer
 * constructor fixes the kind at 2, while the other constructor takes the kind from the caller,
 * which decides between the regular and compact banner. The target field holds whichever object
 * the chosen call needs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.components.VideoPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    // 0 and 1 show an error banner, 2 shows the video player
    public final byte kind;
    /**
     * Typed as Object so one field can hold either the player or the callback; invoke() casts it
     * back by kind, so a kind that does not match the stored object fails with ClassCastException.
     */
    public final Object target;
    public final Modifier modifier;
    public final int changedFlags;
    public final byte defaultFlags;

    public ComposableCallLambda(ExoPlayer exoPlayer, Modifier modifier, int defaultFlags, int changedFlags) {
        this.kind = 2;
        this.target = exoPlayer;
        this.modifier = modifier;
        this.defaultFlags = (byte) defaultFlags;
        this.changedFlags = changedFlags;
    }

    public ComposableCallLambda(byte kind, int changedFlags, int defaultFlags, Modifier modifier, Function0 function0) {
        this.kind = kind;
        this.target = function0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on, e.g. stored flags 2 reach updateChangedFlags as 3; both
                // banner calls take the flags first and the modifier and callback last.
                ErrorBannerKt.ErrorBanner(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, composer2, this.modifier, (Function0) this.target);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorBannerKt.CompactErrorBanner(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, composer3, this.modifier, (Function0) this.target);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                VideoPlayerKt.VideoPlayer((ExoPlayer) this.target, this.modifier, this.defaultFlags, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
