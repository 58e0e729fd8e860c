/*
 * Routes text field events into a shared LegacyTextFieldState, with kind choosing the event:
 * layout coordinates, a new TextFieldValue, an IME action or a focus flag. Each branch casts p1
 * and passes it into that same state object.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldCallback(val textFieldState: LegacyTextFieldState, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val focused = p1 as LayoutCoordinates
                // The coordinates are stored only when d() returns a non-null object; otherwise
                // the event is dropped.
                textFieldState.d()?.c = focused
                return Unit
            }
            1.toByte() -> {
                val it = p1 as TextFieldValue
                val lastText = textFieldState.j
                // When j is null, the right side is null, so the new value counts as changed
                // unless its own b is null too.
                val textChanged = it.a.b != lastText?.b
                if (textChanged) {
                    // Text changed: reset the handle state and clear one of the two flags
                    textFieldState.k.value = HandleState.None
                    // Only one flag is cleared per text change: t when it is set, otherwise s.
                    if (textFieldState.t.value) {
                        textFieldState.t.value = false
                    } else {
                        textFieldState.s.value = false
                    }
                }
                textFieldState.f(TextRange.b)
                textFieldState.e(TextRange.b)
                textFieldState.u.invoke(it)
                textFieldState.b.invalidate()
                return Unit
            }
            2.toByte() -> {
                val action = p1 as ImeAction
                textFieldState.r.b(action.a)
                return Unit
            }
            3.toByte() -> {
                val action = p1 as ImeAction
                // Makes the same call as case 2, but returns its result instead of discarding it.
                return textFieldState.r.b(action.a)
            }
            else -> {
                val focused = p1 as Boolean
                textFieldState.q.value = focused
                return Unit
            }
        }
    }
}
