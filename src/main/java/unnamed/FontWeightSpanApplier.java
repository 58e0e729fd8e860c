/*
 * Function3 that adds a span to an AnnotatedString.Builder. It takes the builder and two numbers,
 * then calls the builder's b with a SpanStyle carrying the stored color and a font weight chosen
 * by mode. Mode 0 uses FontWeight.k and any other mode uses FontWeight.m; the rest of the style
 * arguments are the same in both branches.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

public final class FontWeightSpanApplier implements Function3 {
    public final long color;
    public final byte mode;

    public FontWeightSpanApplier(long j, byte b) {
        this.mode = b;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        kotlin.Unit unit = kotlin.Unit.a;
        switch (b) {
            case 0:
                AnnotatedString.Builder builder = (AnnotatedString.Builder) obj;
                // The arguments may be any Number. intValue() truncates them, so 2.9 becomes 2.
                int intValue = ((Number) obj2).intValue();
                int intValue2 = ((Number) obj3).intValue();
                builder.getClass();
                // Only the weight separates this call from the default branch; the color and all
                // other style arguments match.
                builder.b(new SpanStyle(this.color, 0L, FontWeight.k, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), intValue, intValue2);
                return unit;
            default:
                AnnotatedString.Builder builder2 = (AnnotatedString.Builder) obj;
                int intValue3 = ((Number) obj2).intValue();
                int intValue4 = ((Number) obj3).intValue();
                builder2.getClass();
                builder2.b(new SpanStyle(this.color, 0L, FontWeight.m, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), intValue3, intValue4);
                return unit;
        }
    }
}
