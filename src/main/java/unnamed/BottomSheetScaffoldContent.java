/*
 * Function2 that holds the arguments of one BottomSheetScaffoldKt.a call and replays it. invoke
 * casts its first argument to Composer and passes all nine stored fields, in constructor order,
 * plus an int from RecomposeScopeImplKt.a(1).
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetScaffoldContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final boolean gesturesEnabled;
    public final Modifier modifier;
    public final float peekHeight;
    public final BottomSheetState sheetState;
    public final RoundedCornerShape shape;
    public final long sheetBackgroundColor;
    public final long sheetContentColor;
    public final float sheetElevation;

    public BottomSheetScaffoldContent(BottomSheetState bottomSheetState, boolean z, RoundedCornerShape roundedCornerShape, float f, long j, long j2, float f2, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.sheetState = bottomSheetState;
        this.gesturesEnabled = z;
        this.shape = roundedCornerShape;
        this.peekHeight = f;
        this.sheetBackgroundColor = j;
        this.sheetContentColor = j2;
        this.sheetElevation = f2;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The last argument always comes from RecomposeScopeImplKt.a(1), so the int the caller
        // passes as obj2 has no effect on the call.
        int a = RecomposeScopeImplKt.a(1);
        // A first argument that is not a Composer throws ClassCastException.
        BottomSheetScaffoldKt.a(this.sheetState, this.gesturesEnabled, this.shape, this.peekHeight, this.sheetBackgroundColor, this.sheetContentColor, this.sheetElevation, this.modifier, this.content, (Composer) obj, a);
        // Returns Unit.INSTANCE as the Function2 result once the call completes.
        return Unit.INSTANCE;
    }
}
