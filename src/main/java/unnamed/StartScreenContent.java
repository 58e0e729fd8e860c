/*
 * Replays one StartScreenBackground call with the captured items, modifier, alpha and color filter
 * and the Composer passed to invoke, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;

import io.zalritec.stashapp.ui.onboarding.v4.start.StartScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartScreenContent implements Function2 {
    public final byte defaults;
    public final BlendModeColorFilter colorFilter;
    public final Modifier modifier;
    public final float alpha;
    public final List items;

    public StartScreenContent(List items, Modifier modifier, float alpha, BlendModeColorFilter colorFilter, int changed, int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        // defaults is narrowed to a byte, keeping only its low 8 bits, so 258 is stored as 2.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        // The flag word is the constant 3463, sent through RecomposeScopeImplKt.a on every call,
        // not a stored value.
        StartScreenKt.StartScreenBackground(this.items, this.modifier, this.alpha, this.colorFilter, (Composer) composerValue, RecomposeScopeImplKt.a(3463), this.defaults);
        return Unit.INSTANCE;
    }
}
