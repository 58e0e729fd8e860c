/*
 * Recomposition callback that re-runs GameDetailFragmentKt.StatusActionSheet with the stored
 * status, the edit, delete and share callbacks, and the modifier. The constructor takes the
 * callbacks in the same order the call passes them, so nothing is reordered.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameDetailLambda implements Function2 {
    public final char $$changed;
    public final Function0<Unit> $onDeleteClick;
    public final Function0<Unit> $onEditClick;
    public final Function0<Unit> $onShareClick;
    public final GameStatus $status;
    public final Modifier $modifier;

    public GameDetailLambda(GameStatus gameStatus, Function0 onEditClick, Function0 onDeleteClick, Function0 onShareClick, Modifier modifier, int changed) {
        this.$status = gameStatus;
        this.$onEditClick = onEditClick;
        this.$onDeleteClick = onDeleteClick;
        this.$onShareClick = onShareClick;
        this.$modifier = modifier;
        // Casting to char keeps the low 16 bits as an unsigned value. So 0x10004 is stored as 4
        // and widens back to 4 for the OR, with no sign extension.
        this.$$changed = (char)changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.a: a stored 4 gives 5, and a stored 5
        // stays 5. The second argument is cast to Number and its value dropped.
        GameDetailFragmentKt.StatusActionSheet(this.$status, this.$onEditClick, this.$onDeleteClick, this.$onShareClick, this.$modifier, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.a;
    }
}
