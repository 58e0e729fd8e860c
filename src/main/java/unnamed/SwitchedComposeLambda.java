/*
 * Function2 that repeats one of four composable calls, chosen by variant, with captured first and
 * second values, a modifier and flag ints. Each case casts first and second to that call's
 * parameter types and passes on the received Composer, the captured changed value with its lowest
 * bit set through RecomposeScopeImplKt.a, and the defaults byte. The second invoke argument is
 * unboxed, but its value is not passed on.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.domain.model.review.Rating;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.feed.users.search.SearchUsersFragmentKt;
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiState;
import io.zalritec.stashapp.ui.game.review.components.RatingSelectorBlockKt;
import io.zalritec.stashapp.ui.review.extra_info.ExtraInfoBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class SwitchedComposeLambda implements Function2 {
    // Selects which composable invoke() calls
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    /**
     * Holds the low 8 bits of the constructor's i, while changedFlags keeps every bit and is what
     * invoke reads: i = 260 stores 4 here and 260 there, and the call receives
     * RecomposeScopeImplKt.a(261).
     */
    public final byte changed;
    private final int changedFlags;
    /**
     * Low 8 bits of i2, passed as the last argument in every case.
     */
    public final byte defaults;

    /**
     * Generic constructor: the caller's b picks the variant, and obj and obj2 must match that
     * case's casts, for example a Function0 and a LazyListState for 0.
     */
    public SwitchedComposeLambda(Object obj, Object obj2, Modifier modifier, int i, int i2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.modifier = modifier;
        this.changed = (byte) i;
        this.changedFlags = i;
        this.defaults = (byte) i2;
    }

    /**
     * Builds variant 1 only; the TextStyle is stored in second, where case 1 casts it back.
     */
    public SwitchedComposeLambda(ImmutableList immutableList, Modifier modifier, TextStyle textStyle, int i, int i2) {
            this.variant = (byte) 1;
            this.first = immutableList;
            this.modifier = modifier;
            this.second = textStyle;
            this.changed = (byte) i;
            this.changedFlags = i;
            this.defaults = (byte) i2;
        }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any variant other than 0, 1 or 2 reaches SearchUsersScreenContent, so 3 and out-of-range
        // values behave the same.
        switch (variant) {
            case 0:
                ((Integer) p1).intValue();
                ButtonKt.ScrollToTopFab((Function0) first, (LazyListState) second, modifier, (Composer) p0, RecomposeScopeImplKt.a(changedFlags | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p1).intValue();
                ExtraInfoBlockKt.ExtraInfoBlock((ImmutableList) first, modifier, (TextStyle) second, (Composer) p0, RecomposeScopeImplKt.a(changedFlags | 1), defaults);
                return Unit.INSTANCE;
            case 2:
                ((Integer) p1).intValue();
                RatingSelectorBlockKt.RatingSelectorBlock((Rating) first, (Function1) second, modifier, (Composer) p0, RecomposeScopeImplKt.a(changedFlags | 1), defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) p1).intValue();
                SearchUsersFragmentKt.SearchUsersScreenContent((SearchUsersUiState) first, (Function1) second, modifier, (Composer) p0, RecomposeScopeImplKt.a(changedFlags | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
