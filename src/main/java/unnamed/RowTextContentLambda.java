/*
 * Row content lambda that draws one item according to a stored boolean. Variant 0 shows a progress
 * indicator when active and a fixed string otherwise; other variants show one of two strings
 * chosen by the boolean. Colors and typography come from the ExtraColorsKt and ExtraTypographyKt
 * composition locals. When the value found is not the expected App type,
 * ErrorReporter.throwIllegalStateMessage is called and invoke returns null.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class RowTextContentLambda implements Function3 {
    public final byte variant;
    public final boolean active;

    public RowTextContentLambda(boolean z, byte b) {
        this.variant = b;
        this.active = z;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit = Unit.a;
        boolean z = this.active;
        switch (variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The second argument is false only when bits 0 and 4 of the mask give exactly 16:
                // 16 gives false, while 17 or 0 give true. False skips to composer.O().
                if (composer.t(intValue & 1, (intValue & 17) != 16)) {
                    if (z) {
                        // Each branch of variant 0 passes its own key to composer.Y and calls
                        // composer.S before returning Unit, so the indicator and text branches use
                        // different keys.
                        composer.Y(1998282102);
                        Modifier sizeModifier = SizeKt.n(Modifier.Companion.a, 24);
                        MaterialTheme.a(composer);
                        Object colorsValue = composer.o(ExtraColorsKt.LocalExtraColors);
                        // A missing or wrongly typed local yields null here, which leads to the
                        // error call below instead of drawing.
                        AppExtraColors appExtraColors = colorsValue instanceof AppExtraColors ? (AppExtraColors) colorsValue : null;
                        if (appExtraColors != null) {
                            // The indicator uses sizeModifier and the secondaryElement color from
                            // the extra colors.
                            ProgressIndicatorKt.a(2, 0, 390, 24, appExtraColors.secondaryElement, 0L, composer, sizeModifier);
                            composer.S();
                            return unit;
                        }
                        // The message names the class through Reflection; the null return after it
                        // is reached only if the error call returns.
                        ErrorReporter.throwIllegalStateMessage("No instance of " + Reflection.a(AppExtraColors.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
                        return null;
                    }
                    composer.Y(1998483106);
                    String text = StringResources_androidKt.b(2132018081, composer);
                    MaterialTheme.c(composer);
                    Object typographyValue = composer.o(ExtraTypographyKt.LocalExtraTypography);
                    AppExtraTypography appExtraTypography = typographyValue instanceof AppExtraTypography ? (AppExtraTypography) typographyValue : null;
                    if (appExtraTypography != null) {
                        // The chip style from the extra typography is the only styling set; every
                        // other slot takes a null, zero or false value.
                        TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, appExtraTypography.chip, composer, 0, 0, 65534);
                        composer.S();
                        return unit;
                    }
                    ErrorReporter.throwIllegalStateMessage("No instance of " + Reflection.a(AppExtraTypography.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
                    return null;
                }
                composer.O();
                return unit;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.t(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The boolean picks between two string resources: true uses the first id and
                    // false the second.
                    String text2 = StringResources_androidKt.b(z ? 2132017583 : 2132017582, composer2);
                    MaterialTheme.c(composer2);
                    Object typographyValue2 = composer2.o(ExtraTypographyKt.LocalExtraTypography);
                    AppExtraTypography appExtraTypography2 = typographyValue2 instanceof AppExtraTypography ? (AppExtraTypography) typographyValue2 : null;
                    if (appExtraTypography2 != null) {
                        // Unlike variant 0, this branch makes no Y or S calls around the text.
                        TextKt.b(text2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, appExtraTypography2.chip, composer2, 0, 0, 65534);
                        return unit;
                    }
                    ErrorReporter.throwIllegalStateMessage("No instance of " + Reflection.a(AppExtraTypography.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
                    return null;
                }
                composer2.O();
                return unit;
        }
    }
}
