/*
 * Runnable that passes a stored result code to the font callback's b method when run, so the call
 * can be queued as a task.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

public final class FontCallbackRunnable implements Runnable {
    public final ResourcesCompat.FontCallback callback;
    public final byte resultCode;

    public FontCallbackRunnable(ResourcesCompat.FontCallback fontCallback, int i) {
        this.callback = fontCallback;
        // The int is narrowed to a byte and only its low 8 bits are kept.
        this.resultCode = (byte) i;
    }

    @Override
    public final void run() {
        this.callback.b(this.resultCode);
    }
}
