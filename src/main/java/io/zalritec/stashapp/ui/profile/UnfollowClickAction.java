/*
 * Click callback that sets the captured bottom sheet state's type to
 * DialogType.UnfollowConfirmation and returns Unit. Each call sets the same type again.
 */
package io.zalritec.stashapp.ui.profile;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;

public final class UnfollowClickAction implements kotlin.jvm.functions.Function0 {
    public final MultiTypeModalBottomSheetState $bottomSheetState;

    public UnfollowClickAction(MultiTypeModalBottomSheetState bottomSheetState) {
        $bottomSheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        $bottomSheetState.setType(DialogType.UnfollowConfirmation);
        return Unit.INSTANCE;
    }
}
