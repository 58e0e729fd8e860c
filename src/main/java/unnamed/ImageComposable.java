/*
 * Composable lambda that draws `image.a`, loaded through Coil's singleton async painter, as a
 * 20-unit image. Variant 0 clips it to rounded corners; every other variant draws it unclipped.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import coil3.compose.SingletonAsyncImagePainterKt;

import com.google.android.libraries.ads.mobile.sdk.common.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {
    public final byte variant;

    public final Image image;

    public ImageComposable(Image image, byte variant) {
        this.variant = variant;
        this.image = image;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        Modifier.Companion companion = Modifier.Companion.a;
        Image image = this.image;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit and the two-bit test on the changed flags decide whether to draw;
                // for example flags 2 give false as the second argument. When `t` returns false,
                // `O()` is called instead of drawing.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // The only difference from the default branch is the rounded-corner clip of 2
                    // and the flag value 48 instead of 432.
                    ImageKt.a(SingletonAsyncImagePainterKt.a(image.a, null, composer, 30), null, ClipKt.a(SizeKt.n(companion, 20.0f), RoundedCornerShapeKt.a(2.0f)), null, null, 0.0f, null, composer, 48, 120);
                } else {
                    composer.O();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ImageKt.a(SingletonAsyncImagePainterKt.a(image.a, null, composer2, 30), null, SizeKt.n(companion, 20.0f), null, null, 0.0f, null, composer2, 432, 120);
                } else {
                    composer2.O();
                }
                return unit;
        }
    }
}
