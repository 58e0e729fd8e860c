/*
 * Restart lambda for material TextKt.b: the captured text and styling values and the Composer
 * given to invoke are forwarded in constructor order, followed by two changed masks and the
 * defaults mask, and Unit is returned. The Integer argument of invoke is unboxed but not passed
 * on.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

//Lambda representing a composable function with text styling parameters
//Restarts the Text composable with the captured arguments
public final class TextComposableLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // Only the first mask gets its lowest bit set before updateChangedFlags; the second goes
        // through unchanged, and defaultBits is passed raw.
        int i1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        int defaultBits = this.defaultBits;
        TextKt.b(this.text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, i1, i2, defaultBits);
        return Unit.INSTANCE;
    }
    public final Modifier modifier;
    public final FontWeight fontWeight;
    public final TextStyle style;
    public final TextAlign textAlign;
    public final int changedBits;
    public final int maxLines;
    public final int defaultBits;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    /**
     * overflow and minLines are narrowed to bytes, so only -128 to 127 survive unchanged; a
     * minLines of 200 would come back as -56.
     */
    public final byte overflow;
    public final byte minLines;
    /**
     * changed1 is narrowed to a short and keeps only its low 16 bits; widened back it is
     * sign-extended.
     */
    public final short changedBits2;
    public final String text;
    public final TextDecoration textDecoration;
    public final boolean softWrap;
    public TextComposableLambda(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                                long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
                                long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                TextStyle style, int changed, int changed1, int defaultParams) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = (byte) minLines;
        this.style = style;
        this.changedBits = changed;
        this.changedBits2 = (short) changed1;
        this.defaultBits = defaultParams;
    }

}
