/*
 * Callback that forwards either a configuration change or a new intent to one activity. The
 * constructor's kind picks which argument type accept expects, but both branches end by calling
 * a() on the activity's w field.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConfigConsumer implements Consumer {
    public final byte kind;
    public final FragmentActivity activity;

    public ActivityConfigConsumer(FragmentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        byte kind = this.kind;
        FragmentActivity fragmentActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 expects a Configuration and any other kind expects an Intent; a wrong
                // argument type throws ClassCastException before the activity is touched.
                Configuration configuration = (Configuration) obj;
                int i = FragmentActivity.B;
                fragmentActivity.w.a();
                return;
            default:
                Intent intent = (Intent) obj;
                int j = FragmentActivity.B;
                fragmentActivity.w.a();
                return;
        }
    }
}
