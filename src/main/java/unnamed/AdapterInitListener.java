/*
 * Writes the mobile ads SDK's adapter initialization result to the debug log under the
 * AdMobManager tag and does nothing else with it.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterInitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

public final class AdapterInitListener implements OnAdapterInitializationCompleteListener {
    @Override // com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener
    public final void a(AdapterInitializationStatus adapterInitializationStatus) {
        // The heading is joined to the status's string form with concat, so a null status would
        // throw NullPointerException here.
        Log.d("AdMobManager", "Google Mobile Ads Adapter Initialization Status:\n".concat(adapterInitializationStatus.toString()));
    }
}
