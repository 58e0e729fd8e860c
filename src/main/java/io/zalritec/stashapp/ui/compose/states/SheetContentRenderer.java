/*
 * Serves as the recomposition entry for rememberSheetContent. It calls that method again on the
 * stored sheet state, passing the stored content, the Composer given as the first argument, and
 * adjusted changed flags.
 */
package io.zalritec.stashapp.ui.compose.states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContentRenderer implements Function2 {
    public final MultiTypeModalBottomSheetStateImpl sheetState;
    public final ComposableLambdaImpl content;
    public final int flags;

    public SheetContentRenderer(MultiTypeModalBottomSheetStateImpl multiTypeModalBottomSheetStateImpl, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.sheetState = multiTypeModalBottomSheetStateImpl;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them. For example,
        // saved flags 6 become 7.
        this.sheetState.rememberSheetContent(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
