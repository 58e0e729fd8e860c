/*
 * Composable body that shows a string resource through TextKt.b, with a text style and paddings
 * all computed from the captured fraction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedTitleText implements Function2 {
    public final float fraction;

    public PaddedTitleText(float fraction) {
        this.fraction = fraction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // The second argument is false only when the low two bits of changed equal 2; when the
        // check fails the whole body is skipped and composer.O() runs instead.
        if (composer.t(changed & 1, (changed & 3) != 2)) {
            String text = StringResources_androidKt.b(2132017956, composer);
            TextStyle textStyle = MaterialTheme.c(composer).d;
            TextStyle textStyle2 = MaterialTheme.c(composer).e;
            float fraction = this.fraction;
            // fraction is the last argument of every TextUnitKt.d and MathHelpersKt.b call, so the
            // style values and both paddings move together, with 12/8 and 2/1 as the padding end
            // values.
            TextStyle textStyle3 = TextStyle.a(textStyle, 0L, TextUnitKt.d(textStyle.a.b, textStyle2.a.b, fraction), null, null, 0L, TextUnitKt.d(textStyle.b.c, textStyle2.b.c, fraction), null, 16646141);
            TextKt.b(text, PaddingKt.g(Modifier.Companion.a, MathHelpersKt.b(12.0f, 8.0f, fraction), MathHelpersKt.b(2.0f, 1.0f, fraction)), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 65532);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
