/*
 * A placement lambda for a column that places each child of the placeables array in order. The
 * cross-axis offset comes from an alignment, and the main-axis offset is the value stored for that
 * child in positions. The alignment is taken from the child's RowColumnParentData when it has one,
 * and otherwise from the policy's default b. The layout direction is read from the measure scope
 * again for each child.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColumnPlacementBlock implements Function1 {
    public final Placeable[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int[] positions;
    public final MeasureScope scope;
    public final int size;
    public final int spacing;

    public ColumnPlacementBlock(Placeable[] placeableArr, ColumnMeasurePolicy columnMeasurePolicy, int i, int i2, MeasureScope measureScope, int[] iArr) {
        this.placeables = placeableArr;
        this.policy = columnMeasurePolicy;
        this.size = i;
        this.spacing = i2;
        this.scope = measureScope;
        this.positions = iArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable[] placeableArr = this.placeables;
        int length = placeableArr.length;
        int i = 0;
        int i2 = 0;
        // i and i2 always step together, so positions must hold at least as many entries as
        // placeables or the lookup throws ArrayIndexOutOfBoundsException. An empty placeables
        // array places nothing.
        while (i < length) {
            Placeable placeable = placeableArr[i];
            int i3 = i2 + 1;
            Object parentData = placeable.f();
            // Parent data of any other type, or none at all, counts as having no alignment.
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            LayoutDirection layoutDirection = this.scope.getLayoutDirection();
            CrossAxisAlignment crossAxisAlignment = rowColumnParentData != null ? rowColumnParentData.c : null;
            int i4 = this.size;
            // A child's own cross-axis alignment wins over the column's default one.
            Placeable.PlacementScope.l(placementScope, placeable, crossAxisAlignment != null ? crossAxisAlignment.a(i4, placeable.a, layoutDirection, placeable, this.spacing) : this.policy.b.a(placeable.a, i4, layoutDirection), this.positions[i2]);
            i++;
            i2 = i3;
        }
        return Unit.INSTANCE;
    }
}
