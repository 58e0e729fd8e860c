/*
 * Opens the filter sheet on each call. It calls show on the held MultiTypeModalBottomSheetState
 * with a Filter content type chosen by the byte variant set at construction, then returns Unit.
 */
package io.zalritec.stashapp.ui.game.list;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetFilterCallback implements Function0 {
    /**
     * Picks the enum the sheet is shown with. 0 picks BottomSheetType.Filter, and 1 or any other
     * value, e.g. 7, picks ProfileGameListBottomSheetType.Filter.
     */
    public final byte variant;
    public final MultiTypeModalBottomSheetState sheetState;

    public BottomSheetFilterCallback(MultiTypeModalBottomSheetState sheetState, byte variant) {
        this.variant = variant;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.sheetState.show(BottomSheetType.Filter);
                return Unit.INSTANCE;
            case 1:
                this.sheetState.show(ProfileGameListBottomSheetType.Filter);
                return Unit.INSTANCE;
            default:
                this.sheetState.show(ProfileGameListBottomSheetType.Filter);
                return Unit.INSTANCE;
        }
    }
}
