/*
 * Function0 callback that sets the shared bottom-sheet state to the GamesMigrationConfirmation
 * type and returns Unit. Content that reads sheetState's type then sees the confirmation type.
 */
package io.zalritec.stashapp.ui.profile.status_migration;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmGamesMigrationAction implements Function0 {
    public final MultiTypeModalBottomSheetState sheetState;

    public ConfirmGamesMigrationAction(MultiTypeModalBottomSheetState sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        sheetState.setType(BottomSheetType.GamesMigrationConfirmation);
        return Unit.INSTANCE;
    }
}
