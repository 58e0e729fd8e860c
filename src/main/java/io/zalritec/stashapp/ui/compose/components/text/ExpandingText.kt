/*
 * Shows text cut to maxLines with a tappable hint at the end; tapping it shows the full text. The
 * text is measured against the box width only, and the plain Text is drawn when it already fits or
 * once it is expanded. Otherwise the visible part is trimmed, followed by an ellipsis and the hint
 * in its own span style. The expanded flag is local to the composable, and the shown code only
 * ever sets it to true.
 */
package io.zalritec.stashapp.ui.compose.components.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints

import io.zalritec.stashapp.R

@Composable
fun ExpandingText(
    text: String,
    modifier: Modifier,
    hintStyleSpan: String = stringResource(R.string.hint_text_collapse_expand).lowercase(),
    textColor: Color,
    textStyle: TextStyle,
    hintStyle: TextStyle = textStyle,
    hintStyleDecor: TextDecoration = TextDecoration.Underline,
    maxLines: Int,
) {
    BoxWithConstraints(modifier) {
        // Because this remember has no keys, the expanded state carries over when text changes.
        var expanded by remember { mutableStateOf(false) }
        val textMeasurer = rememberTextMeasurer()
        // Height is left unbounded, so hasVisualOverflow here means the text needed more than
        // maxLines lines.
        val layout = remember(text, textStyle, maxLines, constraints.maxWidth) {
            textMeasurer.measure(
                text = text,
                style = textStyle,
                maxLines = maxLines,
                constraints = Constraints(maxWidth = constraints.maxWidth),
            )
        }
        if (expanded || !layout.hasVisualOverflow) {
            Text(text = text, color = textColor, style = textStyle)
        } else {
            // Cut the text at the last visible line, leaving room for the expand hint
            val visibleEnd = layout.getLineEnd(layout.lineCount - 1, visibleEnd = true)
            // The 2 covers the ellipsis and space added before the hint. For example, visibleEnd
            // 120 with a 9-character hint gives cut 109, and coerceAtLeast keeps very short text
            // from going negative.
            val cut = (visibleEnd - hintStyleSpan.length - 2).coerceAtLeast(0)
            // Characters are counted rather than widths, so maxLines with Ellipsis still limits
            // the result if the hint takes more room than the characters removed.
            Text(
                text = buildAnnotatedString {
                    // trimEnd keeps a trailing space from appearing before the ellipsis.
                    append(text.substring(0, cut).trimEnd())
                    append("… ")
                    withStyle(hintStyle.toSpanStyle().copy(textDecoration = hintStyleDecor)) {
                        append(hintStyleSpan)
                    }
                },
                modifier = Modifier.clickable { expanded = true },
                color = textColor,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                style = textStyle,
            )
        }
    }
}
