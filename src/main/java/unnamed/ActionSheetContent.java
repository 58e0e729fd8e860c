/*
 * Builds several small composable bodies and one pointer callback behind a single Function3,
 * choosing the body by the caseIndex byte given at construction. Each composable body takes a
 * scope or value as its first argument, the Composer as its second and the changed bitmask as its
 * third. Each one either skips its work through composer.O() or emits content wired to the shared
 * onSelect callback. Cases 0, 1, 3, 4 and the default wrap onSelect in a stored click object,
 * while case 2 hands it a pointer offset directly. Where the extra theme colors are needed but
 * absent, the branch reports a failure and returns null instead of Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.domain.model.base.AppTheme;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheetKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class ActionSheetContent implements Function3 {
    /**
     * Branch selector for invoke: 0 to 4 pick the explicit cases and any other value falls to the
     * default branch.
     */
    public final byte caseIndex;
    /**
     * Callback shared by every branch: case 2 calls it directly with an Offset, while the other
     * branches pass it into the click objects they build.
     */
    public final Function1 onSelect;

    public ActionSheetContent(Function1 onSelect, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
    }

    /**
     * Casts its three arguments to the types the chosen branch expects, so arguments of the wrong
     * types for the caseIndex throw ClassCastException.
     */
    @Override
    public final Object invoke(Object inner, Object inner2, Object inner3) {
        switch (this.caseIndex) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) inner;
                Composer composer = (Composer) inner2;
                int changed = (Integer) inner3;
                // The check gets the low bit of changed and whether changed masked with 17 differs
                // from 16. For example, changed 16 gives false, and the body is skipped through
                // composer.O(); changed 0 or 17 gives true.
                if (composer.t(changed & 1, (changed & 17) != 16)) {
                    // Emits one ActionSheetItem per AppTheme entry in enum order, each titled from
                    // that theme's titleRes string.
                    for (AppTheme appTheme : (AbstractList<AppTheme>) AppTheme.entries) {
                        String title = StringResources_androidKt.b(appTheme.titleRes, composer);
                        // Both onSelect and the theme's ordinal feed the invalid flag. When it is
                        // set, or the value read back is the companion sentinel, a new dispatcher
                        // bound to this theme is built and stored; otherwise the one read back is
                        // reused.
                        boolean invalid = composer.X(this.onSelect) | composer.e(appTheme.ordinal());
                        Object onClick = composer.E();
                        if (invalid || onClick == Composer.Companion.a) {
                            onClick = new UiEventDispatcher1(this.onSelect, appTheme, (byte) 1);
                            composer.u(onClick);
                        }
                        Function0 function0 = (Function0) onClick;
                        ActionSheetKt.ActionSheetItem(null, title, function0, null, composer, 6);
                    }
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 1: {
                RowScope rowScope = (RowScope) inner;
                Composer composer2 = (Composer) inner2;
                int changed = (Integer) inner3;
                if (composer2.t(changed & 1, (changed & 17) != 16)) {
                    boolean invalid = composer2.X(this.onSelect);
                    Object onClick = composer2.E();
                    if (invalid || onClick == Composer.Companion.a) {
                        onClick = new UiEventDispatcher2(this.onSelect, (byte) 20);
                        composer2.u(onClick);
                    }
                    Function0 function02 = (Function0) onClick;
                    // The result of MaterialTheme.a is not used; the colors come from the extra
                    // colors local read next.
                    MaterialTheme.a(composer2);
                    Object localColors = composer2.o(ExtraColorsKt.LocalExtraColors);
                    // Any value that is not an AppExtraColors is treated like a missing one.
                    AppExtraColors extraColors = localColors instanceof AppExtraColors ? (AppExtraColors) localColors : null;
                    if (extraColors != null) {
                        // The tint is the extra colors' secondaryElement, which is why this button
                        // cannot be drawn without an AppExtraColors instance.
                        ButtonKt.CircleIconButton(2131231159, 48, 20, extraColors.secondaryElement, composer2, null, function02, false);
                    } else {
                        // Without AppExtraColors, reports a failure whose message names the class,
                        // and invoke returns null rather than Unit.
                        ErrorReporter.fail(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                } else {
                    composer2.O();
                }
                return Unit.a;
            }
            case 2:
                // Takes the pointer change as the second argument and wraps its c field in an
                // Offset for onSelect; the first and third arguments are ignored.
                this.onSelect.invoke(new Offset(((PointerInputChange) inner2).c));
                return Unit.a;
            case 3: {
                RowScope rowScope2 = (RowScope) inner;
                Composer composer5 = (Composer) inner2;
                int changed = (Integer) inner3;
                if (composer5.t(changed & 1, (changed & 17) != 16)) {
                    boolean invalid = composer5.X(this.onSelect);
                    Object onClick2 = composer5.E();
                    if (invalid || onClick2 == Composer.Companion.a) {
                        onClick2 = new UiEventInvoker(this.onSelect, (byte) 4);
                        composer5.u(onClick2);
                    }
                    // Unlike cases 1 and 4, this button passes 0L as its color and reads no extra
                    // colors, so this branch has no failure path.
                    ButtonKt.CircleIconButton(2131231157, 48, 28, 0L, composer5, null, (Function0) onClick2, false);
                } else {
                    composer5.O();
                }
                return Unit.a;
            }
            case 4: {
                RowScope rowScope3 = (RowScope) inner;
                Composer composer7 = (Composer) inner2;
                int changed = (Integer) inner3;
                if (composer7.t(changed & 1, (changed & 17) != 16)) {
                    boolean invalid = composer7.X(this.onSelect);
                    Object onClick3 = composer7.E();
                    if (invalid || onClick3 == Composer.Companion.a) {
                        onClick3 = new UiEventDispatcher3(this.onSelect, (byte) 6);
                        composer7.u(onClick3);
                    }
                    Function0 function03 = (Function0) onClick3;
                    MaterialTheme.a(composer7);
                    Object localColors = composer7.o(ExtraColorsKt.LocalExtraColors);
                    AppExtraColors extraColors = localColors instanceof AppExtraColors ? (AppExtraColors) localColors : null;
                    if (extraColors != null) {
                        ButtonKt.CircleIconButton(2131231159, 48, 20, extraColors.secondaryElement, composer7, null, function03, false);
                    } else {
                        ErrorReporter.fail(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                } else {
                    composer7.O();
                }
                return Unit.a;
            }
            default: {
                Pair pair = (Pair) inner;
                Composer composer9 = (Composer) inner2;
                int changed = (Integer) inner3;
                // When bits 2 and 4 (mask 6) are clear, the pair's own check sets 4 or 2 there.
                // For example, changed 0 with a flagged pair becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer9.X(pair) ? 4 : 2;
                }
                // Here the mask is 19 against 18, so the pair's bits also count toward skipping.
                if (!composer9.t(changed & 1, (changed & 19) != 18)) {
                    composer9.O();
                    return Unit.a;
                }
                // The first value of the pair selects the spinner and the second selects the
                // action button. Loading wins when both are true, and when neither is true only an
                // empty group is emitted.
                boolean isLoading = (Boolean) pair.a;
                boolean showAction = (Boolean) pair.b;
                if (isLoading) {
                    // Each of the three branches passes its own constant to composer.Y and ends
                    // with composer.S().
                    composer9.Y(609744318);
                    Modifier companion = Modifier.Companion.a;
                    // The outer box modifier uses 56 and the indicator modifier uses 32, so the
                    // indicator sits inside a larger box.
                    Modifier modifierN = SizeKt.n(companion, 56.0f);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                    int compositeKeyHash = Long.hashCode(composer9.p());
                    PersistentCompositionLocalMap localMap = composer9.r();
                    Modifier materialized = ComposedModifierKt.c(composer9, modifierN);
                    ComposeUiNode.kp.getClass();
                    // With no value from composer.l(), ComposablesKt.a() is called and null is
                    // thrown, so the node is emitted only when that value exists.
                    if (composer9.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Emits the Box node that centers the progress indicator
                    composer9.K();
                    if (composer9.h()) {
                        composer9.N(LayoutNode.U);
                    } else {
                        composer9.s();
                    }
                    // Writes the measure policy, local map, key hash and materialized modifier
                    // onto the node in this order, with Updater.b called between the hash and the
                    // modifier.
                    Updater.c(composer9, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer9, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer9, compositeKeyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer9);
                    Updater.c(composer9, materialized, ComposeUiNode.Companion.c);
                    Modifier modifierN2 = SizeKt.n(companion, 32.0f);
                    ProgressIndicatorKt.a(0.0f, 0, 6, 28, MaterialTheme.a(composer9).g(), 0L, composer9, modifierN2);
                    // composer9.w() closes the Box node opened by K(); the following S() closes
                    // the loading group.
                    composer9.w();
                    composer9.S();
                } else if (showAction) {
                    composer9.Y(610231917);
                    boolean invalid = composer9.X(this.onSelect);
                    Object onClick4 = composer9.E();
                    if (invalid || onClick4 == Composer.Companion.a) {
                        onClick4 = new ButtonRetryLambda(this.onSelect, (byte) 18);
                        composer9.u(onClick4);
                    }
                    Function0 function0 = (Function0) onClick4;
                    MaterialTheme.a(composer9);
                    Object localColors = composer9.o(ExtraColorsKt.LocalExtraColors);
                    AppExtraColors extraColors = localColors instanceof AppExtraColors ? (AppExtraColors) localColors : null;
                    if (extraColors != null) {
                        // Same tint rule as cases 1 and 4, but with a different icon resource and
                        // a ButtonRetryLambda as the click.
                        ButtonKt.CircleIconButton(2131231035, 48, 20, extraColors.secondaryElement, composer9, null, function0, false);
                        composer9.S();
                    } else {
                        ErrorReporter.fail(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                } else {
                    composer9.Y(610546722);
                    composer9.S();
                }
                return Unit.a;
            }
        }
    }
}
