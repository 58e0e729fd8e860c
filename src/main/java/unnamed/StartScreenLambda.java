/*
 * Recomposition callback that re-runs StartScreenKt.StartScreen with the ExoPlayer, the page
 * index, four click callbacks and the modifier captured at construction. The arguments go out in
 * the order the constructor takes them: next, back, finish, then skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import io.zalritec.stashapp.ui.onboarding.v4.start.StartScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StartScreenLambda implements Function2 {
    public final ExoPlayer $player$inlined;
    /**
     * This is kept as a full int, unlike the byte defaults, so no bits of the changed flags are
     * lost before the OR.
     */
    public final int $$changed;
    public final byte $$default;
    public final int $page;
    public final Function0<Unit> $onBackClick$inlined;
    public final Function0<Unit> $onFinishClick$inlined;
    public final Function0<Unit> $onNextClick$inlined;
    public final Function0<Unit> $onSkipClick;
    public final Modifier $modifier$inlined;

    public StartScreenLambda(ExoPlayer onboardingPlayer, int page, Function0 onNextClick, Function0 onBackClick, Function0 onFinishClick, Function0 onSkipClick, Modifier modifier, int changed, int default_) {
        this.$player$inlined = onboardingPlayer;
        this.$page = page;
        this.$onNextClick$inlined = onNextClick;
        this.$onBackClick$inlined = onBackClick;
        this.$onFinishClick$inlined = onFinishClick;
        this.$onSkipClick = onSkipClick;
        this.$modifier$inlined = modifier;
        this.$$changed = changed;
        // Narrowing keeps only the low 8 bits: 0x1FF is stored as -1 and widens back to -1.
        this.$$default = (byte) default_;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Bit 0 of the changed flags is forced on before RecomposeScopeImplKt.a, so 8 becomes 9.
        // The second argument is cast to Number and its value dropped.
        StartScreenKt.StartScreen(this.$player$inlined, this.$page, this.$onNextClick$inlined, this.$onBackClick$inlined, this.$onFinishClick$inlined, this.$onSkipClick, this.$modifier$inlined, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
