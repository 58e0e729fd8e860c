/*
 * Handles the ad inspector closing. When it closes with an error, a new qk0 built from the stored
 * ll0 instance and that error is handed to sy3.a, together with the instance's b field, null and
 * 3.
 */
package unnamed;

import ads_mobile_sdk.ll0;
import ads_mobile_sdk.qk0;
import ads_mobile_sdk.sy3;

import android.net.Uri;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class InspectorClosedHandler implements OnAdInspectorClosedListener {
    public final ll0 adInspector;

    public InspectorClosedHandler(ll0 adInspector) {
        this.adInspector = adInspector;
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener
    public final void a(AdInspectorError adInspectorError) {
        Uri uri = ll0.q;
        ll0 adInspector = this.adInspector;
        // A null error means nothing is passed on.
        if (adInspectorError != null) {
            sy3.a(adInspector.b, null, new qk0(adInspector, adInspectorError, null), 3);
        }
    }
}
