/*
 * A no-argument callback that builds a new job around the held ModalBottomSheetState. It passes
 * the job with the held scope to BuildersKt.d and returns Unit without waiting.
 */
package io.zalritec.stashapp.ui.compose.states;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetStateLauncher implements Function0 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    public SheetStateLauncher(CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState) {
        this.scope = coroutineScope;
        this.sheetState = modalBottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new job is created on each call, while every call acts on the same sheet state.
        BuildersKt.d(this.scope, null, null, new MultiTypeModalBottomSheetStateKt$rememberMultiTypeModalBottomSheetState$3$1$1(this.sheetState, null), 3);
        return Unit.INSTANCE;
    }
}
