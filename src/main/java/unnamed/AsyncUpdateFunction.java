/*
 * Resolves the next step of an update flow as a Guava AsyncFunction, with the branch fixed by the
 * kind byte. Kind 0 takes a Boolean and either finishes with a no-op result or calls updater.c(0).
 * Any other kind takes an ms0 response and hands its payload to the rr3 loader held in updater.c.
 */
package unnamed;

import ads_mobile_sdk.ir0;
import ads_mobile_sdk.l24;
import ads_mobile_sdk.m24;
import ads_mobile_sdk.ms0;
import ads_mobile_sdk.pr3;
import ads_mobile_sdk.rr3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncUpdateFunction implements AsyncFunction {
    public final byte kind;
    public final m24 updater;

    public AsyncUpdateFunction(m24 updater, byte kind) {
        this.kind = kind;
        this.updater = updater;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ListenableFuture future;
        byte kind = this.kind;
        m24 updater = this.updater;
        switch (kind) {
            case 0:
                // A false input passes the ir0 no-op event id to updater.d.b and wraps
                // l24.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID, so updater.c(0) is never reached.
                if (!((Boolean) input).booleanValue()) {
                    updater.d.b(ir0.EVENT_ID_PRIMARY_UPDATE_PROGRAM_NOOP_LOCAL_PROGRAM_STILL_VALID);
                    future = Futures.i(l24.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
                } else {
                    future = updater.c(0);
                }
                return future;
            default:
                ms0 response = (ms0) input;
                rr3 loader = updater.c;
                // The two recognised statuses differ only by the extra response.y().i() argument.
                // Any other status is reported as "Unreachable" and null is returned.
                if (response.x() == pr3.STATUS_UPDATE_PROGRAM_BYTECODE) {
                    future = loader.a(response.w(), response.v().i());
                } else if (response.x() == pr3.STATUS_UPDATE_VM_AND_PROGRAM_BYTECODE) {
                    future = loader.a(response.w(), response.y().i(), response.v().i());
                } else {
                    ErrorReporter.g("Unreachable");
                    future = null;
                }
                return future;
        }
    }
}
