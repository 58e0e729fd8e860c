/*
 * Composable lambda that calls one of two static item composables with the stored text, click
 * action and modifier. Variant 0 calls GameDetailFragmentKt.h, and any other variant calls
 * SettingsStaticItemKt.a. Both receive the Composer passed in and the stored change bits with bit
 * 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;
import io.zalritec.stashapp.ui.settings.components.SettingsStaticItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StaticItemLambda implements Function2 {
    public final byte variant;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public StaticItemLambda(String str, Function0 function0, Modifier modifier, int i, byte b) {
        this.variant = b;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        String str = this.text;
        // Only the Composer argument is read; the second invoke argument is not used.
        Composer composer = (Composer) obj;
        // For example, stored bits 4 become 5 before RecomposeScopeImplKt.a, while odd values stay
        // the same.
        int updatedChanged = RecomposeScopeImplKt.a(i | 1);
        switch (variant) {
            case 0:
                GameDetailFragmentKt.h(str, function0, modifier, composer, updatedChanged);
                return unit;
            default:
                SettingsStaticItemKt.a(str, function0, modifier, composer, updatedChanged);
                return unit;
        }
    }
}
