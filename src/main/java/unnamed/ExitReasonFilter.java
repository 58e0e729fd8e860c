/*
 * Filters ApplicationExitInfo records by one of three fixed criteria chosen at construction by
 * kind, for use as a Predicate over exit records. Each test reads the record's reason code, and
 * for some kinds also its description or status.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate {
    public final byte kind;

    public ExitReasonFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        boolean z;
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
        switch (this.kind) {
            case 0:
                if (applicationExitInfo.getReason() != 6) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 1:
                // Kind 1 matches either of two shapes: reason 3 with a description containing OOM,
                // or reason 2 with status SIGKILL. A null description fails the first shape
                // without throwing.
                if ((applicationExitInfo.getReason() != 3 || applicationExitInfo.getDescription() == null || !applicationExitInfo.getDescription().contains("OOM")) && (applicationExitInfo.getReason() != 2 || applicationExitInfo.getStatus() != OsConstants.SIGKILL)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            // Every kind other than 0 and 1, including negative bytes, uses this reason-13 check.
            default:
                if (applicationExitInfo.getReason() != 13 || applicationExitInfo.getDescription() == null || !applicationExitInfo.getDescription().contains("MemoryLimiter:AnonSwap")) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
        }
        return z;
    }
}
