/*
 * Draws row content as a RowScope lambda. It is either a progress indicator sized with 32f in the
 * stored colour, or the stored text in the stored style, chosen by the loading flag captured at
 * construction. Both alternatives sit behind composer.t, fed from the incoming flag word; when t
 * returns false only composer.O runs.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowProgressOrText implements Function3 {
    public final boolean loading;
    public final long color;
    public final String text;
    public final TextStyle style;

    public RowProgressOrText(boolean loading, long color, String text, TextStyle style) {
        this.loading = loading;
        this.color = color;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        rowScope.getClass();
        // The first argument is bit 0 of the flags. The second is false only when bits 0 and 4
        // read exactly 16: flags 16 give (0, false), 17 give (1, true) and 0 gives (0, true).
        if (composer.t(intValue & 1, (intValue & 17) != 16)) {
            if (this.loading) {
                // Each branch passes its own integer key to Y and ends with S, so the loading and
                // text alternatives never share a key.
                composer.Y(30307277);
                Modifier modifier = SizeKt.n(Modifier.Companion.a, 32.0f);
                ProgressIndicatorKt.a(0.0f, 0, 6, 28, this.color, 0L, composer, modifier);
                composer.S();
            } else {
                composer.Y(30459239);
                TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, this.style, composer, 0, 0, 65534);
                composer.S();
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
