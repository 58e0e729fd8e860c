/*
 * Takes one memory reading from a MemoryGaugeCollector at the given Timer and hands it back to the
 * collector. Both version branches run the same steps. Each calls b(timer) and, if the reading is
 * not null, passes it to add on the collector's b field.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingRunnable implements Runnable {
    public final byte $version;
    public final MemoryGaugeCollector memoryGaugeCollector;
    public final Timer timer;

    public MemoryReadingRunnable(MemoryGaugeCollector memoryGaugeCollector, Timer timer, byte version) {
        this.$version = version;
        this.memoryGaugeCollector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        byte version = this.$version;
        Timer timer = this.timer;
        MemoryGaugeCollector memoryGaugeCollector = this.memoryGaugeCollector;
        if (version == 0) {
            AndroidLogger androidLogger = MemoryGaugeCollector.f;
            AndroidMemoryReading androidMemoryReading = memoryGaugeCollector.b(timer);
            // A null reading is simply dropped: nothing is added and the method returns.
            if (androidMemoryReading != null) {
                memoryGaugeCollector.b.add(androidMemoryReading);
                return;
            }
            return;
        }
        AndroidLogger androidLogger = MemoryGaugeCollector.f;
        AndroidMemoryReading androidMemoryReading = memoryGaugeCollector.b(timer);
        if (androidMemoryReading != null) {
            memoryGaugeCollector.b.add(androidMemoryReading);
            return;
        }
        return;
    }
}
