/*
 * Function2 that reruns HorizontalGameList with a captured title, game list, click callback,
 * modifier, subtitle, action text and action callback once Compose passes a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.home.components.HorizontalGameListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class HorizontalGameListContent implements Function2 {
    public final String title;
    public final ImmutableList games;
    public final Function1 onGameClick;
    public final Modifier modifier;
    public final String subtitle;
    public final String actionText;
    public final Function0 onActionClick;
    public final short changed;
    public final byte defaults;

    public HorizontalGameListContent(String title, ImmutableList games, Function1 onGameClick, Modifier modifier, String subtitle, String actionText, Function0 onActionClick, int changed, int defaults) {
        this.title = title;
        this.games = games;
        this.onGameClick = onGameClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.onActionClick = onActionClick;
        // changed is narrowed to 16 bits and defaults to 8 bits, so the flag values passed in must
        // fit; a defaults of 300 would be stored as 44.
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // defaults is passed through unchanged, while changed has bit 0 set before
        // updateChangedFlags, so 0 goes in as 1.
        HorizontalGameListKt.HorizontalGameList(this.title, this.games, this.onGameClick, this.modifier, this.subtitle, this.actionText, this.onActionClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
