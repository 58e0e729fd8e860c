/*
 * Captures every argument of a ModalBottomSheetKt.a call so the call can be replayed later as a
 * Function2 of a Composer and an Integer. Invoking it forwards the stored values unchanged, except
 * that changed is passed through RecomposeScopeImplKt.a with bit 0 set, and the Integer argument
 * is only cast and null-checked.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final ModalBottomSheetState sheetState;
    public final boolean skipPartiallyExpanded;
    public final CornerBasedShape shape;
    public final float sheetElevation;
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final ComposableLambdaImpl sheetContent;
    public final int changed;
    public final short defaultsMask;

    public ModalBottomSheetLambda(ComposableLambdaImpl content, Modifier modifier, ModalBottomSheetState sheetState, boolean skipPartiallyExpanded, CornerBasedShape shape, float sheetElevation, long containerColor, long contentColor, long scrimColor, ComposableLambdaImpl sheetContent, int changed, int defaultsMask) {
        this.content = content;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.shape = shape;
        this.sheetElevation = sheetElevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.sheetContent = sheetContent;
        this.changed = changed;
        // Narrowing to short keeps only the low 16 bits, so an argument of 0x10001 is stored as 1
        // and any higher bits are dropped.
        this.defaultsMask = (short) defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 always has bit 0 set, so a stored 4 reaches RecomposeScopeImplKt.a as 5.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        ModalBottomSheetKt.a(this.content, this.modifier, this.sheetState, this.skipPartiallyExpanded, this.shape, this.sheetElevation, this.containerColor, this.contentColor, this.scrimColor, this.sheetContent, composer, updatedChanged, this.defaultsMask);
        return Unit.a;
    }
}
