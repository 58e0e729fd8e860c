/*
 * A two-argument composable callback that renders one of two items from the captured data and
 * modifier: kind 0 draws NativeAdBanner with data cast to String, and any other kind draws
 * ProFeatureItem with data cast to ProFeature. The second argument is only cast to Number and its
 * value is not read, and the stored changed bits go through RecomposeScopeImplKt.a after OR-ing in
 * 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt;
import io.zalritec.stashapp.ui.monetization.model.ProFeature;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerLambda implements Function2 {
    public final byte kind;
    public final Object data;
    public final Modifier modifier;
    /**
     * Kept as a byte, so a changed value above 127 wraps when stored: 200 becomes -56, and -56 | 1
     * then gives -55.
     */
    public final byte changed;

    public BannerLambda(Object data, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        int kind = this.kind;
        Unit unit = Unit.a;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) receiver;
                ((Number) argument).intValue();
                NativeAdBannerKt.NativeAdBanner((String) this.data, this.modifier, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) receiver;
                ((Number) argument).intValue();
                PaymentFragmentKt.ProFeatureItem((ProFeature) this.data, this.modifier, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return unit;
            }
        }
    }
}
