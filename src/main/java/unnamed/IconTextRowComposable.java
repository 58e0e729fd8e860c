/*
 * Composes a row holding a fixed profile icon followed by one line of text. The spacing, icon
 * size, text, colour and style are all captured at construction. The spacing value feeds both the
 * row's arrangement and its padding modifier. Drawing happens only when a composer check on the
 * changed flags passes; otherwise one other composer call is made.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextRowComposable implements Function2 {
    public final float spacing;
    public final float iconSize;
    public final String text;
    /**
     * This is a packed Compose colour long, passed straight to the text call.
     */
    public final long textColor;
    public final TextStyle textStyle;

    public IconTextRowComposable(float spacing, float iconSize, String text, long textColor, TextStyle textStyle) {
        this.spacing = spacing;
        this.iconSize = iconSize;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The second argument is false only when the low two bits of the flags are 2, as with 2 or
        // 6.
        if (composer.t(changedFlags & 1, (changedFlags & 3) != 2)) {
            float spacing = this.spacing;
            Arrangement.SpacedAligned aligned = Arrangement.g(spacing);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier rowModifier = PaddingKt.f(companion, spacing);
            RowMeasurePolicy measurePolicy = RowKt.a(aligned, Alignment.Companion.k, composer, 48);
            // Long.hashCode reduces the composer's long to an int by XORing its high and low
            // 32-bit halves.
            int compositeKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap localMap = composer.r();
            Modifier materializedModifier = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.kp.getClass();
            // A null here ends the method: after ComposablesKt.a, throwing null raises
            // NullPointerException.
            if (composer.l() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.K();
            if (composer.h()) {
                composer.N(LayoutNode.U);
            } else {
                composer.s();
            }
            // The row node receives its measure policy, local map and key hash, then one Updater.b
            // call, then the materialized modifier, always in this order.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
            // The icon drawable is fixed. Only its size comes from iconSize, and no content
            // description is passed.
            IconKt.a(PainterResources_androidKt.a(R.drawable.ic_tab_profile_24, 6, composer), null, SizeKt.n(companion, this.iconSize), Color.h, composer, 3128, 0);
            // Only the text, colour and style come from the stored fields; every other argument is
            // a constant.
            TextKt.b(this.text, null, this.textColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, this.textStyle, composer, 0, 3072, 57338);
            composer.w();
        } else {
            composer.O();
        }
        // Unit is returned on both branches.
        return Unit.INSTANCE;
    }
}
