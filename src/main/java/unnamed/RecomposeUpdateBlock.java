/*
 * A Compose lambda whose stored Object fields are cast according to kind. Kind 0 treats subject as
 * a ComposableLambdaImpl and calls its h with the other four stored objects. Any other kind draws
 * GameDetailBottomSheet from a GameDetailUiState, an Image, a MultiTypeModalBottomSheetState, a
 * Function1 and a Modifier. Both branches pass the composer and flags derived from the stored
 * changed value, and both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateBlock implements Function2 {
    public final byte kind;
    /**
     * These fields have no declared type, and the constructor accepts anything, so a mismatch with
     * kind only shows up as a ClassCastException inside invoke.
     */
    public final Object subject;
    public final Object image;
    public final Object sheetState;
    public final Object callback;
    public final Object modifier;
    public final int changed;

    public RecomposeUpdateBlock(Object subject, Object image, Object sheetState, Object callback, Object modifier, int changed, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.image = image;
        this.sheetState = sheetState;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Object obj = this.subject;
        switch (this.kind) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj;
                ((Integer) changed).getClass();
                composableLambdaImpl.h(this.image, this.sheetState, this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.a(i) | 1);
                return unit;
            default:
                GameDetailUiState gameDetailUiState = (GameDetailUiState) obj;
                Image image = (Image) this.image;
                MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = (MultiTypeModalBottomSheetState) this.sheetState;
                Function1 function1 = (Function1) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                ((Integer) changed).getClass();
                // i | 1 sets the low bit first, so a stored changed of 4 becomes 5.
                GameDetailFragmentKt.GameDetailBottomSheet(gameDetailUiState, image, multiTypeModalBottomSheetState, function1, modifier, (Composer) composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
        }
    }
}
