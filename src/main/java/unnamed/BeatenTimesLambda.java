/*
 * Runs the composable ActionButton again with the beat count, click callback, modifier and enabled
 * flag captured at construction, using the Composer passed as the first invoke argument. The
 * second argument is not read, and the changed flags handed on are computed from the constant 7 by
 * RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.review.components.extra_info.BeatenTimesExtraInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BeatenTimesLambda implements Function2 {
    public final int $beatenTimes;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final byte $id;

    public BeatenTimesLambda(int beatenTimes, Function0 onClick, Modifier modifier, boolean enabled, int changed, int id) {
        this.$beatenTimes = beatenTimes;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        // The int id is narrowed to a byte and becomes ActionButton's last argument.
        this.$id = (byte) id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int a = RecomposeScopeImplKt.a(7);
        BeatenTimesExtraInfoScreenKt.ActionButton(this.$beatenTimes, this.$onClick, this.$modifier, this.$enabled, composer, a, this.$id);
        return Unit.INSTANCE;
    }
}
