/*
 * Replays the legal screen composable with a stored modifier, back callback and flag, as a
 * Function2 that Compose calls with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.settings.legal.LegalFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LegalScreenLambda implements Function2 {
    public final Modifier modifier;
    public final boolean flag;
    public final Function0 onBack;
    /**
     * Narrowed to short, keeping the low 16 bits; it is sign-extended back before bit 0 is ORed
     * in, so a saved 6 is passed as 7.
     */
    public final short changedFlags;

    public LegalScreenLambda(Modifier modifier, Function0 onBack, boolean flag, int changedFlags) {
        this.modifier = modifier;
        this.flag = flag;
        this.onBack = onBack;
        this.changedFlags = (short) changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order differs from the constructor's: flags and composer come first here.
        LegalFragmentKt.LegalScreen(updatedFlags, composer, modifier, onBack, flag);
        return Unit.INSTANCE;
    }
}
