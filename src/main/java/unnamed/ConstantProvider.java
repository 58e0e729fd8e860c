/*
 * Supplies a value chosen by kind on each get call. Kind 0 gives an empty set, kind 2 a new
 * single-thread scheduled executor, and kinds 3 and 4 the results of GaugeManager.c and
 * GaugeManager.b. Kinds 1 and 5, and any other kind, give null.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;

public final class ConstantProvider implements Provider {
    public final byte kind;

    public ConstantProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
            case 5:
                return null;
            case 2:
                // A new executor is built on every call, so two get calls return two separate
                // executors.
                return Executors.newSingleThreadScheduledExecutor();
            case 3:
                return GaugeManager.c();
            case 4:
                return GaugeManager.b();
            default:
                Random random = RemoteConfigComponent.j;
                return null;
        }
    }
}
