/*
 * Composable lambda body that draws a scroll-to-top floating button bound to a lazy list's state
 * and a click callback. The kind byte picks the variant: 0 builds a modifier with the bottom inset
 * padding, and any other value lets ScrollToTopFab use its own default modifier. Both variants let
 * the composer skip the whole group when the runtime reports that nothing changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomButtonContent implements Function2 {
    public final byte kind;
    public final Function0 onClick;
    public final LazyListState listState;

    public BottomButtonContent(Function0 onClick, LazyListState listState, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                intValue = (Integer) changedArg;
                // When the low two bits of the changed flags equal 2, the parameters are reported
                // unchanged and skipping is allowed; bit 0 set forces execution regardless.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = ModifierKt.bottomInsetPadding(Modifier.Companion, composer, 0);
                    ButtonKt.ScrollToTopFab(this.onClick, this.listState, modifier, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                intValue = (Integer) changedArg;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passing null with default mask 4 sets bit 2, which marks the third
                    // parameter, the modifier, as defaulted so ScrollToTopFab substitutes its own
                    // value.
                    ButtonKt.ScrollToTopFab(this.onClick, this.listState, null, composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
