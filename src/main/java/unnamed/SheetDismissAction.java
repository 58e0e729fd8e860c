/*
 * Runs a dismiss callback and then calls clearType with null on a shared bottom-sheet state. Both
 * mode values take the same two steps in the same order, so the callback always runs before the
 * state is cleared.
 */
package unnamed;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetDismissAction implements Function0 {
    public final byte mode;
    public final Function0 onDismiss;
    public final MultiTypeModalBottomSheetState sheetState;

    public SheetDismissAction(Function0 onDismiss, MultiTypeModalBottomSheetState sheetState, byte mode) {
        this.mode = mode;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MultiTypeModalBottomSheetState sheetState = this.sheetState;
        Function0 onDismiss = this.onDismiss;
        switch (mode) {
            case 0:
                onDismiss.invoke();
                sheetState.clearType(null);
                return unit;
            default:
                onDismiss.invoke();
                sheetState.clearType(null);
                return unit;
        }
    }
}
