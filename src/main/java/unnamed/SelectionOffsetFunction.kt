/*
 * Builds a pointer-drag callback that keeps an offset, stored as a packed long, in a shared
 * `Ref.LongRef`. The constructor used fixes the opcode: 0 for the one-argument form, 1 for the
 * four-argument form and 2 for the three-argument form. The caller reads the final offset from the
 * same ref after the drag.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/** Drag callback that accumulates pointer offsets into [offsetRef]; [opcode] selects the variant. */
class SelectionOffsetFunction : Function2<PointerInputChange, Offset, Any?> {
    @JvmField val opcode: Byte
    @JvmField val offsetRef: Ref.LongRef

    // Only the offset reference is kept; the other arguments are not used.
    constructor(state: TextFieldSelectionState, offsetRef: Ref.LongRef, ref: Ref.LongRef) {
        opcode = 2
        this.offsetRef = offsetRef
    }

    constructor(offsetRef: Ref.LongRef) {
        opcode = 0
        this.offsetRef = offsetRef
    }

    constructor(offsetRef: Ref.LongRef, state: TextFieldSelectionState, handle: Handle, ref: Ref.LongRef) {
        opcode = 1
        this.offsetRef = offsetRef
    }

    override fun invoke(p1: PointerInputChange, p2: Offset): Unit = when (opcode) {
        0.toByte() -> {
            // Opcode 0 calls `a()` on the change and then overwrites the stored offset with this
            // event's offset, so only the latest value is kept.
            p1.a()
            offsetRef.element = p2.a
            Unit
        }

        1.toByte() -> {
            // Opcodes 1 and 2 both update the stored value with `Offset.h` applied to the previous
            // value and the new offset, so the result depends on all earlier events.
            offsetRef.element = Offset.h(offsetRef.element, p2.a)
            Unit
        }

        else -> {
            offsetRef.element = Offset.h(offsetRef.element, p2.a)
            Handle.Cursor
            Unit
        }
    }
}
