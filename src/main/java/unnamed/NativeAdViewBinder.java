/*
 * Binds a ComposeView handed in by the caller to one asset slot of a captured NativeAdView, the
 * slot chosen by actionIndex, and returns Unit. Indices come in pairs that reach the same setter:
 * 0 and 6 call-to-action, 1 and 7 headline, 2 and 9 icon, 3 and every value outside 0 to 9
 * advertiser, 4 and 5 star rating; only 8 sets the body view.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdViewBinder implements Function1 {

    /**
     * Fixed at construction, so each instance always targets the same slot.
     */
    public final byte actionIndex;
    public final NativeAdView adView;

    public NativeAdViewBinder(NativeAdView adView, byte actionIndex) {
        this.actionIndex = actionIndex;
        this.adView = adView;
    }

    @Override
    public final Object invoke(Object p0) {
        byte actionIndex = this.actionIndex;
        Unit unitResult = Unit.a;
        
        NativeAdView adView = this.adView;
        // The cast throws ClassCastException if the argument is not a ComposeView, before any
        // branch runs.
        ComposeView composeView = (ComposeView) p0;

        switch (actionIndex) {
            case 0: 
                // getClass serves as a null check, so a null view throws NullPointerException
                // before the ad view is touched.
                composeView.getClass();
                adView.setCallToActionView(composeView);
                return unitResult;
                
            case 1: 
                composeView.getClass();
                adView.setHeadlineView(composeView);
                return unitResult;
                
            case 2: 
                composeView.getClass();
                adView.setIconView(composeView);
                return unitResult;
                
            case 3: 
                composeView.getClass();
                adView.setAdvertiserView(composeView);
                return unitResult;
                
            case 4: 
                composeView.getClass();
                adView.setStarRatingView(composeView);
                return unitResult;
                
            case 5: 
                composeView.getClass();
                adView.setStarRatingView(composeView);
                return unitResult;
                
            case 6: 
                composeView.getClass();
                adView.setCallToActionView(composeView);
                return unitResult;
                
            case 7: 
                composeView.getClass();
                adView.setHeadlineView(composeView);
                return unitResult;
                
            case 8: 
                composeView.getClass();
                adView.setBodyView(composeView);
                return unitResult;
                
            case 9: 
                composeView.getClass();
                adView.setIconView(composeView);
                return unitResult;
                
            // Reached for 10 and any other unlisted index, including negative bytes such as -1.
            default:
                composeView.getClass();
                adView.setAdvertiserView(composeView);
                return unitResult;
        }
    }
}
