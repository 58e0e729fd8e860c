/*
 * Draws one of two small composables, chosen by a byte kind that is fixed by which constructor was
 * used. Kind 0 builds a clickable row holding a select label, a spacer and a triangle icon whose
 * rotation follows the expanded flag. Kind 1 passes expanded to CrossfadeKt.b and delegates the
 * content to a MultiContentComposable2 of kind 5. Both kinds draw only when a composer check on
 * the changed flags passes; otherwise they make one other composer call instead.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class IconLabelComposable implements Function2 {
    public final byte kind;
    public final Function0 onClick;
    public final boolean expanded;

    /**
     * Putting the action first selects kind 0, and putting the boolean first selects kind 1.
     */
    public IconLabelComposable(Function0 onClick, boolean expanded) {
        this.kind = 0;
        this.onClick = onClick;
        this.expanded = expanded;
    }

    public IconLabelComposable(boolean expanded, Function0 onClick) {
        this.kind = 1;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 onClick = this.onClick;
        boolean expanded = this.expanded;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // The second argument is false only when the low two bits equal 2, as with flags 2
                // or 6. Flags 0, 1 or 3 give true.
                if (composer.t(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.a;
                    // onClick is attached to the row's own modifier, so the whole row, not just
                    // the icon, responds to it.
                    Modifier rowModifier = PaddingKt.h(ClickableKt.c(15, companion, null, onClick, false), 12.0f, 0.0f, 2);
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    // Long.hashCode folds the composer's long into an int by XORing its upper and
                    // lower 32 bits.
                    int compositeKeyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, rowModifier);
                    ComposeUiNode.kp.getClass();
                    // A null here is not tolerated: ComposablesKt.a is called and then null is
                    // thrown, which raises NullPointerException if that call returns.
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
                    // The node's values are written in a fixed order: measure policy, local map,
                    // key hash, then one Updater.b call, and finally the materialized modifier.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                    String label = StringResources_androidKt.b(R.string.core_action_select, composer);
                    MaterialTheme.c(composer);
                    // The extra typography comes from its composition local. Any value that is not
                    // an AppExtraTypography, null included, counts as absent.
                    Object typographyValue = composer.o(ExtraTypographyKt.getLocalExtraTypography());
                    if (!(typographyValue instanceof AppExtraTypography)) {
                        typographyValue = null;
                    }
                    AppExtraTypography appExtraTypography = (AppExtraTypography) typographyValue;
                    if (appExtraTypography != null) {
                        // The label uses the chip style taken from the extra typography.
                        TextKt.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, appExtraTypography.getChip(), composer, 0, 3072, 57342);
                        SpacerKt.a(composer, SizeKt.r(companion, 2));
                        // The icon turns 180 degrees when expanded and 0 otherwise, so the
                        // triangle points the other way once the control is open.
                        IconKt.a(PainterResources_androidKt.a(R.drawable.ic_stash_triangle_24, 6, composer), "", RotateKt.a(SizeKt.n(companion, 20), expanded ? 180.0f : 0.0f), 0L, composer, 56, 8);
                        // This call runs only when the typography was found, because the error
                        // branch below skips it.
                        composer.w();
                    } else {
                        // A missing typography is reported through ErrorReporter with the class
                        // name, and the method then returns null instead of Unit.
                        ErrorReporter.error("No instance of " + Reflection.a(AppExtraTypography.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
                        unit = null;
                    }
                } else {
                    // This is the path taken when the flag check fails.
                    composer.O();
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = (Integer) changedArg;
                if (composer2.t(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // The same onClick is wrapped as kind 5 and passed, under a fixed key, as the
                    // content for CrossfadeKt.b alongside expanded and the label "leading icon".
                    MultiContentComposable2 multiContentComposable2 = new MultiContentComposable2(onClick, (byte) 5);
                    CrossfadeKt.b(expanded, null, null, "leading icon", ComposableLambdaKt.b(-2010905159, multiContentComposable2, composer2), composer2, 27648, 6);
                    break;
                } else {
                    composer2.O();
                    break;
                }
            }
        }
        // Returns Unit on every path except missing typography in kind 0, which returns null.
        return unit;
    }
}
