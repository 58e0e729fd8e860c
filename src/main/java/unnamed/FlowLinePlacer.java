/*
 * Places one line of a flow layout: invoke walks the placeables from startIndex up to but
 * excluding endIndex. For each one it adds the line's offset to the cross-axis value from the
 * measure policy's o(), then hands that value and the placeable's precomputed main-axis position
 * to PlacementScope.l. The policy's l() decides the order of the two values, so one loop serves
 * both orientations.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLinePlacer implements Function1 {
    public final FlowLineMeasurePolicy measurePolicy;
    public final int crossAxisSize;
    public final LayoutDirection layoutDirection;
    public final int alignmentLineOffset;
    /**
     * Per-line cross-axis offsets indexed by lineIndex; when null, the line starts at 0.
     */
    public final int[] lineOffsets;
    public final int startIndex;
    public final int endIndex;
    public final int lineIndex;
    public final Placeable[] placeables;
    /**
     * Holds positions only for this line, so index 0 belongs to the placeable at startIndex.
     */
    public final int[] mainAxisPositions;

    public FlowLinePlacer(int[] lineOffsets, int lineIndex, int startIndex, int endIndex, Placeable[] placeableArr, FlowLineMeasurePolicy flowLineMeasurePolicy, int crossAxisSize, LayoutDirection layoutDirection, int alignmentLineOffset, int[] mainAxisPositions) {
        this.placeables = placeableArr;
        this.measurePolicy = flowLineMeasurePolicy;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.alignmentLineOffset = alignmentLineOffset;
        this.mainAxisPositions = mainAxisPositions;
        this.lineOffsets = lineOffsets;
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        int lineOffset = this.lineOffsets != null ? this.lineOffsets[this.lineIndex] : 0;
        for (int index = this.startIndex; index < this.endIndex; index++) {
            Placeable placeable = this.placeables[index];
            placeable.getClass();
            // Example: o() giving 5 on a line whose offset is 40 yields a cross-axis position of
            // 45.
            int crossAxisPosition = this.measurePolicy.o(placeable, this.crossAxisSize, this.layoutDirection, this.alignmentLineOffset) + lineOffset;
            // When l() is true the main-axis value goes first and the cross-axis value second;
            // otherwise the two swap.
            if (this.measurePolicy.l()) {
                // With startIndex 3 and endIndex 5, placeables 3 and 4 read mainAxisPositions[0]
                // and [1].
                Placeable.PlacementScope.l(placementScope, placeable, this.mainAxisPositions[index - this.startIndex], crossAxisPosition);
            } else {
                Placeable.PlacementScope.l(placementScope, placeable, crossAxisPosition, this.mainAxisPositions[index - this.startIndex]);
            }
        }
        return Unit.INSTANCE;
    }
}
