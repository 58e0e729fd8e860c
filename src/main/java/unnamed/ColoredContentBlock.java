/*
 * A Compose lambda that takes a Composer and a changed-flags Integer and acts according to kind.
 * Kind 0 provides a value built from the stored color through CompositionLocalKt.a, around a
 * TypographyContent wrapper of content. Any other kind passes the color and content to
 * TextFieldImplKt.b. Each branch first asks composer.t whether to run and calls composer.O when it
 * should not, and each branch returns Unit.
 */
package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentBlock implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl content;
    public final long color;

    public ColoredContentBlock(long j, ComposableLambdaImpl composableLambdaImpl, byte i) {
        this.kind = i;
        this.color = j;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // composer.t receives the low flag bit and whether the low two bits differ from 2.
                // With changed = 2 it gets (0, false) and the body is skipped; with changed = 1 it
                // gets (1, true).
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    CompositionLocalKt.a(ContentAlphaKt.a.b(Color.c(this.color)), ComposableLambdaKt.b(-1072292694, new TypographyContent(this.content, (byte) 3), composer), composer, 56);
                } else {
                    composer.O();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.t(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextFieldImplKt.b(this.color, null, this.content, composer2, 0, 6);
                } else {
                    composer2.O();
                }
                return unit;
            // Any kind other than 0 and 1 behaves exactly like kind 1.
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.t(changed3 & 1, (changed3 & 3) != 2 ? true : z)) {
                    TextFieldImplKt.b(this.color, null, this.content, composer3, 0, 6);
                } else {
                    composer3.O();
                }
                return unit;
        }
    }
}
