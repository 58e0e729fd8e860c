/*
 * Runnable that bundles a finished image request, its error, its cached flag and its bitmap into
 * an ImageResponse and delivers it to the stored callback. The callback therefore runs on
 * whichever thread executes this Runnable.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;

public final class ImageResponseRunnable implements Runnable {
    public final ImageRequest request;
    public final Exception error;
    public final boolean cached;
    public final Bitmap bitmap;
    public final ImageRequest.Callback callback;

    public ImageResponseRunnable(ImageRequest imageRequest, Exception exc, boolean z, Bitmap bitmap, ImageRequest.Callback callback) {
        this.request = imageRequest;
        this.error = exc;
        this.cached = z;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageDownloader imageDownloader = ImageDownloader.INSTANCE;
        ImageRequest imageRequest = this.request;
        ImageResponse imageResponse = new ImageResponse(imageRequest, this.error, this.cached, this.bitmap);
        // Each run builds a new ImageResponse, so running this twice calls onCompleted twice with
        // two separate response objects.
        this.callback.onCompleted(imageResponse);
    }
}
