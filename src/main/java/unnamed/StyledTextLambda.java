/*
 * Renders the stored text in a composable slot whose receiver depends on the byte variant: a
 * BoxScope card, row-scoped menu items and buttons, or a Function2 content block. Most variants
 * call TextKt.b with a style taken from MaterialTheme or from the app's extra typography and
 * colours. Variant 5 instead wraps the given content in a text-selection colours provider and lays
 * out five OtpScreenKt.SymbolCell cells in a row. Each branch composes only when composer.t agrees
 * and otherwise calls composer.O. Variants 3 and 4 report a failure and return null when a theme
 * local they need is missing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreenKt;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class StyledTextLambda implements Function3 {
    /**
     * Values 6 and above, and negative values, all use the default branch.
     */
    public final byte variant;
    /**
     * Passed unchanged to every text call and to each symbol cell.
     */
    public final String text;

    public StyledTextLambda(String str, byte b) {
        this.variant = b;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                BoxScope Card = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When neither bit 2 nor bit 4 is set, one of them is filled in from
                // composer.X(Card); for example, 0 with X false becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.X(Card) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16. From 2, (2 & 19) = 2 is not 18, so t receives
                // true as its second argument.
                if (composer.t(intValue & 1, (intValue & 19) != 18)) {
                    TextStyle textStyle = MaterialTheme.c(composer).k;
                    // Unlike the row variants, this text gets a modifier built from the Card scope
                    // through Card.e.
                    Modifier modifier = Card.e(Modifier.Companion.a, Alignment.Companion.e);
                    TextKt.b(this.text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57340);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 1: {
                RowScope DropdownMenuItem = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The row variants test only bits 1 and 16 through mask 17, because no receiver
                // bit is computed for them.
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    TextStyle textStyle = MaterialTheme.c(composer).k;
                    // Variants 1 and 2 are identical: both use field k of
                    // MaterialTheme.c(composer) as the style.
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 2: {
                RowScope ChipButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    TextStyle textStyle = MaterialTheme.c(composer).k;
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 3: {
                RowScope ExtraSmallButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    MaterialTheme.c(composer);
                    Object o = composer.o(ExtraTypographyKt.LocalExtraTypography);
                    // A missing local and one of another type both count as absent, since the
                    // instanceof test yields null for either.
                    AppExtraTypography appExtraTypography = o instanceof AppExtraTypography ? (AppExtraTypography) o : null;
                    if (appExtraTypography == null) {
                        // The message names the missing class. If ErrorReporter.fail returns, the
                        // branch returns null instead of Unit.a and draws no text.
                        ErrorReporter.fail(StringConcat.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    // The chip style from the extra typography replaces the Material style that
                    // the other button variants use.
                    TextStyle chipStyle = appExtraTypography.chip;
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, chipStyle, composer, 0, 0, 65534);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 4: {
                RowScope SmallButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    TextStyle textStyle = MaterialTheme.c(composer).k;
                    MaterialTheme.a(composer);
                    Object o = composer.o(ExtraColorsKt.LocalExtraColors);
                    AppExtraColors appExtraColors = o instanceof AppExtraColors ? (AppExtraColors) o : null;
                    if (appExtraColors == null) {
                        ErrorReporter.fail(StringConcat.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    // secondaryElement goes in the third argument, where the other variants pass
                    // 0L, and the last mask is 65530 instead of 65534.
                    long secondaryElement = appExtraColors.secondaryElement;
                    TextKt.b(this.text, null, secondaryElement, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 5: {
                Function2 function2 = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Uses the same changed-bit logic as the card variant, but the content lambda is
                // tested with composer.G.
                if ((intValue & 6) == 0) {
                    intValue |= composer.G(function2) ? 4 : 2;
                }
                if (composer.t(intValue & 1, (intValue & 19) != 18)) {
                    long selectionColor = Color.g;
                    // Both TextSelectionColors fields, the handle color and the background color,
                    // get the same value. They apply only to the ContentLambda2 content inside this
                    // provider.
                    CompositionLocalKt.a(TextSelectionColorsKt.a.b(new TextSelectionColors(selectionColor, selectionColor)), ComposableLambdaKt.b(1543233017, new ContentLambda2(function2, (byte) 1), composer), composer, 56);
                    // The row is opened after the provider call returns, so the symbol cells sit
                    // beside the provided content, outside its selection colours.
                    Modifier modifier = SizeKt.d(Modifier.Companion.a, 1.0f);
                    RowMeasurePolicy policy = RowKt.a(Arrangement.d, Alignment.Companion.j, composer, 6);
                    int hashCode = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap map = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.kp.getClass();
                    // Without an applier the row node cannot be emitted, so ComposablesKt.a is
                    // called and the branch throws.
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
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    composer.Y(-186376257);
                    // one cell per code symbol
                    for (int index = 0; index < 5; index++) {
                        // The count is fixed at five whatever the text length. Each cell gets its
                        // index and the full text, so "12" still yields cells 0 through 4.
                        OtpScreenKt.SymbolCell(index, 0, composer, null, this.text);
                    }
                    composer.S();
                    composer.w();
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            default: {
                RowScope RoundedTextButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    // This fallback passes null as the style, unlike the other text variants,
                    // which pass a theme style.
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
        }
    }
}
