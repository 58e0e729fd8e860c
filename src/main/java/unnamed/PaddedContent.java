/*
 * Wraps a composable lambda and a float in one Function2 whose behaviour depends on which
 * constructor built it. Kind 0 invokes the lambda with a value built by PaddingKt.b from the
 * float. Kind 1 hands the float and the lambda to ThemeKt.ProvideContentAlpha.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.zalritec.stashapp.ui.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
    public final byte kind;
    /**
     * Kind 0 feeds this float to PaddingKt.b, while kind 1 passes it as the first argument of
     * ProvideContentAlpha.
     */
    public final float padding;
    public final ComposableLambdaImpl content;

    /**
     * Kind 1 constructor; the trailing int is ignored.
     */
    public PaddedContent(float f, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = (byte) 1;
        this.padding = f;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl content = this.content;
        float f = this.padding;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                int i2 = intValue & 1;
                int i3 = intValue & 3;
                // When composer.t returns false, composer.O runs instead and the content lambda is
                // not invoked at all.
                if (!composer.t(i2, i3 != 2)) {
                    composer.O();
                } else {
                    // The float fills the fourth position of PaddingKt.b, with zeros in the first
                    // three and 7 as the last argument. The final 0 is the flags value handed to
                    // the content.
                    content.invoke(PaddingKt.b(0.0f, 0.0f, 0.0f, f, 7), composer, 0);
                }
                return unit;
            // Any kind other than 0 reaches this branch; the incoming int is unboxed but not used.
            default:
                num.intValue();
                int a = RecomposeScopeImplKt.a(49);
                ThemeKt.ProvideContentAlpha(f, content, composer, a);
                return unit;
        }
    }

    public PaddedContent(ComposableLambdaImpl composableLambdaImpl, float f) {
        this.kind = (byte) 0;
        this.content = composableLambdaImpl;
        this.padding = f;
    }
}
