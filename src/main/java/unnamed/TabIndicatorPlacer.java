/*
 * Places a tab's text and icon inside the measured tab. When both are present, each is centred
 * horizontally in the tab width and the icon sits above the text, with a gap that depends on the
 * text baselines. When only one is present it goes at x 0, centred vertically. When neither is
 * present nothing is placed.
 */
package unnamed;

import androidx.compose.material.TabKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabIndicatorPlacer implements Function1 {

    public final Placeable textPlaceable;

    public final Placeable iconPlaceable;

    public final MeasureScope measureScope;

    public final int tabWidth;

    public final int tabHeight;

    public final Integer firstBaseline;

    public final Integer lastBaseline;

    /**
     * When both placeables are given, both baseline values must be non-null, because invoke
     * unboxes them.
     */
    public TabIndicatorPlacer(Placeable placeable, Placeable placeable2, MeasureScope measureScope, int i, int i2, Integer num, Integer num2) {
        this.textPlaceable = placeable;
        this.iconPlaceable = placeable2;
        this.measureScope = measureScope;
        this.tabWidth = i;
        this.tabHeight = i2;
        this.firstBaseline = num;
        this.lastBaseline = num2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable textPlaceable = this.textPlaceable;
        Placeable iconPlaceable = this.iconPlaceable;
        int tabHeight = this.tabHeight;
        if (textPlaceable != null) {
            if (iconPlaceable != null) {
                int first = this.firstBaseline.intValue();
                int last = this.lastBaseline.intValue();
                // Equal first and last baselines mean a single line of text, which gets 14 instead
                // of 6. That spacing and a fixed 2 are converted through the measure scope and
                // summed into textOffset.
                float spacing = first == last ? 14.0f : 6.0f;
                MeasureScope measureScope = this.measureScope;
                int textOffset = measureScope.P0(2) + measureScope.P0(spacing);
                int iconOffset = (iconPlaceable.b + measureScope.X1(TabKt.a)) - first;
                // For example, tabHeight 72, last 20 and textOffset 20 give textY 32. With
                // tabWidth 100 and a text a of 40, the text sits at x 30, and the icon goes
                // iconOffset above textY.
                int textY = tabHeight - last - textOffset;
                Placeable.PlacementScope.o(placementScope, textPlaceable, (this.tabWidth - textPlaceable.a) / 2, textY);
                Placeable.PlacementScope.o(placementScope, iconPlaceable, (this.tabWidth - iconPlaceable.a) / 2, textY - iconOffset);
            } else {
                Placeable.PlacementScope.o(placementScope, textPlaceable, 0, (tabHeight - textPlaceable.b) / 2);
            }
        } else if (iconPlaceable != null) {
            Placeable.PlacementScope.o(placementScope, iconPlaceable, 0, (tabHeight - iconPlaceable.b) / 2);
        }
        return Unit.INSTANCE;
    }
}
