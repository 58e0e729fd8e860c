/*
 * Restart lambda: the Composer and an Integer arrive as invoke arguments, everything else is
 * captured once in final fields, and each call forwards them in constructor order to BasicTextKt.b
 * and returns Unit. The Integer argument is unboxed but not passed on.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

//Restart lambda that re-invokes BasicText with the captured arguments:
//text, modifier, style, layout callback, wrapping and line limits and color producer
public final class BasicTextComposable implements Function2 {
    public final Modifier modifier;
    public final TextStyle style;
    public final boolean softWrap;
    public final int changedBits;
    public final int color;
    public final int maxLines;
    public final int minLines;
    /**
     * The defaults mask is narrowed to a short, so only its low 16 bits are kept and widening it
     * back sign-extends: 0x0180 returns as 384, while 0x8000 returns as -32768.
     */
    public final short defaultBits;
    public final ColorProducer colorProducer;
    public final Function1 onTextLayout;
    public final String text;
    public BasicTextComposable(String text, Modifier modifier, TextStyle style, Function1 onTextLayout,
                               int color, boolean softWrap, int maxLines, int minLines, ColorProducer colorProducer,
                               int changed, int defaultParams) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.color = color;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.colorProducer = colorProducer;
        this.changedBits = changed;
        this.defaultBits = (short) defaultParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // ORing 1 sets the lowest bit of the captured changed mask before updateChangedFlags
        // rewrites it; the defaults mask is passed on without that step.
        int i1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int i2 = (int) defaultBits;
        BasicTextKt.b(text, modifier, style, onTextLayout, color, softWrap, maxLines, minLines, colorProducer, composer, i1, i2);
        return Unit.INSTANCE;
    }

}
