/*
 * Recomposition lambda for three composables that share the same captured arguments. Kind 0 calls
 * HumbleCard, kind 1 calls LootDeckCard and any other kind calls NotPlayObScreen, each with the
 * stored modifier, click callback and changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.home.components.HumbleCardKt;
import io.zalritec.stashapp.ui.home.components.LootDeckCardKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.NotPlayObScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * Narrowed to a byte, so values above 127 wrap to negative values before they are passed on.
     */
    public final byte changed;

    /**
     * Always sets kind 2, which selects the NotPlayObScreen branch.
     */
    public ScreenContent(Function0 onClickLambda, Modifier modifier, int modifierFlags) {
        kind = 2;
        this.onClick = onClickLambda;
        this.modifier = modifier;
        this.changed = (byte) modifierFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte changed = this.changed;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The card branches pass updateChangedFlags(1) and the stored value as separate
                // arguments, while the screen branch merges the stored value with bit 0 into one
                // flags argument.
                HumbleCardKt.HumbleCard(RecomposeScopeImplKt.updateChangedFlags(1), changed, composer, modifier, onClick);
                return unit;
            case 1:
                LootDeckCardKt.LootDeckCard(RecomposeScopeImplKt.updateChangedFlags(1), changed, composer, modifier, onClick);
                return unit;
            default:
                NotPlayObScreenKt.NotPlayObScreen(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * Takes the kind explicitly; the second int is not stored.
     */
    public ScreenContent(byte kind, int ignored, int changed, Modifier modifier, Function0 onClick) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = (byte) changed;
    }
}
