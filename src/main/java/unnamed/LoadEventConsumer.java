/*
 * Carries one load event to a listener: accept casts the listener to MediaSourceEventListener and
 * calls its J with the dispatcher's a and b fields, the stored LoadEventInfo and MediaLoadData,
 * and the retry count, all fixed at construction.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final MediaLoadData mediaLoadData;
    public final LoadEventInfo loadEventInfo;
    public final int retryCount;

    public LoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
        this.eventDispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.retryCount = retryCount;
    }

    /**
     * A listener of any other type fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((MediaSourceEventListener) listener).J(this.eventDispatcher.a, this.eventDispatcher.b, this.loadEventInfo, this.mediaLoadData, this.retryCount);
    }
}
