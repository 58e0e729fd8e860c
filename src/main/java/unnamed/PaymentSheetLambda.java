/*
 * Draws a payment sheet as a two-argument composable: given a Composer and changed bits, it either
 * skips or places a Surface that fills the captured modifier and uses the captured container
 * color. The Surface's content is a PaymentScreenContent2 built from the same color, the UI state,
 * the action callback, the sheet state and two MutableState holders, so that content receives the
 * same state objects the creator of this lambda passed in.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetLambda implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final PaymentUiState uiState;
    public final MutableState pendingPaymentState;
    public final Function1 onAction;
    public final MutableState pendingSelectionState;
    public final MultiTypeModalBottomSheetState bottomSheetState;

    public PaymentSheetLambda(
            Modifier modifier,
            long containerColor,
            PaymentUiState uiState,
            MutableState pendingPaymentState,
            Function1 onAction,
            MutableState pendingSelectionState,
            MultiTypeModalBottomSheetState bottomSheetState
    ) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.uiState = uiState;
        this.pendingPaymentState = pendingPaymentState;
        this.onAction = onAction;
        this.pendingSelectionState = pendingSelectionState;
        this.bottomSheetState = bottomSheetState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();

        // Example: changed 2 gives (2 & 3) == 2, so the second argument is false and, when t
        // returns false, composer.O() runs instead of the Surface; changed 0 or 3 makes the second
        // argument true.
        if (composer.t(changed & 0x1, (changed & 3) != 2)) {
            FillElement fillModifier = SizeKt.c;
            // h1 combines the caller's modifier with the FillElement SizeKt.c, and the result is
            // passed to the Surface as its modifier.
            Modifier sheetModifier = this.modifier.h1(fillModifier);
            long containerColor = this.containerColor;
            PaymentUiState uiState = this.uiState;
            MutableState pendingState = this.pendingPaymentState;
            Function1 onAction = this.onAction;
            MutableState selectionState = this.pendingSelectionState;
            MultiTypeModalBottomSheetState sheetState = this.bottomSheetState;

            SurfaceKt.a(
                    sheetModifier,
                    null,
                    containerColor,
                    0L,
                    null,
                    0f,
                    ComposableLambdaKt.b(
                            -1058371596,
                            new PaymentScreenContent2(
                                    containerColor,
                                    uiState,
                                    pendingState,
                                    onAction,
                                    selectionState,
                                    sheetState
                            ),
                            composer),
                    composer,
                    1572864,
                    58);
        } else {
            composer.O();
        }

        return Unit.a;
    }
}
