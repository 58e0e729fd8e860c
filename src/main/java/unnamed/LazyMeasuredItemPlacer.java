/*
 * Placement block for lazy layouts that places two item lists in one pass: first the ArrayList,
 * then the List, each in index order, with the reverse flag passed to every item. Mode 0 casts the
 * items to lazy-grid items and calls r on each; any other mode casts them to lazy-list items and
 * calls o. The scope's a flag is set true before the first item and false after the last. The
 * stored MutableState is read at the end.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMeasuredItemPlacer implements Function1 {
    public final ArrayList firstItems;
    public final List secondItems;
    public final MutableState state;
    public final boolean reverse;
    public final byte mode;

    /**
     * Both lists must hold grid items for mode 0 and list items for any other mode; otherwise the
     * casts in invoke throw ClassCastException.
     */
    public LazyMeasuredItemPlacer(MutableState mutableState, ArrayList arrayList, List list, boolean z, byte b) {
        this.mode = b;
        this.state = mutableState;
        this.firstItems = arrayList;
        this.secondItems = list;
        this.reverse = z;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        boolean z = this.reverse;
        List list = this.secondItems;
        ArrayList arrayList = this.firstItems;
        MutableState mutableState = this.state;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (b) {
            case 0:
                // Every item in both lists is handled while this flag is true; it is cleared only
                // after the second loop.
                placementScope.a = true;
                // The size is read once and the loop is indexed, so no iterator is created. An
                // empty list places nothing.
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((LazyGridMeasuredItem) arrayList.get(i)).r(placementScope, z);
                }
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LazyGridMeasuredItem) list.get(i2)).r(placementScope, z);
                }
                placementScope.a = false;
                // Reading the state inside placement registers it with Compose snapshot
                // observation, so a later change can trigger placement again. The value itself is
                // discarded.
                mutableState.getValue();
                return unit;
            default:
                placementScope.a = true;
                int size3 = arrayList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((LazyListMeasuredItem) arrayList.get(i3)).o(placementScope, z);
                }
                int size4 = list.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((LazyListMeasuredItem) list.get(i4)).o(placementScope, z);
                }
                placementScope.a = false;
                mutableState.getValue();
                return unit;
        }
    }
}
