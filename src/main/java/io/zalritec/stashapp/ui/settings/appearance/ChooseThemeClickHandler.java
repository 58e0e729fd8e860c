/*
 * Click callback that, when invoked, sets the shared bottom-sheet state to the ChooseTheme content
 * type and returns Unit. AppearanceSheetContent reads that content type to choose what to draw.
 */
package io.zalritec.stashapp.ui.settings.appearance;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChooseThemeClickHandler implements Function0 {
    public final MultiTypeModalBottomSheetState state;

    public ChooseThemeClickHandler(MultiTypeModalBottomSheetState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setType(AppearanceSheetType.ChooseTheme);
        return Unit.INSTANCE;
    }
}
