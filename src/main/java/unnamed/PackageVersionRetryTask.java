/*
 * Fetches a package-version response in two hops and settles the SettableFuture with it, or with
 * null after repeated failures. Stage 0 only re-posts a stage 1 copy onto the owner's executor c.
 * Stage 1 reads the app's package info, builds an f01 from context, package name and version code,
 * and waits up to five seconds on its queue. A real answer completes the future. A placeholder, a
 * timeout or any Throwable instead schedules a fresh stage 0 task, so each retry again passes
 * through the executor.
 */
package unnamed;

import ads_mobile_sdk.f01;
import ads_mobile_sdk.i01;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;

public final class PackageVersionRetryTask implements Runnable
{
    /**
     * 0 means re-post onto the owner's executor, and any other value means run the query.
     */
    public final byte stage;
    public final i01 owner;
    public final SettableFuture result;
    /**
     * Counts attempts. At 3 or more, a failed query completes the future with null instead of
     * retrying.
     */
    public final int attempt;
    /**
     * The delay used for this attempt. The next retry's delay is derived from it by doubling.
     */
    public final long delayMs;

    public PackageVersionRetryTask(i01 owner, SettableFuture result, int attempt, long delayMs, byte stage)
    {
        this.stage = stage;
        this.owner = owner;
        this.result = result;
        this.attempt = attempt;
        this.delayMs = delayMs;
    }

    @Override
    public final void run()
    {
        int retId;

        switch (this.stage)
        {
            case 0:
                // Hop onto the owner's executor before doing the actual query
                i01 parent = this.owner;
                parent.c.execute(new PackageVersionRetryTask(parent, this.result, this.attempt, this.delayMs, (byte) 1));
                break;
            default:
                SettableFuture result = this.result;
                i01 owner = this.owner;
                Context context = owner.a;
                try
                {
                    // A missing package or any other Throwable in this block skips to the retry
                    // logic below. The future is not failed.
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String packageName = context.getPackageName();
                    String versionCode = Integer.toString(info.versionCode);

                    f01 subscriber = new f01(context, packageName, versionCode);
                    Object r = null;
                    try
                    {
                        // Interruption is swallowed and leaves r null, so it is handled like a
                        // timeout.
                        r = subscriber.d.poll(5000, TimeUnit.MILLISECONDS);
                    }
                    catch (InterruptedException ignored)
                    {
                    }

                    // Nothing arrived in time: fall back to a response carrying the 32768 marker
                    if (r == null)
                    {
                        ads_mobile_sdk.jg builder = ads_mobile_sdk.rh.D();
                        builder.d(32768L);
                        r = builder.b();
                    }

                    ads_mobile_sdk.rh versionResponse = (ads_mobile_sdk.rh) r;
                    // A response counts as real unless B() is true and x() equals 32768. That is
                    // exactly the case the timeout placeholder produces.
                    if (!versionResponse.B() || versionResponse.x() != 32768L)
                    {
                        result.set(versionResponse);
                        return;
                    }
                }
                catch (Throwable ignored2)
                {
                }

                // Fallback response or failure: retry with a growing delay, give up after three attempts
                retId = this.attempt;
                if (retId < 3)
                {
                    long delay;
                    // Example starting at attempt 1: a failure retries as attempt 2 after 100 ms,
                    // then as attempt 3 after 200 ms. Then a third failure sets null.
                    if (retId == 1)
                    {
                        delay = 100L;
                    }
                    else
                    {
                        delay = this.delayMs << 1;
                    }
                    PackageVersionRetryTask retry = new PackageVersionRetryTask(owner, result, retId + 1, delay, (byte) 0);
                    // A zero delay, such as attempt 0 with delayMs 0, runs the retry at once on
                    // this thread. So does a negative delay from a doubling overflow. Both still
                    // go through stage 0, which hops back to the executor.
                    if (delay > 0L)
                    {
                        owner.g.a(retry, delay);
                    }
                    else
                    {
                        retry.run();
                    }
                }
                else
                {
                    result.set(null);
                }
                break;
        }
    }
}
