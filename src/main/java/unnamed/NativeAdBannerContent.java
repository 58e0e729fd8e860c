/*
 * Replays one NativeAdSlot call with a stored modifier, callback and composable content whenever
 * it is invoked with a Composer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NativeAdBannerContent implements Function2 {
    public final Modifier modifier;
    public final Function1 callback;
    public final ComposableLambdaImpl content;
    /**
     * Only the low 16 bits of the constructor's changed int are kept; for example, 70000 becomes
     * 4464, and then 4465 once invoke sets the low bit.
     */
    public final short changed;
    public final boolean defaults;

    public NativeAdBannerContent(Modifier modifier, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.modifier = modifier;
        this.callback = function1;
        this.content = composableLambdaImpl;
        this.changed = (short) i;
        // Any nonzero defaults argument collapses to true and is passed on as 1; for example, 6
        // reaches NativeAdSlot as 1.
        this.defaults = i2 != 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        NativeAdBannerKt.NativeAdSlot(this.modifier, this.callback, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults ? 1 : 0);
        return Unit.INSTANCE;
    }
}
