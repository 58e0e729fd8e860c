/*
 * Recomposes the native ad aspect-ratio composable from a captured width and modifier: invoke
 * forwards both to NativeAdBannerKt.NativeAdAspectRatio with a mask built from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdBannerLambda2 implements Function2 {
    public final double width;
    public final Modifier modifier;
    /**
     * Only the low 8 bits of the constructor's flags are kept; invoke widens the byte back with
     * sign extension and sets bit 0, so 0x02 becomes 0x03.
     */
    public final byte flags;

    public NativeAdBannerLambda2(double width, Modifier modifier, int flags) {
        this.width = width;
        this.modifier = modifier;
        this.flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.a(this.flags | 1);
        NativeAdBannerKt.NativeAdAspectRatio(this.width, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
