/*
 * Pointer callback that forwards text-drag input to a TextDragObserver, choosing the call by kind.
 * Kind 0 passes the Offset's a value with SelectionAdjustment.Companion.a to b. Every other kind
 * passes PointerEventKt.f(change, false) to d and then calls a on the same PointerInputChange.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragHandler implements Function1 {
    public final byte kind;
    public final TextDragObserver observer;

    public TextDragHandler(TextDragObserver textDragObserver, byte kind) {
        this.kind = kind;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TextDragObserver textDragObserver = this.observer;
        switch (this.kind) {
            case 0:
                // The argument must be an Offset here; kinds 1 and above expect a
                // PointerInputChange instead.
                textDragObserver.b(((Offset) obj).a, SelectionAdjustment.Companion.a);
                return unit;
            case 1:
                PointerInputChange change = (PointerInputChange) obj;
                textDragObserver.d(PointerEventKt.f(change, false));
                change.a();
                return unit;
            // Identical to case 1; any kind other than 0 ends up here.
            default:
                PointerInputChange change2 = (PointerInputChange) obj;
                textDragObserver.d(PointerEventKt.f(change2, false));
                change2.a();
                return unit;
        }
    }
}
