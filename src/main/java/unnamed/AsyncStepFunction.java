/*
 * Guava AsyncFunction used to chain futures, with its step picked by kind. Kinds 0 and 1 ask
 * target.a for a future built from the stored record, pass that future to target.d along with the
 * storage-update-metadata event id, and return it. Any other kind gets an lp3 from holder.b.f and
 * returns the future it builds from the stored Context.
 */
package unnamed;

import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lp3;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.yr3;
import ads_mobile_sdk.zx2;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AsyncStepFunction implements AsyncFunction {
    // Selects which of the merged steps apply() runs.
    public final byte kind;
    public final Object target;
    public final Object argument;

    public AsyncStepFunction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        switch (this.kind) {
            case 0:
                yr3 storage = (yr3) this.target;
                zx2 signalRecord = (zx2) this.argument;
                // The incoming value is used only for this cast: a non-List throws
                // ClassCastException, while null passes.
                List it = (List) arg;
                oy3 engineConfig = storage.d;
                ir0 eventId = ir0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                ListenableFuture future = storage.a.a(signalRecord);
                // The same future object goes both to engineConfig and back to the caller.
                engineConfig.a(eventId, future);
                return future;
            case 1:
                yr3 storage2 = (yr3) this.target;
                zx2 signalRecord2 = (zx2) this.argument;
                // Same steps as kind 0, except the input must be a Void, which can only be null.
                Void it2 = (Void) arg;
                oy3 engineConfig2 = storage2.d;
                ir0 eventId2 = ir0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
                ListenableFuture future2 = storage2.a.a(signalRecord2);
                engineConfig2.a(eventId2, future2);
                return future2;
            default:
                ads_mobile_sdk.ua holder = (ads_mobile_sdk.ua) this.target;
                Context context = (Context) this.argument;
                Void it3 = (Void) arg;
                // The object from f.get() must be an lp3, or the cast throws ClassCastException.
                return ((lp3) holder.b.f.get()).a(context);
        }
    }
}
