/*
 * Serves two unrelated callbacks through shared Object fields. Built from a media event
 * dispatcher, accept reports a load event with its error and cancel flag to a
 * MediaSourceEventListener; built from an r91 owner, j starts a BackgroundWorkTask through owner.a
 * and returns at once. Each method casts the fields to its own constructor's types, so it only
 * works on an instance made by that constructor.
 */
package unnamed;

import ads_mobile_sdk.r91;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;
import java.io.Serializable;

public final class LoadEventNotifier implements Consumer, CallbackToFutureAdapter.Resolver {
    public final Serializable payload;
    public final Object info;
    public final Object target;
    public final Object detail;
    public final boolean flag;

    public LoadEventNotifier(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.target = eventDispatcher;
        this.info = loadEventInfo;
        this.detail = mediaLoadData;
        this.payload = error;
        this.flag = wasCanceled;
    }

    public LoadEventNotifier(r91 owner, String key, boolean flag, String value, byte[] bytes) {
        this.target = owner;
        this.info = key;
        this.flag = flag;
        this.detail = value;
        this.payload = bytes;
    }

    @Override
    public final void accept(Object listener) {
        ((MediaSourceEventListener) listener).S(((MediaSourceEventListener.EventDispatcher) this.target).a, ((MediaSourceEventListener.EventDispatcher) this.target).b, (LoadEventInfo) this.info, (MediaLoadData) this.detail, (IOException) this.payload, this.flag);
    }

    @Override
    public final Object j(CallbackToFutureAdapter.Completer completer) {
        r91 owner = (r91) this.target;
        // The completer is handed to the task instead of being completed here, so j returns
        // without waiting for the work.
        owner.a.execute(new BackgroundWorkTask(owner, (String) this.info, completer, this.flag, (String) this.detail, (byte[]) this.payload));
        return "";
    }
}
