/*
 * Runs as an effect body. It stores the given composable content into the sheet state's
 * sheetContent state, then returns the sheet state's dispose object from rememberSheetContent.
 */
package io.zalritec.stashapp.ui.compose.states;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

public final class SheetContentEffect implements Function1 {
    public final MultiTypeModalBottomSheetStateImpl sheetState;
    public final ComposableLambdaImpl content;

    public SheetContentEffect(MultiTypeModalBottomSheetStateImpl multiTypeModalBottomSheetStateImpl, ComposableLambdaImpl composableLambdaImpl) {
        this.sheetState = multiTypeModalBottomSheetStateImpl;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((DisposableEffectScope) obj).getClass();
        ((SnapshotMutableStateImpl) this.sheetState.sheetContent).setValue(this.content);
        // The returned object runs when the effect leaves composition. It is built from the sheet
        // state alone, not from the content.
        return new MultiTypeModalBottomSheetStateImpl$rememberSheetContent$lambda$0$0$$inlined$onDispose$1(this.sheetState);
    }
}
