/*
 * A one-argument callback whose variant byte chooses between placing a captured Placeable in a
 * Compose placement scope and adding a text selection outline to a captured path. For variants 0
 * to 4 the argument is a Placeable.PlacementScope, and the two ints are passed on either as they
 * are or as halved differences. For any other variant the argument is a ParagraphInfo, and the
 * ints become the two ends of a selection range within that paragraph. Each call returns Unit.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class LayoutLambda implements Function1 {
    public final int offsetX;
    public final int offsetY;
    public final Object target;
    public final byte variant;

    /**
     * This constructor takes its arguments as x, placeable, y, while the other takes the target
     * first; both fill the same fields.
     */
    public LayoutLambda(int offsetXVal, Placeable placeable, int offsetYVal, byte b) {
        this.variant = b;
        this.offsetX = offsetXVal;
        this.target = placeable;
        this.offsetY = offsetYVal;
    }

    /**
     * This constructor serves targets that are not Placeables, such as the AndroidPath the default
     * branch casts to; any other type makes that cast throw ClassCastException.
     */
    public LayoutLambda(Object target, int offsetXVal, int offsetYVal, byte b) {
        this.variant = b;
        this.target = target;
        this.offsetX = offsetXVal;
        this.offsetY = offsetYVal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 and 4 run identical code, as do variants 1 and 2.
        switch (this.variant) {
            case 0:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, (Placeable) this.target, this.offsetX, this.offsetY);
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Placeable placeable = (Placeable) this.target;
                // Each coordinate is the stored value minus the Placeable's a (or b) field, halved
                // as a float and passed through MathKt.b; for example offsetX 100 with a of 40
                // gives 30.0f before MathKt.b.
                Placeable.PlacementScope.l(placementScope, placeable,
                        MathKt.b((this.offsetX - placeable.a) / 2.0f),
                        MathKt.b((this.offsetY - placeable.b) / 2.0f));
                return Unit.INSTANCE;
            case 2:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                Placeable placeable2 = (Placeable) this.target;
                Placeable.PlacementScope.l(placementScope2, placeable2,
                        MathKt.b((this.offsetX - placeable2.a) / 2.0f),
                        MathKt.b((this.offsetY - placeable2.b) / 2.0f));
                return Unit.INSTANCE;
            case 3:
                Placeable placeable3 = (Placeable) this.target;
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                WindowInsets windowInsets = NavigationRailKt.a;
                // This variant passes the raw offsets through PlacementScope.o, where cases 0 and
                // 4 use l.
                Placeable.PlacementScope.o(placementScope3, placeable3, this.offsetX, this.offsetY);
                return Unit.INSTANCE;
            case 4:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, (Placeable) this.target, this.offsetX, this.offsetY);
                return Unit.INSTANCE;
            default:
                AndroidPath targetPath = (AndroidPath) this.target;
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                AndroidParagraph androidParagraph = paragraphInfo.a;
                // Both stored ints pass through paragraphInfo.b before they are used as indices
                // into the paragraph's text.
                int firstIndex = paragraphInfo.b(this.offsetX);
                int lastIndex = paragraphInfo.b(this.offsetY);
                CharSequence charSequence = androidParagraph.e;

                // The check catches a start below 0, a start past the end, or an end past the text
                // length. For example, indices 5 and 3 on a 10-character text fail on start > end
                // and give the message "start(5) or end(3) is out of range [0..10], or start >
                // end!".
                if (firstIndex < 0 || firstIndex > lastIndex || lastIndex > charSequence.length()) {
                    int length = charSequence.length();
                    InlineClassHelperKt.a(StringBuilders.join(firstIndex, lastIndex, "start(", ") or end(", ") is out of range [0..")
                            .append(length).append("], or start > end!").toString());
                }

                Path platformPath = new Path();

                TextLayout textLayout = androidParagraph.d;
                // getSelectionPath writes into platformPath the outline covering the text between
                // the two indices.
                textLayout.f.getSelectionPath(firstIndex, lastIndex, platformPath);

                int verticalOffset = textLayout.h;
                // The downward shift by textLayout.h is skipped when h is zero or the outline is
                // empty.
                if (verticalOffset != 0 && !platformPath.isEmpty()) {
                    platformPath.offset(0.0f, verticalOffset);
                }

                AndroidPath composePath = new AndroidPath(platformPath);
                // The raw bits of paragraphInfo.f fill the low 32 bits of the long and the upper
                // 32 bits stay zero, so the value given to composePath.a carries only that one
                // float.
                composePath.a(Float.floatToRawIntBits(paragraphInfo.f) & 0xFFFFFFFFL);

                // composePath wraps platformPath, so the shifted selection outline reaches Path.f
                // together with the captured targetPath.
                androidx.compose.ui.graphics.Path.f(targetPath, composePath);

                return Unit.INSTANCE;
        }
    }
}
