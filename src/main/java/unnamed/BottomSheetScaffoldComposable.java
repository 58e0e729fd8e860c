/*
 * Composes a bottom sheet scaffold from stored pieces. On each run it wraps the body content,
 * sheet content and bottom content in composable lambdas. It passes them to
 * BottomSheetScaffoldKt.c together with the peek height, the kind byte and the BottomSheetState
 * taken from the scaffold state. A Function0 built from the state is remembered across
 * recompositions and rebuilt only when the state object changes.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetScaffoldComposable implements Function2 {
    public final boolean gesturesEnabled;
    public final float peekHeight;
    /**
     * Narrowed from the constructor's int n and forwarded unchanged to BottomSheetScaffoldKt.c.
     */
    public final byte kind;
    public final long backgroundColor;
    public final float sheetElevation;
    public final RoundedCornerShape shape;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl topContent;
    public final ComposableLambdaImpl bottomContent;
    public final BottomSheetScaffoldState state;

    public BottomSheetScaffoldComposable(final BottomSheetScaffoldState state, final float peekHeight, final int n, final ComposableLambdaImpl content, final boolean gesturesEnabled, final RoundedCornerShape shape, final float sheetElevation, final long backgroundColor, final long contentColor, final ComposableLambdaImpl topContent, final ComposableLambdaImpl bottomContent) {
        this.state = state;
        this.peekHeight = peekHeight;
        this.kind = (byte)n;
        this.content = content;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.sheetElevation = sheetElevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // The body runs unless the incoming changed bits allow skipping; in the skip case
        // composer.O() skips the group instead.
        if (composer.t(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final BottomSheetScaffoldState state = this.state;
            final BottomSheetState bottomSheetState = state.a;
            final float peekHeight = this.peekHeight;
            // Each wrapper is created through ComposableLambdaKt.b with its own fixed key, and
            // that key must stay with the same lambda for the composer to match it across
            // recompositions.
            final ComposableLambdaImpl bodyContent = ComposableLambdaKt.b(601061661, new PaddedContent(this.content, peekHeight), composer);
            final boolean gesturesEnabled = this.gesturesEnabled;
            final RoundedCornerShape shape = this.shape;
            final float sheetElevation = this.sheetElevation;
            final long backgroundColor = this.backgroundColor;
            final long contentColor = this.contentColor;
            // The sheet lambda captures the gesture flag, the state, the peek height, the shape,
            // the elevation, both colours and topContent.
            final ComposableLambdaImpl sheetContent = ComposableLambdaKt.b(1835125948, new BottomSheetContentLambda(gesturesEnabled, state, peekHeight, shape, sheetElevation, backgroundColor, contentColor, this.topContent), composer);
            final ComposableLambdaImpl bottomContentLambda = ComposableLambdaKt.b(8287226, new ScreenLambda(this.bottomContent, state, (byte)10), composer);
            // The stored DispatchingAction is reused unless composer.X(state) returns true or
            // nothing was remembered yet (E() gives Composer.Companion.a). In that case a new
            // action is built and saved with u().
            final boolean stateChanged = composer.X(state);
            Object rememberedValue = composer.E();
            if (stateChanged || rememberedValue == Composer.Companion.a) {
                rememberedValue = new DispatchingAction(state, (byte)12);
                composer.u(rememberedValue);
            }
            BottomSheetScaffoldKt.c(bodyContent, sheetContent, bottomContentLambda, peekHeight, (Function0)rememberedValue, this.kind, bottomSheetState, composer, 25008);
        }
        else {
            composer.O();
        }
        return Unit.a;
    }
}
