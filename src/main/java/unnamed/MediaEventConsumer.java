/*
 * Sends one media load event to a single MediaSourceEventListener, so it can be given to code that
 * applies a Consumer to each listener. kind 0 calls d0 and any other kind calls W, each with the
 * dispatcher's a and b fields plus the stored LoadEventInfo and MediaLoadData.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaEventConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final byte kind;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    public MediaEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, byte kind) {
        this.kind = kind;
        this.eventDispatcher = eventDispatcher;
        this.loadInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(Object obj) {
        // Any object that is not a MediaSourceEventListener makes this cast throw
        // ClassCastException before either call runs.
        MediaSourceEventListener eventListener = (MediaSourceEventListener) obj;
        switch (kind) {
            case 0:
                eventListener.d0(eventDispatcher.a, eventDispatcher.b, loadInfo, mediaLoadData);
                return;
            default:
                eventListener.W(eventDispatcher.a, eventDispatcher.b, loadInfo, mediaLoadData);
                return;
        }
    }
}
