/*
 * Restart lambda shared by six screen content composables: the type byte picks the function, and
 * each gets the captured Function0 field unused, the captured Modifier, the Composer passed to
 * invoke and a fixed changed mask. No changed bits are captured, and the Integer argument is
 * unboxed but not forwarded. invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.review.components.AddGameToScreenKt;
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlatformsExtraInfoScreenKt;
import io.zalritec.stashapp.ui.profile.importation.ImportationFragmentKt;
import io.zalritec.stashapp.ui.settings.SettingsFragmentKt;
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

//Restart lambda for screen composables taking a callback and a modifier; type selects the composable
public final class ScreenContentLambda8 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte t;
        Unit unit;
        Modifier modifier;
        Function0 unused;
        Composer composer;
        int i;
        t = type;
        unit = Unit.INSTANCE;
        modifier = this.modifier;
        unused = this.unused;
        // Both casts happen before the switch, so a wrong first or second argument fails with
        // ClassCastException whatever the type.
        composer = (Composer) obj;
        i = ((Integer) obj2).intValue();
        switch (t) {
            case 0: {
                // Type 0 and the default branch send updateChangedFlags(49); types 1 to 4 send
                // updateChangedFlags(1).
                int i1 = RecomposeScopeImplKt.updateChangedFlags(49);
                AddGameToScreenKt.AddGameToScreenContent(unused, modifier, composer, i1);
                break;
            }
            case 1: {
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                EditGameReviewScreenKt.EditGameReviewScreenContent(unused, modifier, composer, i2);
                break;
            }
            case 2: {
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ImportationFragmentKt.ImportationContent(unused, modifier, composer, i3);
                break;

            }
            case 3: {
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationsSettingsFragmentKt.NotificationsSettingsContent(unused, modifier, composer, i4);
                break;
            }
            case 4: {
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                PlatformsExtraInfoScreenKt.PlatformsExtraInfoContent(unused, modifier, composer, i5);
                break;
            }
            // Any type above 4, or a negative one, reaches the settings content.
            default: {
                int i6 = RecomposeScopeImplKt.updateChangedFlags(49);
                SettingsFragmentKt.SettingsContent(unused, modifier, composer, i6);
                break;
            }
        }
        return unit;
    }

    public final Modifier modifier;
    public final Function0 unused;
    public final byte type;
    /**
     * The int argument is not stored; only the callback, modifier and type reach invoke.
     */
    public ScreenContentLambda8(Function0 unused, Modifier modifier, int i, byte type) {
        this.type = type;
        this.unused = unused;
        this.modifier = modifier;
    }
}
