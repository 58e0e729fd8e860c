/*
 * A WebView download listener whose onDownloadStart only reads the static field yz0.E and takes no
 * action on any of its arguments.
 */
package unnamed;

import ads_mobile_sdk.yz0;

import android.webkit.DownloadListener;

import kotlin.reflect.KProperty;

public final class DownloadListenerStub implements DownloadListener {
    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        KProperty[] properties = yz0.E;
    }
}
