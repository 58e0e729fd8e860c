/*
 * Adapts the platform back-invocation callback to one of four kinds of target, chosen by a byte
 * tag fixed at construction. When back is invoked, the stored target is cast to the type that tag
 * implies and called.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class ActionBackCallback implements OnBackInvokedCallback {
    // Selects how the target is notified.
    public final byte kind;
    public final Object target;

    public ActionBackCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) obj;
                // For tag 0 a null target is allowed, and the back event then does nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                ((MaterialBackHandler) obj).e();
                return;
            case 2:
                ((OnBackInvokedInput) obj).a();
                return;
            // Any tag other than 0, 1 or 2 treats the target as a Runnable.
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
