/*
 * Adapts five app composables to a Compose content lambda chosen by a byte tag. They are a rating
 * type item, a radio option, a large and a small filter chip, and a platform chip. Each takes the
 * stored label, selected flag, click handler and modifier, plus the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlatformsExtraInfoScreenKt;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    // Selects which composable is invoked.
    public final byte kind;

    /**
     * Always uses tag 1, so instances made here show the radio option.
     */
    public ScreenContentFunction(int flags, Modifier modifier, String text, Function0 onClick, boolean selected) {
        this.kind = 1;
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * The caller chooses the tag: 0 through 3 pick specific composables, and any other value picks
     * the platform chip.
     */
    public ScreenContentFunction(String text, boolean selected, Function0 onClick, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Each branch builds its change flags from the constant 1 through
                // updateChangedFlags, not from the Integer argument, which is only unboxed.
                AppearanceFragmentKt.RatingTypeItem(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.text, this.onClick, this.selected);
                return Unit.INSTANCE;
            case 1:
                EditGameReviewScreenKt.RadioOption(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.text, this.onClick, this.selected);
                return Unit.INSTANCE;
            case 2:
                Filters2SheetKt.FilterChipLarge(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.text, this.onClick, this.selected);
                return Unit.INSTANCE;
            case 3:
                Filters2SheetKt.FilterChipSmall(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.text, this.onClick, this.selected);
                return Unit.INSTANCE;
            default:
                PlatformsExtraInfoScreenKt.PlatformChip(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.text, this.onClick, this.selected);
                return Unit.INSTANCE;
        }
    }
}
