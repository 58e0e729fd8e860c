/*
 * Composable row content that draws caption-styled text followed by an icon, both tinted with
 * primaryColor from the AppExtraColors composition local. As Function3 requires, invoke receives
 * the RowScope, the Composer and the changed-flags int as untyped arguments. When no extra colors
 * are provided, it reports an error and returns null instead of Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class LabelWithIcon implements Function3 {
    public final String text;

    /**
     * Drawable resource id given to painterResource. The same text also serves as the icon's
     * content description.
     */
    public final int iconRes;

    public LabelWithIcon(String str, int i) {
        this.text = str;
        this.iconRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope)obj;
        Composer composer = (Composer)obj2;
        int intValue = ((Number)obj3).intValue();
        // Calling getClass on a null scope throws NullPointerException before anything is drawn.
        rowScope.getClass();
        // With intValue 16 the masked value equals 16, so the first argument is false. With 0 or
        // 17 it is true. When shouldExecute returns false, the body is skipped and skipToGroupEnd
        // runs instead.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getCaption();
            MaterialTheme.INSTANCE.getColors(composer, 0);
            DynamicProvidableCompositionLocal localExtraColors = ExtraColorsKt.LocalExtraColors;
            Object consume = composer.consume(localExtraColors);
            // Any value that is not an AppExtraColors, including null, is treated as missing.
            if (!(consume instanceof AppExtraColors)) {
                consume = null;
            }
            AppExtraColors appExtraColors = (AppExtraColors)consume;
            if (appExtraColors != null) {
                long primaryColor = appExtraColors.primaryColor;
                String str = this.text;
                TextKt.b(str, null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                Modifier.Companion companion = Modifier.Companion;
                Modifier paddedModifier = PaddingKt.j(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                Modifier iconModifier = SizeKt.n(paddedModifier, 20.0f);
                Painter painter = PainterResources_androidKt.painterResource(this.iconRes, composer, 0);
                MaterialTheme.INSTANCE.getColors(composer, 0);
                // Looked up again for the icon tint. A missing instance here fails the same way as
                // the first lookup, but only after the text has already been emitted.
                Object consume2 = composer.consume(localExtraColors);
                if (!(consume2 instanceof AppExtraColors)) {
                    consume2 = null;
                }
                AppExtraColors appExtraColors2 = (AppExtraColors)consume2;
                if (appExtraColors2 != null) {
                    IconKt.a(painter, str, iconModifier, appExtraColors2.primaryColor, composer, 392, 0);

                    return Unit.INSTANCE;

                }

                ErrorReporter.error(BulletGeometry.concat("No instance of ", Reflection.getOrCreateKotlinClass(AppExtraColors.class).getSimpleName(), " provided. Check your ExtendedMaterialTheme declaration"));
                return null;
            }

            ErrorReporter.error(BulletGeometry.concat("No instance of ", Reflection.getOrCreateKotlinClass(AppExtraColors.class).getSimpleName(), " provided. Check your ExtendedMaterialTheme declaration"));
            return null;
        }
        composer.skipToGroupEnd();

        return Unit.INSTANCE;

    }
}
