/*
 * Holds every argument of one AutoSizeText call so that the call can be replayed later. invoke
 * takes a Composer and an Integer, refreshes the two change masks, and calls
 * AutoSizeTextKt.AutoSizeText again with the stored values. softWrap arrives as an int, is kept as
 * a boolean, and is turned back into 1 or 0 for the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import io.zalritec.stashapp.ui.compose.components.text.AutoSizeTextKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoSizeTextLambda2 implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final boolean softWrap;
    public final boolean autoSize;
    public final int maxLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final long color;
    public final int changed;
    public final int changedFlags;

    public AutoSizeTextLambda2(
            AnnotatedString text, Modifier modifier, long minFontSize, long maxFontSize, long stepSize,
            TextAlign textAlign, long lineHeight, int softWrap, boolean autoSize, int maxLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, long color,
            int changed, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        // Any nonzero int counts as true. For example, 2 becomes true and later replays as 1, so
        // the exact input value is not preserved.
        this.softWrap = softWrap != 0;
        this.autoSize = autoSize;
        this.maxLines = maxLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.color = color;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first mask before updateChangedFlags, so a stored changed of 6 goes
        // in as 7. The second mask goes in without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // Argument order must match AutoSizeText exactly, with the Composer placed just before the
        // two refreshed masks.
        AutoSizeTextKt.AutoSizeText(this.text, this.modifier, this.minFontSize, this.maxFontSize, this.stepSize, this.textAlign, this.lineHeight, this.softWrap ? 1 : 0, this.autoSize, this.maxLines, this.inlineContent, this.onTextLayout, this.style, this.color, composer, updatedChanged, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
