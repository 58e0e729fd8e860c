/*
 * Draws one piece of text in one of eleven ways as a two-argument Compose lambda, with the kind
 * byte fixed at construction picking the way. Every branch first unpacks the Composer and the
 * Integer changed flags, then passes bit 0 and whether the low two bits differ from 2 to
 * composer.t. A branch draws only when that returns true and otherwise calls composer.O. Seven
 * branches read AppExtraColors from the LocalExtraColors composition local for their colours, and
 * if that is missing they call throwIllegalStateMessage and set the result to null.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class TextRowContent implements Function2 {
    public final byte kind;
    public final String text;

    public TextRowContent(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        String text = this.text;
        // companion is the bare Modifier that kind 2, kind 9 and the default branch build their
        // modifiers from.
        Modifier.Companion companion = Modifier.Companion.a;
        // unit is the return value of every branch, and it is set to null only on the paths where
        // AppExtraColors is missing.
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Worked case: changed 2 gives bit 0 as 0 and (2 & 3) != 2 as false, while changed
                // 1 or 3 gives bit 0 as 1 and true. Every branch below uses this same test.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 0 and 1 are identical: the text goes to TextKt.b, and every other slot
                    // holds zero, null or false.
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.O();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.t(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Kind 2 hands the text to NativeAdText with a modifier that SizeKt.c builds
                    // from companion and 1.0f, while kind 5 passes the field SizeKt.c directly
                    // instead.
                    NativeAdBannerKt.NativeAdText(text, SizeKt.c(companion, 1.0f), composer3, 48);
                } else {
                    composer3.O();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.t(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Kinds 3 and 6 take field i of MaterialTheme.c, while kinds 4, 7 and 8 take
                    // field j.
                    TextStyle textStyle = MaterialTheme.c(composer4).i;
                    MaterialTheme.a(composer4);
                    // The local is read as a plain Object, and anything that is not an
                    // AppExtraColors, null included, becomes null, so the single null check below
                    // covers both cases.
                    Object consumed = composer4.o(ExtraColorsKt.LocalExtraColors);
                    if (!(consumed instanceof AppExtraColors)) {
                        consumed = null;
                    }
                    AppExtraColors appExtraColors = (AppExtraColors) consumed;
                    if (appExtraColors != null) {
                        // Kind 3 passes primaryElement as the colour, with 2 in the tenth slot and
                        // 1 in the twelfth; kinds 6 and 7 use the same trailing numbers but differ
                        // in that twelfth slot.
                        TextKt.b(this.text, null, appExtraColors.primaryElement, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer4, 0, 3120, 55290);
                    } else {
                        // The message names AppExtraColors through Kotlin reflection. Setting unit
                        // to null afterwards means invoke returns null instead of Unit if control
                        // reaches the return.
                        MultiFunctionAdapter.throwIllegalStateMessage(BulletGeometry.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer4.O();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if (composer5.t(intValue5 & 1, (intValue5 & 3) != 2)) {
                    TextStyle textStyle2 = MaterialTheme.c(composer5).j;
                    MaterialTheme.a(composer5);
                    Object consumed2 = composer5.o(ExtraColorsKt.LocalExtraColors);
                    if (!(consumed2 instanceof AppExtraColors)) {
                        consumed2 = null;
                    }
                    AppExtraColors appExtraColors2 = (AppExtraColors) consumed2;
                    if (appExtraColors2 != null) {
                        // Kind 4 uses secondaryElement with zeros in the tenth and twelfth slots
                        // and different trailing numbers from kinds 3, 6 and 7.
                        TextKt.b(this.text, null, appExtraColors2.secondaryElement, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer5, 0, 0, 65530);
                    } else {
                        MultiFunctionAdapter.throwIllegalStateMessage(BulletGeometry.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer5.O();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if (composer6.t(intValue6 & 1, (intValue6 & 3) != 2)) {
                    NativeAdBannerKt.NativeAdText(text, SizeKt.c, composer6, 48);
                } else {
                    composer6.O();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if (composer7.t(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextStyle textStyle3 = MaterialTheme.c(composer7).i;
                    MaterialTheme.a(composer7);
                    Object consumed3 = composer7.o(ExtraColorsKt.LocalExtraColors);
                    if (!(consumed3 instanceof AppExtraColors)) {
                        consumed3 = null;
                    }
                    AppExtraColors appExtraColors3 = (AppExtraColors) consumed3;
                    if (appExtraColors3 != null) {
                        // Kind 6 differs from kind 3 only in passing 2 instead of 1 in the twelfth
                        // slot.
                        TextKt.b(this.text, null, appExtraColors3.primaryElement, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, textStyle3, composer7, 0, 3120, 55290);
                    } else {
                        MultiFunctionAdapter.throwIllegalStateMessage(BulletGeometry.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer7.O();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                if (composer8.t(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextStyle textStyle4 = MaterialTheme.c(composer8).j;
                    MaterialTheme.a(composer8);
                    Object consumed4 = composer8.o(ExtraColorsKt.LocalExtraColors);
                    if (!(consumed4 instanceof AppExtraColors)) {
                        consumed4 = null;
                    }
                    AppExtraColors appExtraColors4 = (AppExtraColors) consumed4;
                    if (appExtraColors4 != null) {
                        // Kind 7 combines style j and secondaryElement with 3 in the twelfth slot;
                        // otherwise its arguments match kind 3.
                        TextKt.b(this.text, null, appExtraColors4.secondaryElement, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, textStyle4, composer8, 0, 3120, 55290);
                    } else {
                        MultiFunctionAdapter.throwIllegalStateMessage(BulletGeometry.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer8.O();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                if (composer9.t(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextStyle textStyle5 = MaterialTheme.c(composer9).j;
                    MaterialTheme.a(composer9);
                    Object consumed5 = composer9.o(ExtraColorsKt.LocalExtraColors);
                    if (!(consumed5 instanceof AppExtraColors)) {
                        consumed5 = null;
                    }
                    AppExtraColors appExtraColors5 = (AppExtraColors) consumed5;
                    if (appExtraColors5 != null) {
                        // Kind 8 passes exactly the same arguments as kind 4: style j,
                        // secondaryElement, and the same zeros and trailing numbers.
                        TextKt.b(this.text, null, appExtraColors5.secondaryElement, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer9, 0, 0, 65530);
                    } else {
                        MultiFunctionAdapter.throwIllegalStateMessage(BulletGeometry.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer9.O();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                if (composer10.t(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // The row modifier is built from companion in three steps: SizeKt.d with 1.0f,
                    // then PaddingKt.h with 16 and 0, then SizeKt.e with 48.
                    Modifier rowModifier = SizeKt.e(PaddingKt.h(SizeKt.d(companion, 1.0f), 16.0f, 0.0f, 2), 48.0f);
                    BiasAlignment.Vertical vertical = Alignment.Companion.k;
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, vertical, composer10, 48);
                    // The key hash, the composition-local map and the materialized modifier are
                    // all read before the node is emitted, because the Updater.c calls below write
                    // them into it once it exists.
                    int compoundKeyHash = Long.hashCode(composer10.p());
                    PersistentCompositionLocalMap localMap = composer10.r();
                    Modifier materializedModifier = ComposedModifierKt.c(composer10, rowModifier);
                    ComposeUiNode.kp.getClass();
                    // A null from composer10.l() ends this branch: ComposablesKt.a() runs, and
                    // then throw null raises a NullPointerException, so no node is emitted.
                    if (composer10.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer10.K();
                    // composer10.h() picks between composer10.N with LayoutNode.U and
                    // composer10.s(); either way, the Updater.c writes that follow apply to the
                    // node that results.
                    if (composer10.h()) {
                        composer10.N(LayoutNode.U);
                    } else {
                        composer10.s();
                    }
                    // The four Updater.c writes and Updater.b run in this fixed order (measure
                    // policy, local map, key hash, then the modifier last), and each one uses its
                    // own ComposeUiNode.Companion setter.
                    Updater.c(composer10, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer10, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer10, Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.i);
                    Updater.b(composer10);
                    Updater.c(composer10, materializedModifier, ComposeUiNode.Companion.c);
                    Modifier textModifier = RowScopeInstance.a.a(companion, 1.0f, true);
                    TextStyle textStyle6 = MaterialTheme.c(composer10).g;
                    MaterialTheme.a(composer10);
                    DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = ExtraColorsKt.LocalExtraColors;
                    Object consumed6 = composer10.o(dynamicProvidableCompositionLocal);
                    if (!(consumed6 instanceof AppExtraColors)) {
                        consumed6 = null;
                    }
                    AppExtraColors appExtraColors6 = (AppExtraColors) consumed6;
                    // The colours are read twice, once for the text and once for the icon. A
                    // missing value at the first read stops the row before the icon. A missing
                    // value at the second read skips composer10.w().
                    if (appExtraColors6 != null) {
                        TextKt.b(this.text, textModifier, appExtraColors6.primaryElement, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle6, composer10, 0, 0, 65528);
                        Modifier iconModifier = SizeKt.n(companion, 20.0f);
                        Painter painter = PainterResources_androidKt.a(R.drawable.ic_add_circle_filled, 6, composer10);
                        MaterialTheme.a(composer10);
                        Object consumed7 = composer10.o(dynamicProvidableCompositionLocal);
                        if (!(consumed7 instanceof AppExtraColors)) {
                            consumed7 = null;
                        }
                        AppExtraColors appExtraColors7 = (AppExtraColors) consumed7;
                        if (appExtraColors7 != null) {
                            // The icon is drawn with the drawable loaded above, the empty string
                            // as its second argument and the 20-unit modifier, and it takes
                            // secondaryElement where the text took primaryElement.
                            IconKt.a(painter, "", iconModifier, appExtraColors7.secondaryElement, composer10, 440, 0);
                            composer10.w();
                        } else {
                            MultiFunctionAdapter.throwIllegalStateMessage(BulletGeometry.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            unit = null;
                        }
                    } else {
                        MultiFunctionAdapter.throwIllegalStateMessage(BulletGeometry.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer10.O();
                }
                return unit;
            default:
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                if (composer11.t(intValue11 & 1, (intValue11 & 3) != 2)) {
                    String label = this.text;
                    // A null text draws nothing, but it still calls composer11.Y with its own
                    // constant and then composer11.S, so both paths make the same pair of calls.
                    if (label != null) {
                        composer11.Y(-1038936461);
                        Modifier paddedModifier = PaddingKt.j(companion, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                        // This is the only branch that sets the fourth TextKt.b slot: it uses a
                        // value built from 16 by TextUnitKt.c, with 10 of leading padding from
                        // PaddingKt.j.
                        long fontSize = TextUnitKt.c(16);
                        MaterialTheme.a(composer11);
                        Object consumed8 = composer11.o(ExtraColorsKt.LocalExtraColors);
                        if (!(consumed8 instanceof AppExtraColors)) {
                            consumed8 = null;
                        }
                        AppExtraColors appExtraColors8 = (AppExtraColors) consumed8;
                        if (appExtraColors8 != null) {
                            TextKt.b(label, paddedModifier, appExtraColors8.primaryElement, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 3120, 0, 131056);
                            // composer11.S() runs only after the text is passed on; on the
                            // missing-colours path it is never reached.
                            composer11.S();
                        } else {
                            MultiFunctionAdapter.throwIllegalStateMessage(BulletGeometry.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            unit = null;
                        }
                    } else {
                        composer11.Y(-1038708270);
                        composer11.S();
                    }
                } else {
                    composer11.O();
                }
                return unit;
        }
    }
}
