/*
 * No-op OnAdInspectorClosedListener: any AdInspectorError passed in, null included, is ignored.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class EmptyAdInspectorClosedListener implements OnAdInspectorClosedListener {
    @Override // com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
    }
}
