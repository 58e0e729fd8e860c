/*
 * Placement block that places a captured list of placeables, or of measured pager pages, when
 * invoked with a Placeable.PlacementScope. The kind byte picks the PlacementScope call: kinds 0
 * and 1 both use o at the origin, kind 3 uses q, any other value uses l, and kind 2 walks pages
 * and places each page's placeables at their stored offsets.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacementBlock implements Function1 {
    public final byte kind;
    public final ArrayList placeables;

    public PlaceablesPlacementBlock(ArrayList arrayList, byte b) {
        this.kind = b;
        this.placeables = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.placeables;
        int size = 0;
        switch (b) {
            case 0:
                int size2 = arrayList.size();
                while (size < size2) {
                    Placeable placeable = (Placeable) arrayList.get(size);
                    Placeable.PlacementScope.o(placementScope, placeable, 0, 0);
                    size++;
                }
                break;
            case 1:
                int size3 = arrayList.size();
                while (size < size3) {
                    Placeable placeable2 = (Placeable) arrayList.get(size);
                    Placeable.PlacementScope.o(placementScope, placeable2, 0, 0);
                    size++;
                }
                break;
            case 2:
                int size4 = arrayList.size();
                for (int i = 0; i < size4; i++) {
                    // In kind 2 the list holds MeasuredPage objects, not placeables; each page
                    // carries its own placeables in b and their offsets in i.
                    MeasuredPage measuredPage = (MeasuredPage) arrayList.get(i);
                    List list = measuredPage.b;
                    boolean z = measuredPage.g;
                    // A k of Integer.MIN_VALUE means position() has not run on the page;
                    // InlineClassHelperKt.a receives that message before the offsets are read.
                    if (measuredPage.k == Integer.MIN_VALUE) {
                        InlineClassHelperKt.a("position() should be called first");
                    }
                    int size5 = list.size();
                    int i2 = 0;
                    while (i2 < size5) {
                        Placeable placeable3 = (Placeable) list.get(i2);
                        int[] iArr = measuredPage.i;
                        // Offsets are stored as x,y pairs, so placeable i2 reads indices 2*i2 and
                        // 2*i2+1; y is masked to 32 bits so a negative y cannot spill into x: x
                        // 10, y -5 pack as 10 << 32 | 0xFFFFFFFB.
                        int i3 = i2 << 1;
                        // Packs the stored x/y pair into one offset and shifts it by the page offset
                        long offset = IntOffset.d((((long) iArr[i3]) << 32) | (iArr[i3 + 1] & 4294967295L), measuredPage.c);
                        // The page flag g picks G over z for every placeable on that page.
                        if (z) {
                            Placeable.PlacementScope.G(placementScope, placeable3, offset);
                        } else {
                            Placeable.PlacementScope.z(placementScope, placeable3, offset);
                        }
                        i2++;
                    }
                }
                break;
            case 3:
                int size6 = arrayList.size();
                while (size < size6) {
                    Placeable placeable4 = (Placeable) arrayList.get(size);
                    // Kind 3 and the default differ from 0 and 1 only in the PlacementScope method
                    // used.
                    Placeable.PlacementScope.q(placementScope, placeable4, 0, 0);
                    size++;
                }
                break;
            default:
                int size7 = arrayList.size();
                while (size < size7) {
                    Placeable placeable5 = (Placeable) arrayList.get(size);
                    Placeable.PlacementScope.l(placementScope, placeable5, 0, 0);
                    size++;
                }
                break;
        }
        return unit;
    }
}
