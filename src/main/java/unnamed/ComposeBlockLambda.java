/*
 * Stores the arguments of one Compose call and replays them when invoked with a Composer, using
 * kind to choose among four composable blocks. Kinds 0, 1 and 2 each select a fixed block, and any
 * other kind runs ReviewRating. The stored value must have the type the chosen block expects, or
 * the cast in invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.billing.model.Product;
import io.zalritec.stashapp.domain.model.review.Rating;
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.EmailAuthError;
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.ErrorMessageBlockKt;
import io.zalritec.stashapp.ui.compose.components.ReviewRatingKt;
import io.zalritec.stashapp.ui.game.detail.components.PlatformsBlockKt;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class ComposeBlockLambda implements Function2 {
    public final byte kind;
    public final Object value;
    public final Modifier modifier;
    public final byte changed;
    public final byte defaults;

    /**
     * Both flag arguments are narrowed to byte, so only their low eight bits survive; for example,
     * a changed value of 0x101 is stored as 1.
     */
    public ComposeBlockLambda(byte kind, int changed, int defaults, Modifier modifier, Object value) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.changed = (byte) changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Every branch sets the low bit before updateChangedFlags in the same way; for
                // example, a stored changed of 4 is passed in as 5.
                ErrorMessageBlockKt.ErrorMessageBlock((EmailAuthError) this.value, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                PaymentFragmentKt.ProductItem((Product) this.value, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                byte changedFlags = this.changed;
                Modifier modifier = this.modifier;
                // PlatformsBlock takes its arguments in a different order: the flags and defaults
                // come first, then the composer and modifier, and the list last.
                PlatformsBlockKt.PlatformsBlock(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaults, composer, modifier, (PersistentList) this.value);
                return Unit.INSTANCE;
            default:
                ReviewRatingKt.ReviewRating((Rating) this.value, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
