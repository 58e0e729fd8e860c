/*
 * Zero-argument click handler that forwards its stored item to callback and returns Unit. kind
 * only picks the cast: 0 for SelectablePlatform, 1 for SelectableGenre, and any other value for
 * SelectableSortField.
 */
package io.zalritec.stashapp.ui.compose.components.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final Object item;

    public ItemClickAction(byte kind, Object item, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object item = this.item;
        Function1 callback = this.callback;
        // If kind disagrees with the item's real type, the cast throws ClassCastException before
        // callback runs.
        switch (kind) {
            case 0:
                callback.invoke((SelectablePlatform) item);
                return unit;
            case 1:
                callback.invoke((SelectableGenre) item);
                return unit;
            default:
                callback.invoke((SelectableSortField) item);
                return unit;
        }
    }
}
