/*
 * Supplies Compose content lambdas that all forward the same onClick. Each takes a scope or value,
 * a Composer and an int of change flags. invoke casts the arguments for the branch picked by
 * variant, then calls composer.t with the low flag bit and a masked comparison. When that call
 * returns false it calls composer.O and emits nothing. Several branches read LocalExtraColors; if
 * the value found is not an AppExtraColors, they report through ErrorReporter.fail and return null
 * instead of Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.game.detail.ComposableSingletons$GameDetailFragmentKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.ComposableSingletons$OnboardingFlowScreenKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * Composable content lambdas that share one click callback; {@code variant} selects which one runs.
 */
public final class MultiContentComposable2 implements Function3 {
    /**
     * This is fixed at construction. Values 0 to 5 pick explicit cases, and any other value runs
     * the default Pair branch.
     */
    public final byte variant;
    /**
     * It is handed unchanged to whichever button the chosen branch emits. No branch invokes it
     * directly.
     */
    public final Function0 onClick;

    public MultiContentComposable2(Function0 function0, byte b) {
        this.variant = b;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Worked mask example for the 17/16 checks: flags 16 give 16 & 17 = 16, so the second
        // argument to composer.t is false. Flags 17 give 17 & 17 = 17, which differs from 16, so
        // it is true. The first argument is the low bit in both cases.
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException when the scope is null. The scope is not
                // otherwise used.
                rowScope.getClass();
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    // Passes the fixed numbers 48 and 28 to the circle button. 0L sits in the slot
                    // where other branches pass secondaryElement.
                    ButtonKt.CircleIconButton(2131231059, 48, 28, 0L, composer, null, this.onClick, false);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 1: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                visibilityScope.getClass();
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    // Builds the modifier from the inside out. A padding call gets 12 as its first
                    // value, a size call gets 46 and 52, and a background call gets two values
                    // read from MaterialTheme for this composer.
                    Modifier modifier = BackgroundKt.b(SizeKt.o(PaddingKt.j(Modifier.Companion.a, 12.0f, 0.0f, 0.0f, 0.0f, 14), 46.0f, 52.0f), MaterialTheme.a(composer).i(), MaterialTheme.b(composer).b);
                    // The icon content is a shared singleton lambda. 24576 and 12 are the flag
                    // arguments given to IconButtonKt.a.
                    IconButtonKt.a(this.onClick, modifier, false, ComposableSingletons$GameDetailFragmentKt.lambda2, composer, 24576, 12);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
                    MaterialTheme.a(composer);
                    DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = ExtraColorsKt.LocalExtraColors;
                    // The value is kept only when it is an AppExtraColors; anything else,
                    // including null, counts as absent.
                    Object o = composer.o(dynamicProvidableCompositionLocal);
                    if (!(o instanceof AppExtraColors)) {
                        o = null;
                    }
                    AppExtraColors appExtraColors = (AppExtraColors) o;
                    if (appExtraColors == null) {
                        // Without extra colors the branch stops here, and invoke returns null
                        // instead of Unit.
                        ErrorReporter.fail(Strings.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    // The border has width 1.0 and takes its color from hintElement.
                    BorderStroke borderStroke = BorderStrokeKt.a(1.0f, appExtraColors.hintElement);
                    PaddingValuesImpl contentPadding = ButtonDefaults.a;
                    long backgroundColor = Color.g;
                    MaterialTheme.a(composer);
                    // The same composition local is read a second time for the content color, with
                    // the same failure path.
                    Object o2 = composer.o(dynamicProvidableCompositionLocal);
                    if (!(o2 instanceof AppExtraColors)) {
                        o2 = null;
                    }
                    AppExtraColors appExtraColors2 = (AppExtraColors) o2;
                    if (appExtraColors2 == null) {
                        ErrorReporter.fail(Strings.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    // The button colors pair the fixed backgroundColor with buttonContent from the
                    // extra colors.
                    ButtonColors buttonColors = ButtonDefaults.c(backgroundColor, appExtraColors2.buttonContent, composer, 4);
                    androidx.compose.material.ButtonKt.b(this.onClick, null, roundedCornerShape, borderStroke, buttonColors, null, ComposableSingletons$OnboardingFlowScreenKt.lambda1, composer, 805306368, 286);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 3: {
                PaddingValues padding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                padding.getClass();
                // When neither flag bit 2 nor bit 4 is set, the padding's status is derived here:
                // composer.X(padding) adds 4 when true and 2 otherwise. Example: flags 0 with X
                // true become 4, and 4 & 19 = 0, which differs from 18, so the body runs.
                if ((intValue & 6) == 0) {
                    intValue |= composer.X(padding) ? 4 : 2;
                }
                if (composer.t(intValue & 1, (intValue & 19) != 18)) {
                    String text = StringResources_androidKt.b(2132017192, composer);
                    // The modifier chain passes SizeKt.c through two scroll calls, using a state
                    // obtained from this composer, and then applies the incoming padding.
                    ErrorBannerKt.DefaultErrorBanner(2131231216, 6, 0, composer, PaddingKt.e(ScrollKt.c(SizeKt.c, ScrollKt.a(composer), 14), padding), text, this.onClick);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 4: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                visibilityScope.getClass();
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.b(2132017198, composer);
                    // Passes 0.597561 and 32 to the two outer size calls, after a padding call
                    // that gets 12 as its second value.
                    Modifier modifier = SizeKt.e(SizeKt.d(PaddingKt.j(Modifier.Companion.a, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0.597561f), 32.0f);
                    ButtonKt.SecondaryTextButton(text, this.onClick, modifier, null, null, composer, 384);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Uses the same flag derivation as the padding branch, but based on
                // composer.b(booleanValue).
                if ((intValue & 6) == 0) {
                    intValue |= composer.b(booleanValue) ? 4 : 2;
                }
                if (!composer.t(intValue & 1, (intValue & 19) != 18)) {
                    composer.O();
                    return Unit.a;
                }
                // Each side opens a group with its own integer key through composer.Y and closes
                // it with composer.S before returning Unit. The two keys differ.
                if (booleanValue) {
                    composer.Y(-671672821);
                    MaterialTheme.a(composer);
                    Object o = composer.o(ExtraColorsKt.LocalExtraColors);
                    if (!(o instanceof AppExtraColors)) {
                        o = null;
                    }
                    AppExtraColors appExtraColors = (AppExtraColors) o;
                    if (appExtraColors != null) {
                        // When the value is true, this shows a circular icon button tinted with
                        // secondaryElement.
                        ButtonKt.CircleIconButton(2131231014, 48, 20, appExtraColors.secondaryElement, composer, null, this.onClick, false);
                        composer.S();
                        return Unit.a;
                    }
                    ErrorReporter.fail(Strings.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                } else {
                    composer.Y(-671377980);
                    // When the value is false, this shows a plain icon from a painter resource. 16
                    // goes to the padding call and 24 to the size call, with a null content
                    // description, and onClick is not used.
                    Painter painter = PainterResources_androidKt.a(2131231157, 6, composer);
                    Modifier modifier = SizeKt.n(PaddingKt.f(Modifier.Companion.a, 16.0f), 24.0f);
                    MaterialTheme.a(composer);
                    Object o = composer.o(ExtraColorsKt.LocalExtraColors);
                    if (!(o instanceof AppExtraColors)) {
                        o = null;
                    }
                    AppExtraColors appExtraColors = (AppExtraColors) o;
                    if (appExtraColors != null) {
                        IconKt.a(painter, null, modifier, appExtraColors.secondaryElement, composer, 440, 0);
                        composer.S();
                        return Unit.a;
                    }
                    ErrorReporter.fail(Strings.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                }
                // This is reached only when the extra colors were missing on either side.
                return null;
            }
            default: {
                Pair pair = (Pair) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                pair.getClass();
                // Uses the same flag derivation, here based on composer.X(pair).
                if ((intValue & 6) == 0) {
                    intValue |= composer.X(pair) ? 4 : 2;
                }
                if (!composer.t(intValue & 1, (intValue & 19) != 18)) {
                    composer.O();
                    return Unit.a;
                }
                // The pair's first element is loading and its second is showButton. loading is
                // tested first, so (true, true) shows only the progress indicator.
                boolean loading = ((Boolean) pair.a).booleanValue();
                boolean showButton = ((Boolean) pair.b).booleanValue();
                if (loading) {
                    composer.Y(-1278998332);
                    Modifier modifier = SizeKt.n(Modifier.Companion.a, 56.0f);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                    int hashCode = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.kp.getClass();
                    // When composer.l() returns null, ComposablesKt.a() runs, and the throw null
                    // after it ends the call if that returns.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Node emission follows a fixed order. composer.K comes first, then composer.N
                    // with LayoutNode.U when composer.h() is true, or composer.s otherwise. The
                    // Updater writes follow, and composer.w comes after the child.
                    composer.K();
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    // The measure policy, local map, composite hash and materialized modifier are
                    // each written through Updater paired with a ComposeUiNode.Companion entry.
                    // Updater.b runs between the hash and the modifier.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    // The indicator takes a color from MaterialTheme and gets 32 from its size
                    // call, inside a box that got 56.
                    ProgressIndicatorKt.a(0.0f, 0, 6, 28, MaterialTheme.a(composer).g(), 0L, composer, SizeKt.n(Modifier.Companion.a, 32.0f));
                    composer.w();
                    composer.S();
                } else if (showButton) {
                    composer.Y(-1278468201);
                    MaterialTheme.a(composer);
                    Object o = composer.o(ExtraColorsKt.LocalExtraColors);
                    if (!(o instanceof AppExtraColors)) {
                        o = null;
                    }
                    AppExtraColors appExtraColors = (AppExtraColors) o;
                    if (appExtraColors != null) {
                        // This is the same circle button as in variant 5, but with a different
                        // icon resource and onClick forwarded.
                        ButtonKt.CircleIconButton(2131231035, 48, 20, appExtraColors.secondaryElement, composer, null, this.onClick, false);
                        composer.S();
                    } else {
                        ErrorReporter.fail(Strings.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                } else {
                    // When neither loading nor showButton is set, this opens and closes an empty
                    // group under its own key, matching the group structure of the other two
                    // paths.
                    composer.Y(-1278145584);
                    composer.S();
                }
                return Unit.a;
            }
        }
    }

}
