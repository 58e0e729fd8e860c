/*
 * Captures every argument of an appearance bottom-sheet call so the Compose runtime can replay
 * that call when the scope recomposes. The constructor stores the theme, theme flags, rating
 * settings, four callbacks, the modifier and the caller's changed and default bitmasks. invoke
 * passes them back in order to AppearanceFragmentKt.AppearanceBottomSheet with the composer the
 * runtime supplies. The runtime's own second argument to invoke is ignored, and the result is
 * always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.base.AppTheme;
import io.zalritec.stashapp.domain.model.base.RatingType;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppearanceContent implements Function2 {
    public final AppTheme theme;
    public final int changed;
    /**
     * Held as a short because the constructor narrows its int argument, so only the low 16 bits of
     * the caller's defaults mask reach AppearanceBottomSheet.
     */
    public final short defaults;
    public final Modifier modifier;
    public final boolean ratingEnabled;
    public final int themeFlags;
    public final RatingType ratingType;
    public final Function1 onThemeChanged;
    public final Function1 onRatingChanged;
    public final Function1 onRatingSelected;
    public final Function1 onSecondaryChanged;

    public AppearanceContent(AppTheme theme, Function1 onThemeChanged, int themeFlags, Function1 onRatingChanged,
            boolean ratingEnabled, Function1 onRatingSelected, RatingType ratingType, Function1 onSecondaryChanged,
            Modifier modifier, int changed, int defaults) {
        this.theme = theme;
        this.onThemeChanged = onThemeChanged;
        this.themeFlags = themeFlags;
        this.onRatingChanged = onRatingChanged;
        this.ratingEnabled = ratingEnabled;
        this.onRatingSelected = onRatingSelected;
        this.ratingType = ratingType;
        this.onSecondaryChanged = onSecondaryChanged;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 into the saved changed mask sets its low bit, which Compose reads as a forced
        // run, so the replayed call does not skip on the strength of parameter states recorded
        // during the earlier composition.
        AppearanceFragmentKt.AppearanceBottomSheet(this.theme, this.onThemeChanged, this.themeFlags, this.onRatingChanged, this.ratingEnabled, this.onRatingSelected, this.ratingType, this.onSecondaryChanged, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
