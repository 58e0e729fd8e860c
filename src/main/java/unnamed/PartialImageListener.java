/*
 * Decides, when an ImageDecoder hits an error partway through, whether to keep the partly decoded
 * image, using a boolean read from the decoder's extras.
 */
package unnamed;

import android.graphics.ImageDecoder;

import coil3.ExtrasKt;
import coil3.decode.StaticImageDecoder;
import coil3.request.ImageRequests_androidKt;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final StaticImageDecoder decoder;

    public PartialImageListener(StaticImageDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        StaticImageDecoder staticImageDecoder = this.decoder;
        // Returning true keeps the partial image; false makes ImageDecoder abort and throw the
        // DecodeException.
        return ((Boolean) ExtrasKt.b(staticImageDecoder.c, ImageRequests_androidKt.f)).booleanValue();
    }
}
