/*
 * Function0 that, on each call, hands the sheet state a new dispatcher wrapping the stored
 * callback; the mode byte picks the dispatcher type and its code.
 */
package unnamed;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetInvoker implements Function0 {

    public final byte mode;
    public final Function1 callback;
    public final MultiTypeModalBottomSheetState sheetState;

    public BottomSheetInvoker(MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, Function1 function1, byte b) {
        this.mode = b;
        this.sheetState = multiTypeModalBottomSheetState;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.sheetState.dispatch(new UiEventDispatcher2(this.callback, (byte) 4));
                return Unit.INSTANCE;
            // Every mode other than 0, negative values included, takes this branch and dispatches
            // DispatchLambda with code 21.
            default:
                this.sheetState.dispatch(new DispatchLambda(this.callback, (byte) 21));
                return Unit.INSTANCE;
        }
    }
}
