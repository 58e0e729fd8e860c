/*
 * Handles handler messages for a concatenating media source: what code 1 clears the source's l
 * flag and calls its static o0(), and any other message is reported as handled by returning true.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

public final class PlaybackHandlerCallback implements Handler.Callback {
    public final ConcatenatingMediaSource2 mediaSource;

    public PlaybackHandlerCallback(ConcatenatingMediaSource2 concatenatingMediaSource2) {
        this.mediaSource = concatenatingMediaSource2;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            this.mediaSource.l = false;
            ConcatenatingMediaSource2.o0();
            throw null;
        }
        return true;
    }
}
