/*
 * Places one child Placeable inside a style node's layout, taking each axis offset either from the
 * near edge or counted back from the far edge, depending on flags in the node's style properties.
 * The constraints and insets are captured at construction. invoke runs in a placement scope and,
 * when a property bit is set, places through a layer block cached on the node.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.style.StyleProperties;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleChildPlacer implements Function1 {
    public final StyleOuterNode node;
    public final long constraints;
    public final Placeable placeable;
    public final float right;
    public final float left;
    public final float bottom;
    public final float top;

    public StyleChildPlacer(StyleOuterNode styleOuterNode, long j, Placeable placeable, float f, float f2, float f3, float f4) {
        this.node = styleOuterNode;
        this.constraints = j;
        this.placeable = placeable;
        this.right = f;
        this.left = f2;
        this.bottom = f3;
        this.top = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        StyleProperties properties = StyleOuterNode.J2(this.node, 12);
        // When flag 13 is off and flag 15 is on, x counts back from the far edge: Constraints.h
        // 400, placeable.a 100 and right 10.4 give 400 - 100 - 10 = 290. Otherwise x is left
        // rounded.
        int x = (!properties.p((byte) 13) && properties.p((byte) 15)) ? Constraints.h(this.constraints) - this.placeable.a - Math.round(this.right) : Math.round(this.left);
        // y follows the same rule with flags 16 and 14, Constraints.g, placeable.b and bottom,
        // falling back to top rounded.
        int y = (properties.p((byte) 16) && !properties.p((byte) 14)) ? Constraints.g(this.constraints) - this.placeable.b - Math.round(this.bottom) : Math.round(this.top);
        Placeable placeable = this.placeable;
        // Bit 4 of properties.l() selects placement with the layer block instead of plain
        // placement.
        if ((properties.l() & 4) != 0) {
            StyleOuterNode styleOuterNode = this.node;
            // The layer block is created lazily and cached on the node
            StyleLayerBlock layerBlock = styleOuterNode.z;
            if (layerBlock == null) {
                layerBlock = new StyleLayerBlock(styleOuterNode, (byte) 5);
                styleOuterNode.z = layerBlock;
            }
            Placeable.PlacementScope.F(placementScope, placeable, x, y, layerBlock, 4);
        } else {
            Placeable.PlacementScope.l(placementScope, placeable, x, y);
        }
        return Unit.a;
    }
}
