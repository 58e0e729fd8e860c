/*
 * Draws two small composable pieces that share a click handler and a string. Kind 0 emits a box
 * built with a 2.0f aspect ratio. It shows an icon when StringsKt.u holds for the string;
 * otherwise it loads an image from the string and places a button over it that runs the handler.
 * Kind 1 emits a clickable box holding the string as text in the chip style. Both read theme
 * extras from composition locals, and when those extras are absent they report a message and
 * return null instead of Unit.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import coil3.compose.SingletonAsyncImageKt;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.game.review.components.extra_info.ComposableSingletons$ImageExtraInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ExtraInfoContent implements Function2 {
    /**
     * Selects the branch of invoke. Only the two constructors set it, to 0 or 1, so the default
     * branch serves kind 1.
     */
    public final byte kind;
    public final Function0 onClick;
    public final String text;

    /**
     * The two constructors take the same types in opposite order, and that order alone decides the
     * kind: string first gives 0, handler first gives 1.
     */
    public ExtraInfoContent(String str, Function0 function0) {
        this.kind = 0;
        this.text = str;
        this.onClick = function0;
    }

    public ExtraInfoContent(Function0 function0, String str) {
        this.kind = 1;
        this.onClick = function0;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        // The four node setters and the node factory are fetched once and used by both kinds when
        // emitting their box node.
        ComposeNodeSetter composeNodeSetter = ComposeUiNode.Companion.c;
        ComposeNodeSetter composeNodeSetter2 = ComposeUiNode.Companion.i;
        ComposeNodeSetter composeNodeSetter3 = ComposeUiNode.Companion.e;
        ComposeNodeSetter composeNodeSetter4 = ComposeUiNode.Companion.f;
        LayoutNodeFactory layoutNodeFactory = LayoutNode.U;
        Function0 function0 = this.onClick;
        String str = this.text;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The box is emitted only when composer.t accepts the low flag bit and the low two
                // bits are not 2. Otherwise composer.O runs instead.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    BiasAlignment childAlignment = Alignment.Companion.e;
                    Modifier.Companion companion = Modifier.Companion.a;
                    Modifier h2 = AspectRatioKt.a(companion, 2.0f, false);
                    MeasurePolicy c = BoxKt.c(Alignment.Companion.a, false);
                    // The hash, the current composition locals and the modifier passed through
                    // ComposedModifierKt.c are captured before the node work starts, because the
                    // setters below write them.
                    int hashCode = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap r2 = composer.r();
                    Modifier c2 = ComposedModifierKt.c(composer, h2);
                    ComposeUiNode.kp.getClass();
                    // A null composer.l() ends the method through ComposablesKt.a and the throw,
                    // before any node work.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    // composer.h() decides whether the factory is handed to N or s is called; the
                    // setters below run in either case.
                    if (composer.h()) {
                        composer.N(layoutNodeFactory);
                    } else {
                        composer.s();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, hash,
                    // then Updater.b, then the modifier. Kind 1 repeats the same order.
                    Updater.c(composer, c, composeNodeSetter4);
                    Updater.c(composer, r2, composeNodeSetter3);
                    Updater.c(composer, hashCode, composeNodeSetter2);
                    Updater.b(composer);
                    Updater.c(composer, c2, composeNodeSetter);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // StringsKt.u(str) is evaluated twice, once per half. The first half draws
                    // only when it holds and the second only when it does not, so exactly one half
                    // draws for a given string.
                    if (StringsKt.u(str)) {
                        // Each branch opens with composer.Y and its own key and ends with
                        // composer.S, including the branches that draw nothing.
                        composer.Y(-1359944935);
                        // The icon modifier applies SizeKt.n with 32 and the box's child
                        // alignment. The painter and description come from fixed resource ids.
                        Modifier e = boxScopeInstance.e(SizeKt.n(companion, 32), childAlignment);
                        Painter a = PainterResources_androidKt.a(2131231060, 6, composer);
                        String b = StringResources_androidKt.b(2132017481, composer);
                        MaterialTheme.a(composer);
                        // The extra colors are read from LocalExtraColors, and anything that is
                        // not an AppExtraColors counts as missing.
                        Object o = composer.o(ExtraColorsKt.LocalExtraColors);
                        if (!(o instanceof AppExtraColors)) {
                            o = null;
                        }
                        AppExtraColors appExtraColors = (AppExtraColors) o;
                        if (appExtraColors != null) {
                            IconKt.a(a, b, e, appExtraColors.secondaryElement, composer, 8, 0);
                            composer.S();
                        } else {
                            // Without the colors, the message names the missing class and invoke
                            // returns null instead of Unit.
                            ErrorReporter.report(Reflection_androidKt.a("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                    } else {
                        composer.Y(-1359562023);
                        composer.S();
                    }
                    if (StringsKt.u(str)) {
                        composer.Y(-1357932167);
                        composer.S();
                    } else {
                        composer.Y(-1359471689);
                        // Here the string is the image source, with an empty description. The
                        // button built next sits at the same child alignment as the icon would.
                        SingletonAsyncImageKt.a(str, "", ClipKt.a(SizeKt.c, MaterialTheme.b(composer).b), null, ContentScale.Companion.a, composer, 1572912, 1976);
                        Modifier e2 = SizeKt.e(boxScopeInstance.e(companion, childAlignment), 48);
                        PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                        MaterialTheme.a(composer);
                        Object o2 = composer.o(ExtraColorsKt.LocalExtraColors);
                        if (!(o2 instanceof AppExtraColors)) {
                            o2 = null;
                        }
                        AppExtraColors appExtraColors2 = (AppExtraColors) o2;
                        if (appExtraColors2 != null) {
                            // Button colors come from the whiteMediumEmph extra color. The handler
                            // is the button's click action, and its content is the imageContent
                            // singleton.
                            ButtonColors a2 = ButtonDefaults.a(appExtraColors2.whiteMediumEmph, 0L, 0L, 0L, composer, 24576, 14);
                            ButtonElevation b2 = ButtonDefaults.b(196614, 30, composer);
                            ButtonKt.a(function0, e2, false, b2, null, null, a2, null, ComposableSingletons$ImageExtraInfoScreenKt.imageContent, composer, 805306368, 364);
                            composer.S();
                        } else {
                            ErrorReporter.report(Reflection_androidKt.a("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                    }
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // In kind 1, ClickableKt.c wires the handler into the modifier and PaddingKt.h
                    // then applies 12. The box uses Alignment.Companion.e, the same alignment kind
                    // 0 uses for its icon and button.
                    Modifier h3 = PaddingKt.h(ClickableKt.c(15, Modifier.Companion.a, null, function0, false), 12, 0.0f, 2);
                    MeasurePolicy c3 = BoxKt.c(Alignment.Companion.e, false);
                    int hashCode2 = Long.hashCode(composer2.p());
                    PersistentCompositionLocalMap r3 = composer2.r();
                    Modifier c4 = ComposedModifierKt.c(composer2, h3);
                    ComposeUiNode.kp.getClass();
                    if (composer2.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer2.K();
                    if (composer2.h()) {
                        composer2.N(layoutNodeFactory);
                    } else {
                        composer2.s();
                    }
                    Updater.c(composer2, c3, composeNodeSetter4);
                    Updater.c(composer2, r3, composeNodeSetter3);
                    Updater.c(composer2, hashCode2, composeNodeSetter2);
                    Updater.b(composer2);
                    Updater.c(composer2, c4, composeNodeSetter);
                    MaterialTheme.c(composer2);
                    Object o3 = composer2.o(ExtraTypographyKt.LocalExtraTypography);
                    if (!(o3 instanceof AppExtraTypography)) {
                        o3 = null;
                    }
                    AppExtraTypography appExtraTypography = (AppExtraTypography) o3;
                    // The text style is the chip entry of the typography extras. If
                    // LocalExtraTypography holds no AppExtraTypography, the message is reported
                    // and unit is set to null, so the method returns null.
                    if (appExtraTypography != null) {
                        TextKt.b(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, appExtraTypography.chip, composer2, 0, 3072, 57342);
                        composer2.w();
                    } else {
                        ErrorReporter.report(Reflection_androidKt.a("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer2.O();
                }
                return unit;
        }
    }
}
