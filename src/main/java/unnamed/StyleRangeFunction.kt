/*
 * Holds two lambda bodies that share three captured values and are chosen by the opcode. Opcode 0
 * is a per-range mapper over span ranges that restyles the range immediately following a given
 * target. Any other opcode applies a batch of edit commands and passes the result to the current
 * input session and to a callback.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

/** Runs one of two three-capture lambda bodies, chosen by [opcode]. */
class StyleRangeFunction(
    @JvmField val capture1: Any,
    @JvmField val capture2: Any,
    @JvmField val capture3: Any?,

    @JvmField val opcode: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0.toByte() -> {
            val updated = capture1 as Ref.BooleanRef
            val targetRange = capture2 as AnnotatedString.Range<SpanStyle?>
            val newStyle = capture3 as SpanStyle?
            val incoming = p1 as AnnotatedString.Range<SpanStyle?>

            // The flag records whether the previous range equaled the target. Example: with ranges
            // A(0,5) and B(0,5) and target A, A passes through unchanged and sets the flag; B then
            // has matching bounds, so it is rebuilt with `newStyle`, or a default SpanStyle when
            // that is null.
            val shifted = if (updated.element)
                incoming.takeIf { it.a is SpanStyle && it.b == targetRange.b && it.c == targetRange.c }
                    ?.let { AnnotatedString.Range(it.b, it.c, newStyle ?: SpanStyle()) }
                    ?: incoming
            else incoming

            // Reset on every call, so only the range directly after the target can be rewritten.
            updated.element = targetRange == incoming
            shifted
        }

        else -> {
            val processor = capture1 as EditProcessor
            val callback = capture2 as TextFieldCallback
            val currentSession = capture3 as Ref.ObjectRef<TextInputSession?>

            val incomming = p1 as List<EditCommand>

            val allocateSessionSensitive = currentSession.element
            // The session is read before the commands are applied, and the edited value goes to
            // that session.
            val editingGroup = processor.a(incomming)

            // Only forward the new value while this session is still the active one.
            allocateSessionSensitive?.takeIf { it.a.b.get() == it }?.let { it.b.e(null, editingGroup) }
            // The callback runs with the edited value even when the session is null or no longer
            // active.
            callback.invoke(editingGroup)
            Unit
        }
    }
}
