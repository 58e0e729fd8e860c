/*
 * Renders text in a BoxWithConstraints scope, shrinking the font size in whole-sp steps until the
 * text, measured against the scope's constraints, no longer overflows. invoke first resolves the
 * font size and line height from the constructor values, the base style and the ambient text
 * style. It then searches for a size that fits and scales the line height to match. The result is
 * passed as the style of a Material Text sized to the scope's bounds, and the search is remembered
 * until the text, the line limit, the constraints or the resolved style change.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

/**
 * Must be invoked during composition inside a BoxWithConstraints, because its constraints and its
 * max width and height drive both the measurement and the final size.
 */
class AutoSizeText(
    private val baseStyle: TextStyle,
    private val fontSize: TextUnit,
    private val lineHeight: TextUnit,
    private val text: AnnotatedString,
    private val maxLines: Int,
    private val maxFontSize: TextUnit,
    private val color: Color,
    private val letterSpacing: TextUnit,
    private val textAlign: TextAlign?,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val inlineContent: MutableMap<String, InlineTextContent>,
    private val onTextLayout: (TextLayoutResult) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The ambient style is used only as the last fallback for the font size.
        val finalTextStyle = LocalTextStyle.current
        val textMeasurer = rememberTextMeasurer()
        val constraints = scope.constraints

        // Resolves the size in order: the explicit parameter, then baseStyle's size, then the
        // ambient style's size.
        val resolvedFontSize = fontSize.takeOrElse {
            baseStyle.fontSize.takeOrElse {
                finalTextStyle.fontSize
            }
        }

        // An unspecified line height falls back to the font size
        val resolvedLineHeight = lineHeight.takeOrElse {
            baseStyle.fontSize.takeOrElse {
                finalTextStyle.fontSize
            }
        }

        val currentTextStyle = remember(fontSize, lineHeight, baseStyle) {
            baseStyle.copy(
                fontSize = resolvedFontSize,
                lineHeight = resolvedLineHeight
            )
        }

        val paragraphStyle = currentTextStyle.toParagraphStyle()
        val spanStyle = currentTextStyle.toSpanStyle()

        // With a resolved size of 20.sp and a maxFontSize of 14.sp, fsMax is 14.sp. With 24.sp or
        // an unspecified maxFontSize, fsMax equals 20.sp, so the third stop condition below can
        // never hold.
        val fsMax = maxFontSize.takeIf { it.isSpecified && it < spanStyle.fontSize } ?: spanStyle.fontSize
        // The constraints are a key so that a change in the box size reruns the search.
        val finalTextStyle2 = remember(text, fsMax, currentTextStyle, maxLines, constraints) {
            var textStyle = currentTextStyle
            // Shrink the font by 1.sp until the text fits or the lower bound is reached
            do {
                val textResult = textMeasurer.measure(
                    text = text,
                    style = textStyle,
                    maxLines = maxLines,
                    constraints = constraints
                )
                // Stops once the text fits without visual overflow, once the size is at or
                // below a specified maxFontSize that is smaller than the resolved size, or once
                // the size can no longer shrink by a whole step.
                if (!textResult.hasVisualOverflow || textStyle.fontSize.value <= 1f ||
                    (fsMax < spanStyle.fontSize && textStyle.fontSize <= fsMax)
                ) {
                    break
                }
                // Each step copies from currentTextStyle with only fontSize replaced, so a 20.sp
                // start measures 20, 19, 18 and so on.
                textStyle = currentTextStyle.copy(fontSize = (textStyle.fontSize.value - 1f).sp)
            } while (true)

            // Scale the line height by the same ratio as the font size
            if (textStyle.fontSize != spanStyle.fontSize) {
                var lineHeight2 = paragraphStyle.lineHeight
                if (lineHeight2.isSpecified) {
                    // For example, shrinking from 20.sp to 15.sp gives a ratio of 0.75, so a 24.sp
                    // line height becomes 18.sp. An unspecified line height stays unspecified.
                    lineHeight2 *= (textStyle.fontSize.value / spanStyle.fontSize.value)
                }
                textStyle = textStyle.copy(lineHeight = lineHeight2)
            }
            textStyle
        }

        var modifier = Modifier as Modifier

        // A positive max width fixes the Text to that width; otherwise it wraps its content.
        if (scope.maxWidth > 0.dp) {
            modifier = modifier.width(scope.maxWidth)
        } else {
            modifier = modifier.wrapContentWidth()
        }
        if (scope.maxHeight > 0.dp) {
            modifier = modifier.height(scope.maxHeight)
        } else {
            modifier = modifier.wrapContentHeight()
        }

        // fontSize is left unspecified so that the size found by the search, carried in the style,
        // is the one applied.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = TextUnit.Unspecified,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = finalTextStyle2
        )
    }
}
