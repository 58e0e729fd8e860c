/*
 * Composable body that shows text cut to a maximum line count with a styled suffix, or the full
 * text, depending on a remembered boolean flag. It first measures the full text against the box's
 * constraints. Only when that layout has more lines than maxLines does it build a shortened string
 * ending in the suffix and measure that as well. The chosen layout's height is animated and sets
 * the canvas height. A click action built on the flag is attached only while the text overflows
 * and the flag is false, and each derived value is cached in the composer and rebuilt when its
 * inputs change.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Dp;

import io.zalritec.stashapp.ui.compose.utils.DensityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ExpandedTextContent implements Function3 {
    public final long color;
    public final TextStyle style;
    public final String text;
    /**
     * Stored as a byte, so a maxLines above 127 wraps to a negative value and every line count
     * then counts as overflowing.
     */
    public final byte maxLines;
    public final TextStyle highlightStyle;
    public final TextDecoration decoration;
    public final String suffix;

    public ExpandedTextContent(long color, TextStyle style, String text, int maxLines, TextStyle highlightStyle, TextDecoration decoration, String suffix) {
        this.color = color;
        this.style = style;
        this.text = text;
        this.maxLines = (byte) maxLines;
        this.highlightStyle = highlightStyle;
        this.decoration = decoration;
        this.suffix = suffix;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When bits 1 and 2 are both clear, 4 or 2 is added depending on composer.X() for the
        // scope.
        if ((intValue & 6) == 0) {
            intValue |= composer.X(BoxWithConstraints) ? 4 : 2;
        }
        // Mask 19 covers bit 0 and bits 1, 2 and 4; the second argument is false only when those
        // bits equal exactly 18. For example, flags 18 gives false, while 19 or 20 gives true.
        if (composer.t(intValue & 1, (intValue & 19) != 18)) {
            composer.Y(860480702);
            long color = this.color;
            TextStyle baseStyle = this.style;
            long resolvedColor = color;
            // 16 is the packed value of an unspecified color.
            if (color == 16) {
                // Falls back first to the style's own color, then to the ambient content color
                // with the ambient content alpha applied.
                composer.Y(860481839);
                resolvedColor = baseStyle.c();
                if (resolvedColor == 16) {
                    long contentColor = ((Color) composer.o(ContentColorKt.a)).a;
                    resolvedColor = Color.b(((Number) composer.o(ContentAlphaKt.a)).floatValue(), contentColor);
                }
                composer.S();
            }
            composer.S();
            // Merging a style that carries only the resolved color overrides the base color and
            // keeps every other property.
            TextStyle mergedStyle = baseStyle.e(new TextStyle(resolvedColor, 0L, null, null, 0L, 0L, 0, 0, 0L, 16777214));
            // The first remembered slot holds the flag; it is created as false once and reused on
            // later compositions.
            Object rememberedExpanded = composer.E();
            Object empty = Composer.Companion.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.h(Boolean.FALSE);
                composer.u(rememberedExpanded);
            }
            MutableState mutableState = (MutableState) rememberedExpanded;
            TextMeasurer textMeasurer = TextMeasurerHelperKt.a(composer);
            String str = this.text;
            // Non-short-circuit | records both inputs on every pass; the full layout is measured
            // again whenever the text or the merged style changes.
            boolean textChanged = composer.X(str) | composer.X(mergedStyle);
            Object fullLayout = composer.E();
            if (textChanged || fullLayout == empty) {
                fullLayout = TextMeasurer.a(textMeasurer, new AnnotatedString(str), mergedStyle, 0, BoxWithConstraints.a(), null, null, null, 1980);
                composer.u(fullLayout);
            }
            TextLayoutResult textLayoutResult = (TextLayoutResult) fullLayout;
            int lineCount = textLayoutResult.b.f;
            byte maxLines = this.maxLines;
            // For example, 5 lines with maxLines 3 overflows. Exactly 3 lines does not, and in
            // that case the full layout is drawn unchanged.
            boolean overflows = lineCount > maxLines;
            if (overflows) {
                composer.Y(905863192);
                // The suffix style is the merged span style, then the highlight style, then a span
                // carrying only the decoration, with each later style winning.
                SpanStyle suffixStyle = mergedStyle.a.c(this.highlightStyle.a).c(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, this.decoration, null, 61439));
                boolean suffixInputsChanged = composer.X(str) | composer.e(maxLines);
                Object truncated = composer.E();
                if (suffixInputsChanged || truncated == empty) {
                    // The cut offset comes from the full layout's b.c() for the last allowed line
                    // index, maxLines - 1.
                    int cutOffset = textLayoutResult.b.c(maxLines - 1, false);
                    String spacedSuffix = " " + this.suffix;
                    // Spaces in the suffix become non-breaking spaces.
                    String suffixText = spacedSuffix.replace(' ', (char) 160);
                    String substring = str.substring(0, cutOffset);
                    int suffixLength = suffixText.length();
                    if (suffixLength < 0) {
                        ArgumentErrors.raise(Texts.concat(suffixLength, "Requested character count ", " is less than zero."));
                        return null;
                    }
                    // Space for the suffix is made by taking its length off the kept text, clamped
                    // at zero. For example, 40 kept characters and a 5-character suffix give 35,
                    // which is passed to StringsKt.P.
                    int length = substring.length() - suffixLength;
                    if (length < 0) {
                        length = 0;
                    }
                    String trimmed = StringsKt.P(length, substring);
                    // Drops the trailing partial word.
                    int end = trimmed.length() - 1;
                    // Keeps everything up to and including the last character that is not a letter
                    // or digit; if there is none, the text becomes empty. For example, "big red
                    // do" becomes "big red ".
                    while (true) {
                        if (-1 >= end) {
                            trimmed = "";
                            break;
                        }
                        if (!Character.isLetterOrDigit(trimmed.charAt(end))) {
                            trimmed = trimmed.substring(0, end + 1);
                            break;
                        }
                        end--;
                    }
                    // Drops trailing spaces and dots.
                    int last = trimmed.length() - 1;
                    // Continuing the example, "big red " becomes "big red"; text made only of
                    // spaces and dots becomes empty.
                    while (true) {
                        if (-1 >= last) {
                            trimmed = "";
                            break;
                        }
                        char charAt = trimmed.charAt(last);
                        if (charAt != ' ' && charAt != '.') {
                            trimmed = trimmed.substring(0, last + 1);
                            break;
                        }
                        last--;
                    }
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    builder.e(trimmed);
                    builder.e(suffixText);
                    // The span starts one past the kept text, so the leading non-breaking space
                    // stays unstyled. For example, kept text of 7 characters and a suffix of 5
                    // give offsets 8 to 12.
                    builder.b(suffixStyle, trimmed.length() + 1, suffixText.length() + trimmed.length());
                    truncated = builder.j();
                    composer.u(truncated);
                }
                AnnotatedString annotatedString = (AnnotatedString) truncated;
                boolean truncatedChanged = composer.e(maxLines) | composer.X(annotatedString);
                Object truncatedLayout = composer.E();
                if (truncatedChanged || truncatedLayout == empty) {
                    // The shortened string is measured with maxLines passed and the same
                    // constraints, and is measured again when maxLines or the string changes.
                    truncatedLayout = TextMeasurer.a(textMeasurer, annotatedString, mergedStyle, maxLines, BoxWithConstraints.a(), null, null, null, 1964);
                    composer.u(truncatedLayout);
                }
                TextLayoutResult collapsedLayout = (TextLayoutResult) truncatedLayout;
                // While the flag is false the shortened layout replaces the full one; when it is
                // true the full layout stays.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    textLayoutResult = collapsedLayout;
                }
                composer.S();
            } else {
                composer.Y(907445711);
                composer.S();
            }
            // The layout size's lower 32 bits hold its height; that height is converted to dp and
            // animated under the label ExpandedTextHeight.
            State animatedHeight = AnimateAsStateKt.a(DensityKt.pxToDp((int) (textLayoutResult.c & 4294967295L), composer), null, "ExpandedTextHeight", composer, 384, 10);
            composer.Y(860568869);
            float minWidth = BoxWithConstraints.d();
            float maxWidth = BoxWithConstraints.b();
            // Width is bounded by the box's d() and b() values and the height is set to the
            // animated value, so the canvas resizes when the layout switches.
            Modifier sizeModifier = SizeKt.e(SizeKt.q(Modifier.Companion.a, minWidth, 0.0f, maxWidth, 10), ((Dp) animatedHeight.getValue()).a);
            // A click action is added only when the text overflows and the flag is false;
            // otherwise the canvas has no click handler.
            if (!overflows || ((Boolean) mutableState.getValue()).booleanValue()) {
                composer.Y(-1821356681);
                composer.S();
            } else {
                composer.Y(-1821449712);
                Object onExpand = composer.E();
                if (onExpand == empty) {
                    // Created once and stored in the composer, so the same action instance is
                    // reused across recompositions.
                    onExpand = new StateUpdateAction(mutableState, (byte) 12);
                    composer.u(onExpand);
                }
                sizeModifier = ClickableKt.c(15, sizeModifier, null, (Function0) onExpand, false);
                composer.S();
            }
            composer.S();
            // The draw lambda is built from the chosen layout and the color field, and is rebuilt
            // when either changes.
            boolean drawInputsChanged = composer.G(textLayoutResult) | composer.f(color);
            Object drawBlock = composer.E();
            if (drawInputsChanged || drawBlock == empty) {
                drawBlock = new LayoutDrawAction(textLayoutResult, color, (byte) 0);
                composer.u(drawBlock);
            }
            CanvasKt.a(0, composer, sizeModifier, (Function1) drawBlock);
        } else {
            composer.O();
        }
        return Unit.a;
    }
}
