/*
 * One Function1 whose kind picks among four actions over a captured int and a captured object:
 * forwarding text within a length limit, doing nothing, placing children with a centred offset, or
 * inserting a collection into a list. Each constructor fixes the kind, and invoke casts the
 * captured object and the input to what that kind needs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListActionFunction implements Function1 {
    public final byte kind;
    /**
     * Its meaning depends on kind: a maximum text length for 0, the extent each child is centred
     * within for 2, and an insertion index for 3 and above.
     */
    public final int capacity;
    public final Object target;

    /**
     * Builds the placement action, so invoke places every Placeable held in target.
     */
    public ListActionFunction(int capacity, ArrayList target) {
        this.kind = 2;
        this.target = target;
        this.capacity = capacity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int number = this.capacity;
        Object captured = this.target;
        switch (this.kind) {
            case 0:
                Function1 onText = (Function1) captured;
                String text = (String) input;
                text.getClass();
                // only passes the text on while it fits the length limit
                if (text.length() <= number) {
                    onText.invoke(text);
                }
                return unit;
            case 1:
                return unit;
            case 2:
                ArrayList list = (ArrayList) captured;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) input;
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Placeable placeable = (Placeable) list.get(index);
                    // Each child sits at x 0, offset by half the spare space: capacity 100 and b
                    // 40 give 30. Integer division truncates, so 100 and 41 give 29, and a b
                    // larger than capacity yields a negative offset.
                    Placeable.PlacementScope.o(layout, placeable, 0, (number - placeable.b) / 2);
                }
                return unit;
            default:
                // Inserts the captured collection at index number, so number must lie between 0
                // and the list size or addAll throws IndexOutOfBoundsException; the Boolean tells
                // whether the list changed.
                return Boolean.valueOf(((List) input).addAll(number, (Collection) captured));
        }
    }

    public ListActionFunction(byte kind, int capacity, Object target) {
        this.kind = kind;
        this.capacity = capacity;
        this.target = target;
    }

    /**
     * Fixes kind 1, for which invoke returns Unit without reading input, capacity or target.
     */
    public ListActionFunction(ListPrefetcher prefetcher, int capacity, LazyListMeasureResult target) {
        this.kind = 1;
        this.capacity = capacity;
        this.target = target;
    }
}
