/*
 * Takes one CPU metric reading from a collector using a stored timer and appends it to the
 * collector's a collection, dropping null readings. Both kind values run exactly the same steps.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuGaugeTask implements Runnable {
    public final byte kind;
    public final CpuGaugeCollector cpuCollector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, byte kind) {
        this.kind = kind;
        this.cpuCollector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Timer timer = this.timer;
        CpuGaugeCollector cpuCollector = this.cpuCollector;
        switch (kind) {
            case 0: {
                AndroidLogger logger = CpuGaugeCollector.g;
                // b may return null for this timer; only non-null readings are added, so the
                // collection never receives a null entry.
                CpuMetricReading reading = cpuCollector.b(timer);
                if (reading != null) {
                    cpuCollector.a.add(reading);
                }
                return;
            }
            default: {
                AndroidLogger logger = CpuGaugeCollector.g;
                CpuMetricReading reading = cpuCollector.b(timer);
                if (reading != null) {
                    cpuCollector.a.add(reading);
                }
                return;
            }
        }
    }
}
