/*
 * Bridges PackageManager's checksum callback to a future built with CallbackToFutureAdapter: each
 * checksum list that arrives is handed, with the stored completer, to ads_mobile_sdk.rk.a.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class ChecksumsReadyListener implements PackageManager.OnChecksumsReadyListener {
    public final CallbackToFutureAdapter.Completer completer;

    public ChecksumsReadyListener(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override // android.content.pm.PackageManager.OnChecksumsReadyListener
    public final void onChecksumsReady(List list) {
        ads_mobile_sdk.rk.a(this.completer, list);
    }
}
