/*
 * Holds every argument of one call to AutoSizeTextKt.autoSizeTextString and, when invoked as a
 * two-argument function with a Composer, makes that call again with the same values. The captured
 * flag words pass through RecomposeScopeImplKt.updateChangedFlags first, and the first word gets
 * its lowest bit set before that. softWrap is an int on the way in and on the way out, and a
 * boolean while stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import io.zalritec.stashapp.ui.compose.components.text.AutoSizeTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoSizeTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long minFontSize;
    public final long maxFontSize;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final boolean softWrap;
    public final boolean singleLine;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle textStyle;
    public final long letterSpacing;
    /**
     * Flag words captured from the original call: changedFlags and changedFlags2 go through
     * updateChangedFlags on each invoke, and defaultFlags is passed on as is.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * softWrap arrives as an int and any nonzero value becomes true, so an input of 2 is passed
     * back as 1.
     */
    public AutoSizeTextLambda(String text, Modifier modifier, long color, long minFontSize, long maxFontSize, TextAlign textAlign, long lineHeight, int softWrap, boolean singleLine, int maxLines, Function1 onTextLayout, TextStyle textStyle, long letterSpacing, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.softWrap = softWrap != 0;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.textStyle = textStyle;
        this.letterSpacing = letterSpacing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR with 1 sets bit 0 before the update, e.g. changedFlags 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AutoSizeTextKt.autoSizeTextString(this.text, this.modifier, this.color, this.minFontSize, this.maxFontSize, this.textAlign, this.lineHeight, this.softWrap ? 1 : 0, this.singleLine, this.maxLines, this.onTextLayout, this.textStyle, this.letterSpacing, composer, changed, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
