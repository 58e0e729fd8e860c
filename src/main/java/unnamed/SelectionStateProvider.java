/*
 * Supplier that returns value a, b or c of the controller's d object, chosen by the byte id; any
 * id other than 1 or 2 returns a. The value is read at call time, so each call returns the current
 * one rather than a snapshot taken at construction.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionStateProvider implements Function0 {
    public final byte id;
    public final SelectionController controller;

    public SelectionStateProvider(SelectionController selectionController, byte id) {
        this.id = id;
        this.controller = selectionController;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        SelectionController selectionController = this.controller;
        switch (id) {
            case 0:
                return selectionController.d.a;
            case 1:
                return selectionController.d.b;
            case 2:
                return selectionController.d.c;
            default:
                return selectionController.d.a;
        }
    }
}
