/*
 * Holds one string that is used in two ways. As a FeatureManager.Callback, it builds an
 * ErrorReportData from the string and passes it on when the callback reports true. As a
 * Continuation, it checks that a finished task's string result ends with the stored string and
 * returns the stored string.
 */
package unnamed;

import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.concurrent.ExecutionException;

public final class FidMatchContinuation implements FeatureManager.Callback, Continuation {
    public final String fid;

    public FidMatchContinuation(String str) {
        this.fid = str;
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        String str = this.fid;
        SecureRandom secureRandom = FacebookException.a;
        // Work runs only on true, and any exception while building or passing on the report is
        // dropped.
        if (z) {
            try {
                ErrorReportData errorReportData = new ErrorReportData(str);
                // The report reaches InstrumentUtility.g only when both its b and c are non-null.
                if ((errorReportData.b == null || errorReportData.c == null) ? false : true) {
                    InstrumentUtility.g(errorReportData.a, errorReportData.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws ExecutionException {
        if (!task.p()) {
            throw new ExecutionException(task.k());
        }
        String str = (String) task.l();
        // A non-empty result ending in the stored string passes. For example, stored "abc" with
        // result "x/abc" returns "abc", while "abc-x" or an empty result throws
        // ExecutionException.
        if (!TextUtils.isEmpty(str) && str.endsWith(this.fid)) {
            return this.fid;
        }
        throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
    }
}
