/*
 * A two-argument Compose callback that takes the Composer as its first argument and re-runs
 * LeaderboardItem with the position, user, click handler and modifier captured when it was built.
 * Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.leaderboard.LeaderboardFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int position;
    public final short changedFlags;
    public final User user;

    public LeaderboardComposable(int position, User user, Function0 onClick, Modifier modifier, int changed) {
        this.position = position;
        this.user = user;
        this.onClick = onClick;
        this.modifier = modifier;
        // Narrowing to short keeps only the low 16 bits of changed.
        this.changedFlags = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the saved flags before they go through
        // RecomposeScopeImplKt.updateChangedFlags for the repeated call.
        int flags = this.changedFlags | 1;
        LeaderboardFragmentKt.LeaderboardItem(this.position, this.user, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags), 0);
        return Unit.INSTANCE;
    }
}
