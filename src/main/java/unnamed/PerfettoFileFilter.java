/*
 * Keeps files whose last-modified time is at or after a stored lower bound, logging each file's
 * time, the bound and the file name through the crash logger before deciding.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;

import java.io.File;
import java.util.function.Predicate;

public final class PerfettoFileFilter implements Predicate {
    public final long minTimestamp;

    public PerfettoFileFilter(long minTimestamp) {
        this.minTimestamp = minTimestamp;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        File file = (File) obj;
        long lastModified = file.lastModified();
        StringBuilder builder = JoinUtils.builderWithLong(lastModified, "Perfetto file [lmt=", ", sst=");
        long minTimestamp = this.minTimestamp;
        String message = builder.append(minTimestamp).append("] ").append(file.getName()).toString();
        Logger.a.b(message, null);
        // Equal times pass; File.lastModified returns 0 for a missing file, so such a file passes
        // only when the bound is 0 or less.
        return lastModified >= minTimestamp;
    }
}
