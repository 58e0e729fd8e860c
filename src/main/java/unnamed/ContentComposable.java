/*
 * Packs the arguments of one composable call into a Function2 so that the call can be repeated
 * later with a fresh Composer. The constructor stores a subject, an argument, a callback, a
 * Modifier and the change and default masks. The kind field picks which of six screen functions
 * invoke reaches. Each invoke recomputes the change mask, forwards every stored value in a fixed
 * slot order and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.ui.event.detail.EventDetailFragmentKt;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;
import io.zalritec.stashapp.ui.game.detail.components.StoresBlockKt;
import io.zalritec.stashapp.ui.game.detail.components.sheets.StoresSheetKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.DatesExtraInfoScreenKt;
import io.zalritec.stashapp.ui.search.filter.CatalogFilterFragmentKt;
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState;
import io.zalritec.stashapp.utils.ImmutableHolder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ContentComposable implements Function2 {
    /**
     * Selects the target in invoke: kinds 0 to 4 each name one function, and any other value,
     * including 5, falls through to the stores sheet.
     */
    public final byte kind;
    public final Object subject;
    public final Object argument;
    public final Function callback;
    public final Modifier modifier;
    /**
     * Held as a short, so the constructor keeps only the low 16 bits of the int it gets; 65537 is
     * stored as 1.
     */
    public final short changed;
    /**
     * Held as a byte, so only the low 8 bits of the default mask survive; 257 is stored as 1.
     */
    public final byte defaults;

    /**
     * The values must match the types the chosen kind expects, because invoke casts them unchecked
     * and a mismatch shows up only as a ClassCastException when invoke runs.
     */
    public ContentComposable(Object subject, Object argument, Function callback, Modifier modifier, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored mask before it goes to updateChangedFlags, so a stored 6 goes
        // in as 7; every branch passes the result as the target's change mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Unit unit = Unit.INSTANCE;
        Function function = this.callback;
        Object argumentValue = this.argument;
        Object subjectValue = this.subject;
        // In every branch the second argument must be a non-null Integer, or the cast throws
        // ClassCastException or getClass throws NullPointerException before the target runs.
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // The callback slot is a Function1 here but a Function0 for kinds 1 to 4, so its
                // arity depends on kind.
                CatalogFilterFragmentKt.CatalogFilterContent((CatalogFilterUiState) subjectValue, (Function1) argumentValue, (Function1) function, this.modifier, (Composer) composer, updatedFlags, this.defaults);
                break;
            case 1:
                ((Integer) changedArg).getClass();
                DatesExtraInfoScreenKt.DatesExtraInfoScreen((String) subjectValue, (ImmutableHolder) argumentValue, (Function0) function, this.modifier, (Composer) composer, updatedFlags, this.defaults);
                break;
            case 2:
                ((Integer) changedArg).getClass();
                EventDetailFragmentKt.EventDetailContent((Event) subjectValue, (Function0) argumentValue, (Function0) function, this.modifier, (Composer) composer, updatedFlags, this.defaults);
                break;
            case 3:
                ((Integer) changedArg).getClass();
                GameDetailFragmentKt.GameReviewBlock((Review) subjectValue, (Function0) argumentValue, (Function0) function, this.modifier, (Composer) composer, updatedFlags, this.defaults);
                break;
            case 4:
                ((Integer) changedArg).getClass();
                StoresBlockKt.StoresBlock((ImmutableList) subjectValue, (Function1) argumentValue, (Function0) function, this.modifier, (Composer) composer, updatedFlags, this.defaults);
                break;
            // Reached for kind 5 and for any value outside 0 to 4.
            default:
                ((Integer) changedArg).getClass();
                StoresSheetKt.StoresSheet((ImmutableList) subjectValue, (Function1) argumentValue, (Function1) function, this.modifier, (Composer) composer, updatedFlags, this.defaults);
                break;
        }
        return unit;
    }
}
