/*
 * A Guava Function that ignores its input, may schedule a further RetryTask through owner.e, and
 * returns l24.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION in every case.
 */
package unnamed;

import ads_mobile_sdk.l24;
import ads_mobile_sdk.m24;

import com.google.common.base.Function;

public final class RetryBackoffFunction implements Function {
    public final m24 owner;
    public final int failedAttempts;

    public RetryBackoffFunction(m24 owner, int failedAttempts) {
        this.owner = owner;
        this.failedAttempts = failedAttempts;
    }

    @Override
    public final Object apply(Object input) {
        m24 owner = this.owner;
        // No retry happens when owner.f is false or failedAttempts has reached owner.g; with
        // owner.h = 500 the delays after 0, 1 and 2 failures are 500, 1000 and 2000, and the task
        // receives failedAttempts as is.
        if (owner.f) {
            int failedAttempts = this.failedAttempts;
            if (failedAttempts < owner.g) {
                // Schedule another attempt, doubling the delay per failed attempt
                owner.e.a(new RetryTask((byte) 4, failedAttempts, owner), owner.h * ((long) Math.pow(2.0d, (double) failedAttempts)));
            }
        }
        return l24.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
