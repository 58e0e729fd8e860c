/*
 * Composable body that loads the cover for the stored Image through Coil and shows it with the
 * stored click handler and an AspectRatioListener built from the stored ratio and callback. The
 * request comes from rememberAsyncCoverRequest. The listener is kept in the composer's slot and
 * rebuilt only when composer.c or composer.X reports a change, or when the slot is empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.compose.SingletonAsyncImageKt;
import coil3.request.ImageRequest;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.domain.model.game.ImageSizeType;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.utils.AsyncImagePainterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductImageContent implements Function2 {
    public final Image image;
    public final Function0 onClick;
    public final float aspectRatio;
    public final Function1 onAspectRatioChange;

    public ProductImageContent(Image image, Function0 function0, float f, Function1 function1) {
        this.image = image;
        this.onClick = function0;
        this.aspectRatio = f;
        this.onAspectRatioChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0, and whether bits 0-1 differ from 2, go to composer.t; for example, flags of 2
        // give (0, false). When t returns false, composer.O is the only call before Unit is
        // returned.
        if (!composer.t(intValue & 1, (intValue & 3) != 2)) {
            composer.O();
            unit = Unit.INSTANCE;
        } else {
            Image image = this.image;
            // A null Image gives a null url, which is still passed to rememberAsyncCoverRequest at
            // size P1080.
            String str = image != null ? image.url : null;
            ImageSizeType imageSizeType = ImageSizeType.P1080;
            // placeholder drawable shown while the cover loads
            Drawable loadingImage = ((Context) composer.o(AndroidCompositionLocals_androidKt.b)).getDrawable(2131231215);
            ImageRequest coverImageRequest = AsyncImagePainterKt.rememberAsyncCoverRequest(str, imageSizeType, null, loadingImage, composer, 384, 10);
            Modifier fillWidth = SizeKt.d(Modifier.Companion.a, 1.0f);
            Modifier clickableNoIndication = ModifierKt.clickableNoIndication(fillWidth, this.onClick);
            float f = this.aspectRatio;
            boolean ratioChanged = composer.c(f);
            Function1 function1 = this.onAspectRatioChange;
            // The non-short-circuit | makes composer.X run even when composer.c has already
            // returned true, so both checks happen on every pass.
            boolean invalid = ratioChanged | composer.X(function1);
            Object cached = composer.E();
            // A new listener is also made when the slot holds Composer.Companion.a. composer.u
            // stores it so that later passes can reuse it.
            if (invalid || cached == Composer.Companion.a) {
                cached = new AspectRatioListener(f, function1);
                composer.u(cached);
            }
            SingletonAsyncImageKt.a(coverImageRequest, null, clickableNoIndication, (Function1) cached, ContentScale.Companion.d, composer, 1572912, 1960);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
