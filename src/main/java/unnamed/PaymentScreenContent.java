/*
 * Recomposition lambda that calls PaymentFragmentKt.Product again with the arguments it captured.
 * It passes flagBits with bit 0 set through RecomposeScopeImplKt.a, and the narrowed mask as the
 * last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenContent implements Function2 {
    public final boolean flag;
    public final String label;
    public final String detail;
    public final String extra;
    public final int count;
    public final Modifier modifier;
    public final short bits;
    /**
     * Narrowed to a byte, so masks above 127 reach Product as negative values.
     */
    public final byte mask;
    /**
     * invoke reads this full int rather than the short, so values above 32767 are kept intact; for
     * example, 40000 would be -25536 in bits.
     */
    private final int flagBits;

    /**
     * bits is kept in a short and mask in a byte, so larger values wrap there; the full bits
     * value is also kept in flagBits.
     */
    public PaymentScreenContent(boolean flag, String label, String detail, String extra, int count, Modifier modifier, int bits, int mask) {
        this.flag = flag;
        this.label = label;
        this.detail = detail;
        this.extra = extra;
        this.count = count;
        this.modifier = modifier;
        this.bits = (short) bits;
        this.flagBits = bits;
        this.mask = (byte) mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PaymentFragmentKt.Product(this.flag, label, this.detail, extra, count, modifier, composer, RecomposeScopeImplKt.a(this.flagBits | 1), this.mask);
        return Unit.a;
    }
}
