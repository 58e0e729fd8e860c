/*
 * Runs in the placement phase over rows already split into lists of Placeables, with yPositions
 * holding one value per row at the same index. For each row it builds a size per item, lets
 * Arrangement.c turn spacing and those sizes into positions, then places every item with
 * PlacementScope.l.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//FlowRowPlacement handles the positioning of items in a flowing row layout,
//arranging them in multiple rows based on the width of the content
public final class FlowRowPlacement implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            List row = (List) rows.get(i);
            // An empty row yields zero-length arrays and places nothing.
            int size = row.size();
            int[] rowSizes = new int[size];
            for (int j = 0; j < size; j++) {
                Placeable itemPlaceable = (Placeable) row.get(j);
                // Every item but the last gets measureScope.P0(8) added: for a values 100, 50, 80
                // and P0(8) = 21 the sizes become 121, 71, 80.
                int padding = j < row.size() - 1 ? measureScope.P0(8) : 0;
                rowSizes[j] = padding + itemPlaceable.a;
            }
            int[] verticalPositions = new int[size];
            Arrangement.c(spacing, rowSizes, verticalPositions, false);
            int rowPlaceables = row.size();
            for (int j = 0; j < rowPlaceables; j++) {
                Placeable rowItemPlaceable = (Placeable) row.get(j);
                Placeable.PlacementScope.l(scope, rowItemPlaceable, verticalPositions[j],
                        ((Number) yPositions.get(i)).intValue());
            }
        }
        return Unit.INSTANCE;
    }
    public final MeasureScope measureScope;
    public final int spacing;
    public final ArrayList rows;
    public final ArrayList yPositions;
    public FlowRowPlacement(ArrayList rows, MeasureScope measureScope, int spacing, ArrayList yPositions) {
        this.rows = rows;
        this.measureScope = measureScope;
        this.spacing = spacing;
        this.yPositions = yPositions;
    }

}
