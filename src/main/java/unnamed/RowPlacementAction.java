/*
 * Places the measured children of a row inside a placement scope, as the Function1 run during
 * layout. Each child takes its main-axis coordinate from positions at the same index and a
 * cross-axis coordinate from its own alignment or, lacking one, from the measure policy's default.
 * positions must hold at least as many entries as placeables, otherwise the loop throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementAction implements Function1 {
    public final Placeable[] placeables;
    public final RowMeasurePolicy measurePolicy;
    public final int crossAxisSize;
    public final int density;
    public final int[] positions;

    public RowPlacementAction(Placeable[] placeables, RowMeasurePolicy measurePolicy, int crossAxisSize, int density, int[] positions) {
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.crossAxisSize = crossAxisSize;
        this.density = density;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object p1) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
        Placeable[] placeables = this.placeables;
        int index = 0;
        for (Placeable placeable : placeables) {
            int nextIndex = index + 1;
            placeable.getClass();
            Object parentData = placeable.f();
            // Parent data of any other type, or null, leaves alignment null and sends the child to
            // the policy's fallback.
            boolean isRowColumnData = parentData instanceof RowColumnParentData;
            CrossAxisAlignment alignment = null;
            RowColumnParentData data;
            if (isRowColumnData) {
                data = (RowColumnParentData) parentData;
            } else {
                data = null;
            }
            if (data != null) {
                alignment = data.c;
            }
            int crossAxis = this.crossAxisSize;
            // A child's own alignment wins over the row's default vertical alignment
            int crossAxisPosition = alignment != null ? alignment.a(crossAxis, placeable.b, LayoutDirection.Ltr, placeable, density)
                    : measurePolicy.b.a(placeable.b, crossAxis);
            // With positions {0, 40, 90}, the third child is placed at 90 along the row and at its
            // computed cross-axis offset.
            Placeable.PlacementScope.l(scope, placeable, positions[index], crossAxisPosition);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
