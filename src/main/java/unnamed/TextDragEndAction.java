/*
 * No-argument action that ends a text drag on the stored TextDragObserver. Mode 0 reports it
 * through onStop and any other mode through onCancel.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragEndAction implements Function0 {
    public final TextDragObserver observer;
    public final byte mode;

    /**
     * Callers choose stop or cancel by passing 0 or a nonzero byte; the same observer can back one
     * instance of each.
     */
    public TextDragEndAction(TextDragObserver textDragObserver, byte b) {
        this.mode = b;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        kotlin.Unit unit = kotlin.Unit.a;
        TextDragObserver textDragObserver = this.observer;
        switch (b) {
            case 0:
                textDragObserver.onStop();
                return unit;
            default:
                textDragObserver.onCancel();
                return unit;
        }
    }
}
