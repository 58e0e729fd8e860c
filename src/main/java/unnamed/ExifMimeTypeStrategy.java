/*
 * Reports EXIF orientation support only for the exact JPEG, WebP, HEIC and HEIF MIME strings; null
 * and every other value give false.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

public final class ExifMimeTypeStrategy implements ExifOrientationStrategy {
    @Override
    public final boolean supports(String mimeType) {
        return mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"));
    }
}
