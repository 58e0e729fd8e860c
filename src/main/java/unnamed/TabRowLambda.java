/*
 * Slot lambdas for a Material tab row: the kind byte picks the slot, and the meaning of the int
 * field changes with it. Kind 0 draws a painter-resource icon tinted with
 * AppExtraColors.primaryElement, and the default kind shows text from a string resource. Kind 1
 * draws a padded background box with animated separators between tabs, then a bordered box over
 * the selected tab. Kind 2 draws the TabRowDefaults indicator at the selected tab. Kinds 0 and 1
 * need an AppExtraColors value under ExtraColorsKt.LocalExtraColors.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.material.TabRowKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class TabRowLambda implements Function3 {
    public final byte kind;
    /**
     * Serves as a drawable resource id in kind 0, a string resource id in the default kind, and a
     * zero-based index into the TabPosition list in kinds 1 and 2.
     */
    public final int selectedTab;

    public TabRowLambda(int selectedTab, byte kind) {
        this.kind = kind;
        this.selectedTab = selectedTab;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        Modifier.Companion companion = Modifier.Companion.a;
        int selected = this.selectedTab;
        boolean z = false;
        switch (kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Mask 17 keeps bits 0 and 4. composer.t gets bit 0 and whether those bits differ
                // from exactly 16, and on false composer.O runs instead of drawing.
                if (!composer.t(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer.O();
                    break;
                } else {
                    Painter painter = PainterResources_androidKt.a(selected, 0, composer);
                    MaterialTheme.a(composer);
                    Object local = composer.o(ExtraColorsKt.LocalExtraColors);
                    // Any local value that is not an AppExtraColors, null included, takes the
                    // missing-colors path.
                    AppExtraColors appExtraColors = local instanceof AppExtraColors ? (AppExtraColors) local : null;
                    if (appExtraColors != null) {
                        IconKt.a(painter, null, null, appExtraColors.primaryElement, composer, 56, 4);
                        break;
                    } else {
                        // The missing-colors message goes to
                        // MultiFunctionAdapter.throwIllegalStateMessage; if that call returns,
                        // invoke ends with null instead of Unit.
                        MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                        break;
                    }
                }
            case 1:
                List list = (List) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                list.getClass();
                if ((intValue3 & 6) == 0) {
                    // When bits 1 and 2 are both clear, the list's state is filled in.
                    // composer2.X(list) is asked if bit 3 is clear and composer2.G(list) if it is
                    // set; a true answer ORs in 4 and a false one ORs in 2. E.g. flags 0 with X
                    // true become 4.
                    intValue3 |= ((intValue3 & 8) == 0 ? composer2.X(list) : composer2.G(list)) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the value 18 makes the second argument
                // false; continuing the example, 4 & 19 is 4, so it is true.
                if (!composer2.t(intValue3 & 1, (intValue3 & 19) != 18)) {
                    composer2.O();
                    break;
                } else {
                    Modifier padded = PaddingKt.f(companion, 4.0f);
                    MaterialTheme.a(composer2);
                    Object local2 = composer2.o(ExtraColorsKt.LocalExtraColors);
                    AppExtraColors appExtraColors2 = local2 instanceof AppExtraColors ? (AppExtraColors) local2 : null;
                    if (appExtraColors2 != null) {
                        Modifier background = BackgroundKt.b(padded, appExtraColors2.whiteLowEmph, MaterialTheme.b(composer2).b);
                        // Builds a box node by hand, setting the measure policy, locals map, a
                        // hash of composer2.p() and the composed modifier through Updater in the
                        // same order as the popup content lambda.
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                        int hashCode = Long.hashCode(composer2.p());
                        PersistentCompositionLocalMap localMap = composer2.r();
                        Modifier modifier = ComposedModifierKt.c(composer2, background);
                        ComposeUiNode.kp.getClass();
                        if (composer2.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer2.K();
                        if (composer2.h()) {
                            composer2.N(LayoutNode.U);
                        } else {
                            composer2.s();
                        }
                        Updater.c(composer2, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer2, localMap, ComposeUiNode.Companion.e);
                        Updater.c(composer2, hashCode, ComposeUiNode.Companion.i);
                        Updater.b(composer2);
                        Updater.c(composer2, modifier, ComposeUiNode.Companion.c);
                        // Group key 1909822022 wraps the whole loop and is closed by the
                        // composer2.S() after it. Each pass opens its own keyed group and closes
                        // it with S in both branches, which keeps the calls balanced.
                        composer2.Y(1909822022);
                        Iterator it = list.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            // i starts at 0 and only grows, so it can be negative only after
                            // overflowing past Integer.MAX_VALUE items; CollectionsKt.f0 then
                            // runs, followed by throw null.
                            if (i < 0) {
                                CollectionsKt.f0();
                                throw null;
                            }
                            TabPosition tabPosition = (TabPosition) next;
                            // Index 0 draws nothing and only opens and closes an empty group, so n
                            // tabs give at most n - 1 separators.
                            if (i != 0) {
                                composer2.Y(686374544);
                                // Separators next to the selected tab are hidden
                                boolean visible = i != selected && i != selected + 1;
                                CubicBezierEasing cubicBezierEasing = EasingKt.a;
                                // With selected 2 and tabs 0 to 3, visible is true for i = 1 and
                                // false for i = 2 and 3, since selected + 1 is 3. Each separator's
                                // content is a kind-0 TabIndicatorLambda for that tab's position.
                                AnimatedVisibilityKt.c(visible, null, EnterExitTransitionKt.d(AnimationSpecKt.c(250, 0, cubicBezierEasing, 2), 2), EnterExitTransitionKt.e(2, AnimationSpecKt.c(250, 0, cubicBezierEasing, 2)), null, ComposableLambdaKt.b(-504976933, new TabIndicatorLambda(tabPosition, (byte) 0), composer2), composer2, 196608, 18);
                                composer2.S();
                            } else {
                                composer2.Y(688100500);
                                composer2.S();
                            }
                            i = nextIndex;
                        }
                        composer2.S();
                        composer2.w();
                        // list.get throws IndexOutOfBoundsException when selectedTab is not a
                        // valid index. This indicator is emitted after composer2.w, so it sits
                        // outside the padded background box.
                        TabPosition tabPosition2 = (TabPosition) list.get(selected);
                        // The selected TabPosition goes into a kind-1 TabIndicatorLambda wrapped
                        // by ComposedModifierKt.a, with SizeKt.c chained after it; kind 2 builds
                        // the same composed modifier without SizeKt.c.
                        Modifier indicatorModifier = ComposedModifierKt.a(companion, new TabIndicatorLambda(tabPosition2, (byte) 1)).h1(SizeKt.c);
                        MaterialTheme.a(composer2);
                        Object local3 = composer2.o(ExtraColorsKt.LocalExtraColors);
                        AppExtraColors appExtraColors3 = local3 instanceof AppExtraColors ? (AppExtraColors) local3 : null;
                        if (appExtraColors3 != null) {
                            // The indicator box has no content, only a BorderKt.a border using
                            // 2.0f, the theme's white and a 10.0f rounded-corner shape.
                            BoxKt.a(BorderKt.a(indicatorModifier, 2.0f, appExtraColors3.white, RoundedCornerShapeKt.a(10.0f)), composer2, 0);
                            break;
                        } else {
                            MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            unit = null;
                        }
                    } else {
                        MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                }
                break;
            case 2:
                List list2 = (List) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).intValue();
                TweenSpec tweenSpec = TabRowKt.a;
                // There is no composer.t check here, so this branch always draws, and an
                // out-of-range selectedTab makes list2.get throw.
                TabPosition tabPosition3 = (TabPosition) list2.get(selected);
                TabRowDefaults.a.b(ComposedModifierKt.a(companion, new TabIndicatorLambda(tabPosition3, (byte) 1)), 0.0f, 0L, composer3, 3072);
                break;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (!composer4.t(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.O();
                    break;
                } else {
                    // selectedTab is passed to StringResources_androidKt.b as a string resource
                    // id, and the resulting string is the text given to TextKt.b.
                    TextKt.b(StringResources_androidKt.b(selected, composer4), null, 0L, 0L, null, 0L, null, null, 0L, 0, z, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                }
        }
        // Unit normally, or null after a colors lookup failed and the reporting call returned.
        return unit;
    }
}
