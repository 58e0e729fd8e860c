/*
 * Stores the arguments of one ExtraColorButton call and replays that call when invoked with a
 * Composer. The change mask it passes is always built by updateChangedFlags from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda2 implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final long containerColor;

    public ButtonLambda2(String text, Function0 onClick, Modifier modifier, boolean enabled,
                  boolean loading, long containerColor, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask depends on no stored field, so every replay passes the same value however the
        // instance was built.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go in declaration order, with the Composer and the mask last.
        ButtonKt.ExtraColorButton(this.text, this.onClick, this.modifier, this.enabled, this.loading, this.containerColor, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
