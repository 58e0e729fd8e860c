/*
 * Gathers several single-argument callbacks that share one float, $expandedOffsetToHidePrevious,
 * with $id choosing among them. Cases 2 and 3 build a constraint set with references named
 * "toolbar" and "content". They constrain the toolbar with a new instance of this class (case 0 or
 * 4) and the content with ConstraintLayoutBuilder (variant 1 or 0). Cases 0 and 4 size the toolbar
 * with the float as a Dp and link three of its anchors to matching anchors of b. Case 1 scales a
 * Float by the stored value, and the default fills inspector info named "padding" with the value
 * as a Dp.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintSetScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.DimensionDescription;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConstraintScopeLambda implements Function1 {
    public final byte $id;
    public final float $expandedOffsetToHidePrevious;

    /**
     * The float is used as a Dp in cases 0 and 4 and the default, and as a plain multiplier in
     * case 1.
     */
    public ConstraintScopeLambda(float f, byte id) {
        this.$id = id;
        this.$expandedOffsetToHidePrevious = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                ConstrainScope constrainScope = (ConstrainScope) obj;
                constrainScope.d(Dimension.Companion.a());
                // The d method gets Dimension.Companion.a() and the c method gets a Dp-based
                // DimensionDescription. The c and e fields are then linked as vertical anchors and
                // d as a horizontal anchor, each to the same-named field on b.
                constrainScope.c(new DimensionDescription(new Dp(this.$expandedOffsetToHidePrevious), null));
                VerticalAnchorable.a(constrainScope.c, constrainScope.b.c);
                VerticalAnchorable.a(constrainScope.e, constrainScope.b.e);
                HorizontalAnchorable.a(constrainScope.d, constrainScope.b.d);
                return Unit.INSTANCE;
            }
            case 1:
                // The argument is unboxed, so a null or non-Float argument throws. For example,
                // 0.5f with a stored 48f gives 24f.
                return (Float) obj * this.$expandedOffsetToHidePrevious;
            case 2: {
                ConstraintSetScope constraintSetScope = (ConstraintSetScope) obj;
                ConstrainedLayoutReference content = new ConstrainedLayoutReference("content");
                ConstrainedLayoutReference toolbar = new ConstrainedLayoutReference("toolbar");
                // Only the toolbar receives the stored float; the content is constrained relative
                // to the toolbar reference through ConstraintLayoutBuilder variant 1.
                constraintSetScope.a(toolbar, new ConstraintScopeLambda(this.$expandedOffsetToHidePrevious, (byte) 0));
                constraintSetScope.a(content, new ConstraintLayoutBuilder(toolbar, (byte) 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ConstraintSetScope constraintSetScope2 = (ConstraintSetScope) obj;
                ConstrainedLayoutReference content = new ConstrainedLayoutReference("content");
                ConstrainedLayoutReference toolbar = new ConstrainedLayoutReference("toolbar");
                // Case 4 has the same body as case 0, so the toolbar constraints match case 2;
                // only the ConstraintLayoutBuilder variant for content differs.
                constraintSetScope2.a(toolbar, new ConstraintScopeLambda(this.$expandedOffsetToHidePrevious, (byte) 4));
                constraintSetScope2.a(content, new ConstraintLayoutBuilder(toolbar, (byte) 0));
                return Unit.INSTANCE;
            }
            case 4: {
                ConstrainScope constrainScope2 = (ConstrainScope) obj;
                constrainScope2.d(Dimension.Companion.a());
                constrainScope2.c(new DimensionDescription(new Dp(this.$expandedOffsetToHidePrevious), null));
                VerticalAnchorable.a(constrainScope2.c, constrainScope2.b.c);
                VerticalAnchorable.a(constrainScope2.e, constrainScope2.b.e);
                HorizontalAnchorable.a(constrainScope2.d, constrainScope2.b.d);
                return Unit.INSTANCE;
            }
            default: {
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                // Any $id above 4 lands here and writes the name to a and the offset as a Dp to b.
                inspectorInfo.a = "padding";
                inspectorInfo.b = new Dp(this.$expandedOffsetToHidePrevious);
                return Unit.INSTANCE;
            }
        }
    }
}
