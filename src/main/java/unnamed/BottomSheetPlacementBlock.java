/*
 * Placement block that positions five lists of measured placeables for a bottom-sheet style layout
 * when invoked with a Placeable.PlacementScope. All sizes are captured at construction except two:
 * the peek height, read from a provider on each call, and the sheet state, whose current value
 * picks the last list's y. Lists are placed in a fixed order, so later lists are drawn over
 * earlier ones.
 */
package unnamed;

import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class BottomSheetPlacementBlock implements Function1 {
    public final Function0 peekHeightProvider;
    public final MeasureScope measureScope;
    public final int layoutWidth;
    public final int contentWidth;
    public final int fabSize;
    public final BottomSheetState sheetState;
    public final int sheetHeight;
    public final int maxOffset;
    public final int topInset;
    public final int sheetOffset;
    public final ArrayList startPlaceables;
    public final ArrayList endPlaceables;
    public final ArrayList bottomPlaceables;
    public final ArrayList sheetPlaceables;
    public final ArrayList fabPlaceables;
    public final float offsetDp;
    public final byte alignment;

    /**
     * Argument order differs from field order: i is the alignment, narrowed to a byte, f is
     * offsetDp, i4 to i7 are fab size, sheet height, sheet offset and max offset, and the last
     * argument is the top inset.
     */
    public BottomSheetPlacementBlock(Function0 function0, int i, MeasureScope measureScope, int i2, int i3, float f, int i4, int i5, BottomSheetState bottomSheetState, int i6, int i7, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, int i8) {
        this.peekHeightProvider = function0;
        this.alignment = (byte) i;
        this.measureScope = measureScope;
        this.layoutWidth = i2;
        this.contentWidth = i3;
        this.offsetDp = f;
        this.fabSize = i4;
        this.sheetHeight = i5;
        this.sheetState = bottomSheetState;
        this.sheetOffset = i6;
        this.maxOffset = i7;
        this.startPlaceables = arrayList;
        this.endPlaceables = arrayList2;
        this.bottomPlaceables = arrayList3;
        this.sheetPlaceables = arrayList4;
        this.fabPlaceables = arrayList5;
        this.topInset = i8;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int placeX;
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        // Read here rather than stored, so each placement pass uses the provider's value at that
        // moment, turned into an int by MathKt.b.
        int peekHeight = MathKt.b(((Number) this.peekHeightProvider.invoke()).floatValue());
        byte b = this.alignment;
        MeasureScope measureScope = this.measureScope;
        int i = this.layoutWidth;
        // Alignment 0 uses the P0(16) margin; 1 centers contentWidth in layoutWidth; any other
        // value puts it at the end minus that margin. Width 400 and content 100 give 150 for 1 and
        // 300 minus the margin otherwise.
        if (b == 0) {
            placeX = measureScope.P0(16.0F);
        } else {
            placeX = this.contentWidth;
            int i2 = b == 1 ? (i - placeX) / 2 : (i - placeX) - measureScope.P0(16.0F);
            placeX = i2;
        }
        float offsetPx = measureScope.R1(this.offsetDp);
        int i3 = this.fabSize;
        int i4 = i3 / 2;
        // i4 is half the fab size by integer division; when offsetPx is below it the y is a full
        // fab size plus margin above the peek height, else half a fab above it: fab 56 and peek
        // 500 give 444 minus the margin, or 472.
        int placeY = offsetPx < i4 ? (peekHeight - i3) - measureScope.P0(16.0F) : peekHeight - i4;
        int i5 = (i - this.sheetHeight) / 2;
        // Ordinal 0 puts the last list at placeY minus sheetOffset, ordinal 1 at maxOffset minus
        // sheetOffset; any other value ends through NoWhenBranch.fail before anything is placed.
        int ordinal = ((BottomSheetValue) ((SnapshotMutableStateImpl) this.sheetState.a.g).getValue()).ordinal();
        int i7 = this.sheetOffset;
        int i8;
        if (ordinal == 0) {
            i8 = placeY - i7;
        } else if (ordinal == 1) {
            i8 = this.maxOffset - i7;
        } else {
            NoWhenBranch.fail();
            return null;
        }
        ArrayList arrayList = this.startPlaceables;
        int size = arrayList.size();
        int i9 = 0;
        while (i9 < size) {
            Placeable placeable = (Placeable) arrayList.get(i9);
            Placeable.PlacementScope.o(layout, placeable, 0, this.topInset);
            i9++;
        }
        ArrayList arrayList2 = this.endPlaceables;
        int size2 = arrayList2.size();
        for (int i10 = 0; i10 < size2; i10++) {
            Placeable placeable2 = (Placeable) arrayList2.get(i10);
            Placeable.PlacementScope.o(layout, placeable2, 0, 0);
        }
        ArrayList arrayList3 = this.bottomPlaceables;
        int size3 = arrayList3.size();
        for (int i11 = 0; i11 < size3; i11++) {
            Placeable placeable3 = (Placeable) arrayList3.get(i11);
            Placeable.PlacementScope.o(layout, placeable3, 0, 0);
        }
        ArrayList arrayList4 = this.sheetPlaceables;
        int size4 = arrayList4.size();
        for (int i12 = 0; i12 < size4; i12++) {
            Placeable placeable4 = (Placeable) arrayList4.get(i12);
            Placeable.PlacementScope.o(layout, placeable4, placeX, placeY);
        }
        ArrayList arrayList5 = this.fabPlaceables;
        int size5 = arrayList5.size();
        for (int i13 = 0; i13 < size5; i13++) {
            Placeable placeable5 = (Placeable) arrayList5.get(i13);
            // The fab list uses the x centered from sheetHeight and the state-based y, while the
            // sheet list above uses the alignment-based position.
            Placeable.PlacementScope.o(layout, placeable5, i5, i8);
        }
        return Unit.INSTANCE;
    }
}
