/*
 * Runs an optional callback held by a host object when a view is clicked. Both kind values behave
 * the same: the host's a field is read at click time and invoked only when it is non-null, so a
 * click before it is set does nothing.
 */
package unnamed;

import ads_mobile_sdk.cz0;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final byte kind;
    public final ads_mobile_sdk.qy host;

    public CallbackClickListener(ads_mobile_sdk.qy host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        ads_mobile_sdk.qy host = this.host;
        switch (kind) {
            case 0:
                int i = ads_mobile_sdk.qy.c;
                cz0 callback = host.a;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                int i2 = ads_mobile_sdk.qy.c;
                cz0 callback2 = host.a;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
        }
    }
}
