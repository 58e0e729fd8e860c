/*
 * A Compose lambda that draws DonationCard for kind 0 and SurveyCard for any other kind. Each card
 * gets the stored modifier, both callbacks, the card state and the composer, and the second invoke
 * argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.home.components.DonationCardKt;
import io.zalritec.stashapp.ui.home.components.SurveyCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCardBlock implements Function2 {
    public final byte cardState;
    public final byte flags;
    public final byte kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onDismiss;

    /**
     * flags and cardState are narrowed to bytes, so ints above 127 wrap; 200 becomes -56.
     */
    public ComposableCardBlock(Modifier modifier, Function0 function0, Function0 function02, int i, int i2, byte i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.onClick = function0;
        this.onDismiss = function02;
        this.flags = (byte) i;
        this.cardState = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The low bit is set on the stored flags before they go to RecomposeScopeImplKt.a,
                // so flags 6 becomes 7.
                DonationCardKt.DonationCard(RecomposeScopeImplKt.a(this.flags | 1), cardState, (Composer) obj, modifier, this.onClick, onDismiss);
                return unit;
            default:
                SurveyCardKt.SurveyCard(RecomposeScopeImplKt.a(this.flags | 1), cardState, (Composer) obj, modifier, this.onClick, onDismiss);
                return unit;
        }
    }
}
