/*
 * Sets the shared AtomicBoolean to true when run. The version byte picks one of three branches,
 * and every branch does the same set(true), so repeated runs leave the flag true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {
    public final byte $version;
    public final AtomicBoolean flag;

    public SetTrueRunnable(AtomicBoolean atomicBoolean, byte version) {
        this.$version = version;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        byte version = this.$version;
        AtomicBoolean atomicBoolean = this.flag;
        if (version == 0) {
            atomicBoolean.set(true);
            return;
        }
        if (version != 1) {
            atomicBoolean.set(true);
            return;
        }
        atomicBoolean.set(true);
    }
}
