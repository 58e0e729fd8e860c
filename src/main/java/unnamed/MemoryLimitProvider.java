/*
 * Computes a memory budget in bytes as a fixed fraction of the per-app heap limit that
 * ActivityManager reports, and returns it boxed as a Long on each call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MemoryLimitProvider implements Function0 {
    public final Context context;
    public final double fraction;

    public MemoryLimitProvider(double fraction, Context context) {
        this.fraction = fraction;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        double fraction = this.fraction;
        Context context = this.context;
        // memory class in megabytes, 256 when it cannot be read
        int memoryClass = 256;
        // Any exception while the limit is read, including a null ActivityManager, leaves the 256
        // default in place.
        try {
            Object object = context.getSystemService(ActivityManager.class);
            ActivityManager activityManager = (ActivityManager) object;
            // apps with a large heap get the large memory class
            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                    : activityManager.getMemoryClass();
        } catch (Exception e) {
        }
        // Shifting left by 20 turns megabytes into bytes, and widening to long before the shift
        // stops classes of 2048 MB or more from overflowing int. With 256 and a fraction of 0.25
        // the result is 67108864.
        double bytes = (long) memoryClass << 20;
        return (long) (fraction * bytes);
    }
}
