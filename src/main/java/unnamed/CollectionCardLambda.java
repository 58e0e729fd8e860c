/*
 * Holds the arguments of one CollectionCard call so that the composable can be run again later
 * with the same collection, callbacks, modifier and flags; invoke() replays that call on the
 * supplied Composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectionCardLambda implements Function2 {
    public final CustomCollection collection;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selectable;
    public final Function0 onLongClick;
    public final byte changedFlags;
    public final byte defaultFlags;

    public CollectionCardLambda(CustomCollection collection, Function0 onClick, Modifier modifier, boolean selectable,
            Function0 onLongClick, int changedFlags, int defaultFlags) {
        this.collection = collection;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selectable = selectable;
        this.onLongClick = onLongClick;
        // Both flag values are narrowed to a byte, so only inputs from -128 to 127 survive
        // unchanged when they are widened back to int for the call.
        this.changedFlags = (byte) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the flags go through updateChangedFlags, so stored flags 4
        // reach it as 5; the second argument must be an Integer, as the check above throws on null
        // or another type.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CollectionCardKt.CollectionCard(this.collection, this.onClick, this.modifier, this.selectable, this.onLongClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
