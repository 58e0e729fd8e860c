/*
 * Supplies constraint blocks for Compose ConstraintLayout. invoke receives a ConstrainScope,
 * applies one of six fixed sets of links chosen by kind, and returns Unit. The reference given to
 * the constructor is the only outside anchor source. Every other anchor comes from the reference
 * the scope holds in b.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.DimensionDescription;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConstraintLayoutBuilder implements Function1 {
    public ConstraintLayoutBuilder(ConstrainedLayoutReference constrainedLayoutReference, byte kind) {
        this.kind = kind;
        this.constraintLayoutRef = constrainedLayoutReference;
    }


    /**
     * Selects the block in invoke: 0 to 4 each name one case, and any other value runs the default
     * block.
     */
    public final byte kind;

    /**
     * Anchors from this captured reference are read in every case, once in cases 0 to 4 and twice
     * in the default.
     */
    public final ConstrainedLayoutReference constraintLayoutRef;
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Cases 0 and 1 run identical steps. Both dimensions are set from
            // Dimension.Companion.a. The scope's c and e anchors are linked to the same-named
            // anchors on b. Of the other two anchors, d links to the captured reference's f and f
            // links to b's f.
            case 0:
                ConstrainScope constrainAs = (ConstrainScope) obj;
                constrainAs.d(Dimension.Companion.a());
                constrainAs.c(Dimension.Companion.a());
                ConstrainedLayoutReference constrainedLayoutReference = constrainAs.b;
                // The scope's anchors and b's anchors share letters, so each VerticalAnchorable.a
                // or HorizontalAnchorable.a call pairs an anchor with its counterpart, except the
                // one that uses the captured reference.
                VerticalAnchorable.a(constrainAs.c, constrainedLayoutReference.c);
                VerticalAnchorable.a(constrainAs.e, constrainedLayoutReference.e);
                HorizontalAnchorable.a(constrainAs.d, this.constraintLayoutRef.f);
                HorizontalAnchorable.a(constrainAs.f, constrainedLayoutReference.f);
                return Unit.a;
            case 1:
                ConstrainScope constrainAs2 = (ConstrainScope) obj;
                constrainAs2.d(Dimension.Companion.a());
                constrainAs2.c(Dimension.Companion.a());
                ConstrainedLayoutReference constrainedLayoutReference2 = constrainAs2.b;
                VerticalAnchorable.a(constrainAs2.c, constrainedLayoutReference2.c);
                VerticalAnchorable.a(constrainAs2.e, constrainedLayoutReference2.e);
                HorizontalAnchorable.a(constrainAs2.d, this.constraintLayoutRef.f);
                HorizontalAnchorable.a(constrainAs2.f, constrainedLayoutReference2.f);
                return Unit.a;
            // Cases 2 and 4 set no dimensions and share their first link, b's c and e passed
            // through ConstrainScope.b with 0.0f, 0.0f and 124. Both then link b's d to the
            // captured reference's d with 16.0f through ConstrainScope.a. They differ only in the
            // last two arguments: 0.0f and 112 here, 1.0f and 48 in case 4.
            case 2:
                ConstrainScope constrainAs3 = (ConstrainScope) obj;
                ConstrainedLayoutReference constrainedLayoutReference3 = constrainAs3.b;
                ConstrainScope.b(constrainAs3, constrainedLayoutReference3.c, constrainedLayoutReference3.e, 0.0f, 0.0f, 124);
                ConstrainScope.a(constrainAs3, constrainedLayoutReference3.d, this.constraintLayoutRef.d, 16.0f, 0.0f, 112);
                return Unit.a;
            // This case sizes the item with DimensionDescription objects: one holds only the
            // string wrap, and the other holds only a fixed Dp of 24.
            case 3:
                ConstrainScope constrainScope = (ConstrainScope) obj;
                constrainScope.d(new DimensionDescription(null, "wrap"));
                constrainScope.c(new DimensionDescription(new Dp(24), null));
                ConstrainedLayoutReference constrainedLayoutReference4 = constrainScope.b;
                ConstrainScope.b(constrainScope, constrainedLayoutReference4.c, constrainedLayoutReference4.e, 0.0f, 0.0f, 124);
                // Unlike cases 2 and 4, this link runs from the captured reference's f to b's f,
                // with 16.0f and 112.
                ConstrainScope.a(constrainScope, this.constraintLayoutRef.f, constrainedLayoutReference4.f, 16.0f, 0.0f, 112);
                return Unit.a;
            case 4:
                ConstrainScope constrainAs4 = (ConstrainScope) obj;
                ConstrainedLayoutReference constrainedLayoutReference5 = constrainAs4.b;
                ConstrainScope.b(constrainAs4, constrainedLayoutReference5.c, constrainedLayoutReference5.e, 0.0f, 0.0f, 124);
                ConstrainScope.a(constrainAs4, constrainedLayoutReference5.d, this.constraintLayoutRef.d, 16.0f, 1.0f, 48);
                return Unit.a;
            // The default block mirrors case 3 but uses 32 dp instead of 24. Its last link takes
            // both anchors, f and d, from the captured reference, with 24.0f and 48, so neither
            // end of that link comes from b.
            default:
                ConstrainScope constraintSet = (ConstrainScope) obj;
                constraintSet.d(new DimensionDescription(null, "wrap"));
                constraintSet.c(new DimensionDescription(new Dp(32), null));
                ConstrainedLayoutReference constrainedLayoutReference6 = constraintSet.b;
                ConstrainScope.b(constraintSet, constrainedLayoutReference6.c, constrainedLayoutReference6.e, 0.0f, 0.0f, 124);
                ConstrainedLayoutReference constrainedLayoutReference7 = this.constraintLayoutRef;
                ConstrainScope.a(constraintSet, constrainedLayoutReference7.f, constrainedLayoutReference7.d, 24.0f, 0.0f, 48);
                return Unit.a;
        }
    }
}
