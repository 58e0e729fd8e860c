/*
 * Acts as the content lambda that takes inner padding, applies it as a padding modifier, and shows
 * GameListContent with the paging items, actions, list type, filter data and callback stored at
 * construction. Flags coming from the caller are checked before any content is emitted.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.game.list.GameListContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GameListContent implements Function3 {
    public final LazyPagingItems pagingItems;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;
    public final GameListType listType;
    /**
     * These flags are passed unchanged as the first argument of GameListContent, together with the
     * constant 8.
     */
    public final int flags;
    public final FilterData filterData;
    public final Function1 callback;

    public GameListContent(LazyPagingItems lazyPagingItems, Function0 function0, Function0 function02, GameListType gameListType, int flags, Function1 function1, FilterData filterData) {
        this.pagingItems = lazyPagingItems;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.listType = gameListType;
        this.flags = flags;
        this.callback = function1;
        this.filterData = filterData;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues innerPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When neither bit 2 nor bit 4 of the incoming flags is set, one of them is added from
        // composer.X on the padding: 4 if it returns true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.X(innerPadding) ? 4 : 2;
        }
        // composer.t gets the lowest flag bit and whether the bits under mask 19 differ from 18.
        // For example, a value of 18 gives false and goes to the else branch, while 20 gives true
        // and emits the list.
        if (composer.t(intValue & 1, (intValue & 19) != 18)) {
            Modifier modifier = PaddingKt.e(Modifier.Companion.a, innerPadding);
            GameListContentKt.GameListContent(this.flags, 8, composer, modifier, this.pagingItems, this.filterData, this.listType, this.primaryAction, this.secondaryAction, this.callback);
        } else {
            // When t returns false, nothing is emitted and composer.O runs instead.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
