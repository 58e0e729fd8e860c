/*
 * Supplies layout coordinates from a SelectionModifierNode on demand, as a Function0 whose branch
 * is picked by a mode byte set at construction.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionModifierNode;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class SelectionLayoutProvider implements Function0 {
    public final byte mode;
    public final SelectionModifierNode selectionNode;

    public SelectionLayoutProvider(SelectionModifierNode selectionModifierNode, byte b) {
        this.mode = b;
        this.selectionNode = selectionModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.mode;
        SelectionModifierNode selectionModifierNode = this.selectionNode;
        // Modes 0 and 2 return field r as stored. Mode 1 and every other value invoke s and cast
        // the result, so s must return LayoutCoordinates or a ClassCastException follows.
        switch (b) {
            case 0:
                return selectionModifierNode.r;
            case 1:
                return (LayoutCoordinates) selectionModifierNode.s.invoke();
            case 2:
                return selectionModifierNode.r;
            default:
                return (LayoutCoordinates) selectionModifierNode.s.invoke();
        }
    }
}
