/*
 * Holds the arguments of one ExpandingText call so it can be run again later as a two-argument
 * function of a Composer and an Integer. invoke hands the stored text, modifier, label, color,
 * styles, decoration and line limit to ExpandingText and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import io.zalritec.stashapp.ui.compose.components.text.ExpandingTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandingTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final String collapseLabel;
    public final long color;
    public final TextStyle style;
    public final TextStyle collapsedStyle;
    public final TextDecoration decoration;
    public final byte maxLines;
    /**
     * Keeps the full int line limit; this, not the byte field, is what invoke passes to
     * ExpandingText, so values above 127 reach it unchanged.
     */
    private final int maxLinesValue;
    public final int changedBits;

    public ExpandingTextLambda(
            String text,
            Modifier modifier,
            String collapseLabel,
            long color,
            TextStyle style,
            TextStyle collapsedStyle,
            TextDecoration decoration,
            int maxLines,
            int changedBits
    ) {
        this.text = text;
        this.modifier = modifier;
        this.collapseLabel = collapseLabel;
        this.color = color;
        this.style = style;
        this.collapsedStyle = collapsedStyle;
        this.decoration = decoration;
        this.maxLines = (byte) maxLines;
        this.maxLinesValue = maxLines;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second argument, an Integer, is only null-checked by the getClass call that follows;
        // getClass throws NullPointerException on null, and the value is otherwise unused.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORs bit 0 into the stored changed flags before updateChangedFlags, so the call always
        // carries that bit whatever the constructor received.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ExpandingTextKt.ExpandingText(
                this.text,
                this.modifier,
                this.collapseLabel,
                this.color,
                this.style,
                this.collapsedStyle,
                this.decoration,
                this.maxLinesValue,
                composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
