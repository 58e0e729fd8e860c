/*
 * A one-argument function that null-checks its Context argument and returns the captured media
 * view. Both switch branches are identical, so kind does not change the result.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;

import kotlin.jvm.functions.Function1;

public final class MediaViewAction implements Function1 {
    public final byte kind;
    public final MediaView mediaView;

    public MediaViewAction(MediaView mediaView, byte kind) {
        this.kind = kind;
        this.mediaView = mediaView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        MediaView mediaView = this.mediaView;
        // A non-Context argument fails this cast with ClassCastException before any branch runs.
        Context context = (Context) argument;
        switch (this.kind) {
            case 0:
                context.getClass();
                return mediaView;
            default:
                context.getClass();
                return mediaView;
        }
    }
}
