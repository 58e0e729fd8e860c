/*
 * Runs one of two composables again that take a text, a click callback and a modifier: $id 0 calls
 * SettingsSubtitleItem and any other $id calls ImageItem. Both use the Composer from the first
 * invoke argument. Their changed flags are constants passed through updateChangedFlags, 385 for
 * the settings item and 1 for the image item.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.detail.components.MediaBlockKt;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final byte $id;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;

    public ScreenContentLambda2(String text, Function0 onClick, Modifier modifier, int flags, byte id) {
        this.$id = id;
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.$id) {
            case 0:
                // 385 is binary 110000001, so bits 0, 7 and 8 are set; the image path sets only
                // bit 0.
                AppearanceFragmentKt.SettingsSubtitleItem(this.$text, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            default:
                MediaBlockKt.ImageItem(this.$text, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
