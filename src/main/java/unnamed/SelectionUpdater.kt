/*
 * A no-argument callback that passes the selection state and the two long refs to
 * TextFieldSelectionState.a when invoked.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class SelectionUpdater(
    val kind: Byte,
    val state: TextFieldSelectionState,
    val startRef: Ref.LongRef,
    val endRef: Ref.LongRef
) : () -> Unit {

    override fun invoke() {
        // Both branches make the same call, so kind does not change the outcome.
        when (kind.toInt()) {
            0 -> {
                TextFieldSelectionState.a(this.state, this.startRef, this.endRef)
                return
            }

            else -> {
                TextFieldSelectionState.a(this.state, this.startRef, this.endRef)
                return
            }
        }
    }
}
