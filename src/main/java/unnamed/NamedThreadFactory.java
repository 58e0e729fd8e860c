/*
 * Creates threads that carry a fixed name. Tag 0 also sets each thread to priority 10, which
 * equals Thread.MAX_PRIORITY. Any other tag keeps the priority the new thread inherits from the
 * creating thread.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    // Selects whether threads get raised priority.
    public final byte kind;
    public final String name;

    public NamedThreadFactory(String name, byte kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        byte kind = this.kind;
        String str = this.name;
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable, str);
                thread.setPriority(10);
                return thread;
            default:
                String deviceInfo = Util.a;
                return new Thread(runnable, str);
        }
    }
}
