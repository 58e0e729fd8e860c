/*
 * Draws a horizontal row of an icon, a text label and a second fixed icon, or forwards its stored
 * values to another composable call, depending on a stored variant byte. The row's text and
 * trailing icon take their colours from an AppExtraColors value read from a composition local. If
 * no such value is present, it fails with a message naming the class. The stored values are fixed
 * at construction and read on each invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class IconTextRowComposable2 implements Function2 {
    // Selects which composable body invoke() runs; 2 draws the icon/text row.
    public final byte variant;
    // Icon resource in the row variant; first argument of the forwarded call otherwise.
    public final int iconRes;
    // Label resource in the row variant; change flags of the forwarded call otherwise.
    public final int labelRes;
    /**
     * Tint for the leading icon in the row variant, and the second argument of the forwarded call
     * otherwise.
     */
    public final long color;

    /**
     * Always builds the row variant, so invoke draws the row and reads its second argument as an
     * Integer.
     */
    public IconTextRowComposable2(int iconRes, long color, int labelRes) {
        variant = 2;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        long color = this.color;
        Unit result = Unit.INSTANCE;
        int labelRes = this.labelRes;
        int iconRes = this.iconRes;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // OR-ing 1 forces the low bit of the stored flags on before forwarding, so 4
                    // becomes 5 and 5 stays 5; the second argument is ignored.
                    DefaultTextContextMenuDropdownProvider_androidKt.b(iconRes, color, composer, RecomposeScopeImplKt.a(labelRes | 1));
                    return result;
                }
            case 1:
                {
                    // Runs exactly the same call as variant 0.
                    Composer composer = (Composer) o;
                    DefaultTextContextMenuDropdownProvider_androidKt.b(iconRes, color, composer, RecomposeScopeImplKt.a(labelRes | 1));
                    return result;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // A second argument that is not an Integer throws ClassCastException here.
                    int intValue = (Integer) o1;
                    // Both tests use the low bits of the flags: with 2 the first test gets 0 and
                    // the second false, while with 3 they get 1 and true.
                    if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion.a;
                        // The outer modifier is finished before the row node is started, because
                        // it is passed into that node below.
                        Modifier modifier = SizeKt.e(PaddingKt.h(SizeKt.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 2), 48.0F);
                        RowMeasurePolicy policy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                        int hashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap map = composer.r();
                        Modifier modifier1 = ComposedModifierKt.c(composer, modifier);
                        // A null result ends in an exception before any node is started.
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
                        // The policy, local map, hash and modifier are handed over only after the
                        // node branch above, in this order.
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
                        Updater.b(composer);
                        Updater.c(composer, modifier1, ComposeUiNode.Companion.c);
                        // The same labelRes gives the icon's description and the text below, so
                        // both show one string.
                        IconKt.a(PainterResources_androidKt.a(iconRes, 0, composer), StringResources_androidKt.b(labelRes, composer),
                                SizeKt.n(modifierCompanion, 24.0F), this.color, composer, 392, 0);
                        Modifier modifier2 = PaddingKt.h(modifierCompanion, 12.0F, 0.0F, 2);
                        // Only the text gets this modifier, built from the 12-unit padding with
                        // 1.0 and true.
                        Modifier modifier3 = RowScopeInstance.a.a(modifier2, 1.0F, true);
                        String label = StringResources_androidKt.b(labelRes, composer);
                        TextStyle textStyle = MaterialTheme.c(composer).g;
                        MaterialTheme.a(composer);
                        DynamicProvidableCompositionLocal extraColorsLocal = ExtraColorsKt.a;
                        Object o2 = composer.o(extraColorsLocal);
                        // A local holding any other type is treated like a missing one and falls
                        // into the failure branch.
                        AppExtraColors textColors = (AppExtraColors) (!(o2 instanceof AppExtraColors) ? null : o2);
                        if (textColors != null) {
                            TextKt.b(label, modifier3, textColors.a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                                    0, 0, 65528);
                            Modifier modifier4 = SizeKt.n(modifierCompanion, 20.0F);
                            // A fixed resource, unlike the leading icon, which comes from iconRes.
                            Painter painter = PainterResources_androidKt.a(2131231030, 6, composer);
                            MaterialTheme.a(composer);
                            Object o3 = composer.o(extraColorsLocal);
                            // The local is read again here, and a missing value fails in the same
                            // way as before.
                            AppExtraColors iconColors = (AppExtraColors) (!(o3 instanceof AppExtraColors) ? null : o3);
                            if (iconColors != null) {
                                // The empty description, unlike the leading icon's label, gives
                                // this icon no text.
                                IconKt.a(painter, "", modifier4, iconColors.b, composer, 440, 0);
                                // Reached only on the full success path, after all three children
                                // are emitted.
                                composer.w();
                                return result;
                            }
                            ErrorHelper.fail(StringConcat.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                        } else {
                            ErrorHelper.fail(StringConcat.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                        }
                        // Reached only if the failure call returns, and then invoke returns null
                        // instead of Unit.
                        result = null;
                    } else {
                        composer.O();
                    }
                    return result;
                }
        }
    }

    /**
     * Variants 0 and 1 forward the stored values, while every other value, 2 included, draws the
     * row.
     */
    public IconTextRowComposable2(int iconRes, long color, int labelRes, byte variant) {
        this.variant = variant;
        this.iconRes = iconRes;
        this.color = color;
        this.labelRes = labelRes;
    }
}
