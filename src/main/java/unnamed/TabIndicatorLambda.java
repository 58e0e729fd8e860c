/*
 * Builds a tab indicator in one of two forms, selected by the version byte. A non-zero version
 * acts as a modifier transform: it animates two values taken from the TabPosition, offsets the
 * modifier by one and sizes it by the other, and caches the offset lambda in the composer. Version
 * 0 is composable content that reads AppExtraColors from a composition local. If none is provided
 * it reports an error and returns null; otherwise it draws with a cached lambda keyed on
 * whiteLowEmph.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TabPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class TabIndicatorLambda implements Function3 {
    public final byte $version;
    public final TabPosition tabPosition;

    public TabIndicatorLambda(TabPosition tabPosition, byte version) {
        this.$version = version;
        this.tabPosition = tabPosition;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object empty = Composer.Companion.a;
        TabPosition tabPosition = this.tabPosition;
        if (this.$version != 0) {
            Modifier modifier2 = (Modifier)arg1;
            Composer composer2 = (Composer)arg2;
            composer2.Y(-398757863);
            float width = tabPosition.b;
            CubicBezierEasing easing = EasingKt.a;
            // Both animated states, one from tabPosition.b and one from tabPosition.a, are built
            // with the same AnimationSpecKt.c arguments and EasingKt.a.
            State state = AnimateAsStateKt.a(width, AnimationSpecKt.c(250, 0, easing, 2), null, composer2, 0, 12);
            State state2 = AnimateAsStateKt.a(tabPosition.a, AnimationSpecKt.c(250, 0, easing, 2), null, composer2, 0, 12);
            Modifier modifier3 = SizeKt.v(SizeKt.d(modifier2, 1.0f), Alignment.Companion.g);
            boolean changed = composer2.X(state2);
            Object offsetLambda = composer2.E();
            // A new IndicatorOffsetLambda (variant 3) is made and handed to u only when X(state2)
            // is true or E returns the Composer.Companion.a object. Otherwise the lambda returned
            // by E is reused.
            if (changed || offsetLambda == empty) {
                offsetLambda = new IndicatorOffsetLambda(state2, (byte) 3);
                composer2.u(offsetLambda);
            }
            // The offset comes from the lambda that reads state2. The size takes the Dp field a of
            // state's value at this point.
            Modifier modifier4 = SizeKt.r(OffsetKt.a(modifier3, (Function1)offsetLambda), ((Dp) state.getValue()).a);
            composer2.S();
            return modifier4;
        }
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope)arg1;
        Composer composer = (Composer)arg2;
        int changedFlags = (Integer)arg3;
        // With flags 16, (16 & 0x11) == 16 makes the second argument false and the first argument
        // 0. With flags 17, the second argument is true and the first is 1.
        if (!composer.t(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            composer.O();
            return Unit.a;
        }
        MaterialTheme.a(composer);
        Object localValue = composer.o(ExtraColorsKt.LocalExtraColors);
        // A missing or mistyped value becomes null here, which leads to the error branch instead
        // of a ClassCastException.
        AppExtraColors appExtraColors = localValue instanceof AppExtraColors ? (AppExtraColors) localValue : null;
        if (appExtraColors == null) {
            // The message puts the AppExtraColors class name between the fixed text. After the
            // error is reported, invoke returns null rather than Unit.
            String str = BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration");
            ErrorReporter.reportError(str);
            return null;
        }
        long color = appExtraColors.whiteLowEmph;
        // The x offset is tabPosition.a minus 4.5, so an a of 40 gives 35.5.
        Modifier modifier = OffsetKt.b(SizeKt.m(SizeKt.c(PaddingKt.h(Modifier.Companion.a, 0.0f, 12.0f, 1), 1.0f)), tabPosition.a - 4.5f, 0.0f, 2);
        boolean colorChanged = composer.f(color);
        Object drawLambda = composer.E();
        // The draw lambda is rebuilt only when f(color) is true or E returns the
        // Composer.Companion.a object. Either way, variant 4 of IndicatorDrawLambda is built with
        // the current color.
        if (colorChanged || drawLambda == empty) {
            drawLambda = new IndicatorDrawLambda(color, (byte) 4);
            composer.u(drawLambda);
        }
        CanvasKt.a(0, composer, modifier, (Function1)drawLambda);
        return Unit.a;
    }
}
