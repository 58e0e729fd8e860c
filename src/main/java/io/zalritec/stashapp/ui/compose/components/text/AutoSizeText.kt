/*
 * Draws Compose text whose font shrinks until the text fits the space its parent gives it. The
 * String overload wraps the text in an AnnotatedString with no inline content and forwards to the
 * AnnotatedString overload. That overload reads the box constraints from BoxWithConstraints and
 * measures candidate sizes with a TextMeasurer. It then passes the chosen size to material Text.
 * The chosen size is cached by remember and is worked out again only when a layout input or the
 * constraints change. A preview stacks labelled samples that compare plain Text with auto-sized
 * text under different modifiers.
 */
package io.zalritec.stashapp.ui.compose.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

/**
 * Every parameter is required here. Only the style merged with fontSize, letterSpacing and
 * lineHeight, plus overflow, softWrap, maxLines and the box constraints, affect the measured size.
 * Color, alignment, inline content and the layout callback go only to the final Text.
 */
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    letterSpacing: TextUnit,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    inlineContent: Map<String, InlineTextContent>,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle,
    minFontSize: TextUnit,
) {
    // Its constraints are the bounds each candidate size is measured against, and Alignment.Center
    // centres the Text when the box is larger than it.
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        val textMeasurer = rememberTextMeasurer()
        // An unspecified fontSize falls back to the style's size; this is the largest size tried
        // and the starting point of the shrink loop.
        val maxFontSize = fontSize.takeOrElse { style.fontSize }
        // Shrink the font size step by step until the text fits or the minimum size is reached
        val fittedFontSize = remember(
            text, style, maxFontSize, minFontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, constraints
        ) {
            var size = maxFontSize
            // Only sp sizes can be compared and scaled here; if either value is em or Unspecified,
            // maxFontSize is returned untouched and Text falls back to the style.
            if (size.isSp && minFontSize.isSp) {
                // When maxFontSize is already at or below minFontSize, nothing is measured and
                // maxFontSize is kept.
                while (size > minFontSize) {
                    // An unbounded parent height passes Constraints.Infinity, so then only width
                    // or the maxLines limit can make the result overflow.
                    val result = textMeasurer.measure(
                        text = text,
                        style = style.merge(
                            TextStyle(fontSize = size, letterSpacing = letterSpacing, lineHeight = lineHeight)
                        ),
                        overflow = overflow,
                        softWrap = softWrap,
                        maxLines = maxLines,
                        constraints = Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight),
                    )
                    // The first size that fits is kept, so text that fits at the full size is
                    // measured only once.
                    if (!result.hasVisualOverflow) break
                    // Each step takes 10% off and clamps to the minimum, e.g. 15sp with min 12sp
                    // tries 15, 13.5, 12.15 and then 12. The loop then exits at 12 even if the
                    // text still overflows.
                    size = (size * 0.9f).let { if (it < minFontSize) minFontSize else it }
                }
            }
            size
        }

        // The explicit fontSize argument takes precedence over style.fontSize in material Text, so
        // the fitted size wins while the rest of the style still applies.
        Text(
            text = text,
            color = color,
            fontSize = fittedFontSize,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = style,
        )
    }
}

/**
 * Text that shrinks its font size to fit the available space, but not below [minFontSize].
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    minFontSize: TextUnit = 10.sp,
) {
    // The plain string becomes an AnnotatedString with no spans, and an empty inline content map
    // is passed because plain text has no placeholders.
    AutoSizeText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = mapOf(),
        onTextLayout = onTextLayout,
        style = style,
        minFontSize = minFontSize,
    )
}

/**
 * Each sample is a caption, the content and a rule. The first is a plain 15sp Text as a baseline,
 * and the rest vary the modifier or wrapper around AutoSizeText with a 12sp floor.
 */
@Preview
@Composable
private fun AutoSizeTextPreview() {
    Column {
        SampleTextBox(s = "Autosize: disabled, wrapContentSize, background") {
            Text(
                text = "Hellow, World", fontSize = 15.sp
            )
        }
        SampleTextBox(s = "Autosize: enabled, wrapContentSize, background") {
            AutoSizeText(
                text = "Hellow, World",
                maxLines = 1,
                minFontSize = 12.sp,
                fontSize = 15.sp
            )
        }
        SampleTextBox(s = "Autosize: enabled, AutosizeTextBox, align-center, background") {
            AutoSizeText(
                text = "Hellow, World",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                minFontSize = 12.sp,
                fontSize = 15.sp
            )
        }
        SampleTextBox(s = "Autosize: enabled, AutosizeTextBox, no align, background") {
            AutoSizeText(
                text = "Heilow, World",
                maxLines = 1,
                minFontSize = 12.sp,
                fontSize = 15.sp
            )
        }
        SampleTextBox(s = "Autosize: enabled, Box, align-center, background") {
            Box(contentAlignment = Alignment.Center) {
                AutoSizeText(
                    text = "Hellow, World",
                    maxLines = 1,
                    minFontSize = 12.sp,
                    fontSize = 15.sp
                )
            }
        }
        SampleTextBox(s = "Autosize: enabled, modifier.wrapContentSize(), background") {
            AutoSizeText(
                text = "Hellow, World",
                modifier = Modifier.wrapContentSize(),
                maxLines = 1,
                minFontSize = 12.sp,
                fontSize = 15.sp
            )
        }
    }
}

/**
 * Shows a caption, the sample content and a thin separator line below it.
 */
@Composable
private fun SampleTextBox(
    s: String, content: @Composable () -> Unit
) {
    // These three elements have no container of their own, so they stack inside the caller's
    // Column.
    Text(text = s, color = Color.Gray, fontSize = 12.sp)
    content()
    Box(
        Modifier.fillMaxWidth().height(1.dp).background(Color.Black)
    )
}
