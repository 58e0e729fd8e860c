/*
 * Compose content that draws the icon for iconRes, tinted with a color read from the State that
 * SingleValueAnimationKt.a returns under the label ActionIconButtonColor. The target color is the
 * stored color when enabled, and Color.b applied with 0.5 to that color otherwise.
 */
package unnamed;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionIconTint implements Function2 {
    public final boolean enabled;
    public final long color;
    public final int iconRes;

    public ActionIconTint(int iconRes, long color, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The second argument is false only when bits 0 and 1 of changed read 2, so changed 6
        // gives false and changed 3 gives true; when t returns false, composer.O runs instead of
        // drawing.
        if (composer.t(changed & 1, (changed & 3) != 2)) {
            long targetColor = this.enabled ? this.color : Color.b(0.5f, this.color);
            State state = SingleValueAnimationKt.a(targetColor, null, "ActionIconButtonColor", composer, 384, 10);
            IconKt.a(PainterResources_androidKt.a(this.iconRes, 0, composer), null, null, ((Color) state.getValue()).a, composer, 56, 4);
        } else {
            composer.O();
        }
        return Unit.a;
    }
}
