/*
 * Composes the bottom sheet of a Material bottom-sheet scaffold as a composable lambda that takes
 * a Composer and a changed-flags integer. The constructor captures the sheet's colors, shape,
 * elevation, peek height, gesture flag, scaffold state and content. When invoke runs with gestures
 * enabled, it remembers a nested-scroll connection built from the sheet's anchored-draggable state
 * in the composition and attaches it to the modifier. It then hands everything to
 * BottomSheetScaffoldKt.a. When the composer allows skipping, the body is not composed at all.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetScaffoldKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    /**
     * Both colors are stored as packed long values, in the form in which Compose passes Color
     * values, and are forwarded unchanged.
     */
    public final long sheetBackgroundColor;
    public final long sheetContentColor;
    public final ComposableLambdaImpl sheetContent;

    public final boolean sheetGesturesEnabled;

    public final BottomSheetScaffoldState scaffoldState;

    /**
     * Used twice: as the sheet's peek height argument, and as the height bound applied to the
     * sheet's modifier.
     */
    public final float sheetPeekHeight;

    public final RoundedCornerShape sheetShape;
    public final float sheetElevation;

    public BottomSheetContentLambda(boolean sheetGesturesEnabled, BottomSheetScaffoldState bottomSheetScaffoldState, float sheetPeekHeight, RoundedCornerShape roundedCornerShape, float sheetElevation, long sheetBackgroundColor, long sheetContentColor, ComposableLambdaImpl composableLambdaImpl) {
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.scaffoldState = bottomSheetScaffoldState;
        this.sheetPeekHeight = sheetPeekHeight;
        this.sheetShape = roundedCornerShape;
        this.sheetElevation = sheetElevation;
        this.sheetBackgroundColor = sheetBackgroundColor;
        this.sheetContentColor = sheetContentColor;
        this.sheetContent = composableLambdaImpl;
    }

    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The body runs when composer.t permits it, given bit 0 of changed and whether the low two
        // bits differ from 2. Otherwise the else branch calls composer.O() and nothing is emitted.
        if (composer.t(changed & 1, (changed & 3) != 2)) {
            // Starts from the empty modifier, so the nested-scroll step is the only addition made
            // before the size modifiers.
            Modifier modifier = Modifier.Companion.a;
            boolean gesturesEnabled = this.sheetGesturesEnabled;
            BottomSheetScaffoldState bottomSheetScaffoldState = this.scaffoldState;
            if (gesturesEnabled) {
                // Each branch opens and closes its own group with a distinct key, so the enabled
                // and disabled paths keep separate slot positions and the remembered connection is
                // not confused with the other branch.
                composer.Y(-401495582);
                boolean stateChanged = composer.X(bottomSheetScaffoldState.a.a);
                Object connection = composer.E();
                // The connection is rebuilt only when the anchored-draggable state differs from
                // the one recorded last time, or when the slot still holds the empty sentinel.
                // Otherwise the stored instance is reused, so recomposition keeps the same
                // connection object.
                if (stateChanged || connection == Composer.Companion.a) {
                    Orientation orientation = Orientation.Vertical;
                    AnchoredDraggableState anchoredDraggableState = bottomSheetScaffoldState.a.a;
                    connection = new BottomSheetScaffoldKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1(anchoredDraggableState);
                    composer.u(connection);
                }
                modifier = NestedScrollModifierKt.a(modifier, (NestedScrollConnection) connection, null);
                composer.S();
            } else {
                composer.Y(-1675503260);
                composer.S();
            }
            BottomSheetState bottomSheetState = bottomSheetScaffoldState.a;
            float peekHeight = this.sheetPeekHeight;
            // The modifier is passed through SizeKt.d with fraction 1.0 and then SizeKt.i with the
            // peek height. The composer goes in with changed flags 0.
            BottomSheetScaffoldKt.a(bottomSheetState, gesturesEnabled, this.sheetShape, this.sheetElevation, this.sheetBackgroundColor, this.sheetContentColor, peekHeight, SizeKt.i(SizeKt.d(modifier, 1.0f), peekHeight), this.sheetContent, composer, 0);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
