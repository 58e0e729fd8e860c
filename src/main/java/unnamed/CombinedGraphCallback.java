/*
 * Wraps a Graph request callback. After forwarding each response, it counts completions on an
 * AtomicInteger passed in from outside and runs a completion task when the count reaches 2. The
 * kind byte only selects which concrete callback type the stored callback is cast to before
 * forwarding.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedGraphCallback implements GraphRequest.Callback {
    public final GraphRequest.Callback callback;
    public final AtomicInteger counter;
    public final com.facebook.b onComplete;
    public final byte kind;

    public CombinedGraphCallback(GraphRequest.Callback callback, AtomicInteger atomicInteger, com.facebook.b bVar, byte i) {
        this.kind = i;
        this.callback = callback;
        this.counter = atomicInteger;
        this.onComplete = bVar;
    }
    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        byte kind;
        com.facebook.b obj5;
        AtomicInteger obj6;
        GraphRequest.Callback obj7;
        kind = this.kind;
        obj5 = this.onComplete;
        obj6 = this.counter;
        obj7 = this.callback;
        // runs the completion once both responses have arrived
        switch (kind) {
            // Forwarding happens before counting, so the wrapped callback has seen this response
            // before onComplete can run. With two wrappers on one counter, the first call gives 1
            // and the second gives 2 and runs onComplete; a third call would give 3 and run
            // nothing.
            case 0:
                ((PrimaryGraphCallback) obj7).a(graphResponse);
                if (obj6.incrementAndGet() == 2) {
                    obj5.run();
                }
                return;
            default:
                ((com.facebook.a_2) obj7).a(graphResponse);
                if (obj6.incrementAndGet() == 2) {
                    obj5.run();
                }
                return;
        }
    }
}
