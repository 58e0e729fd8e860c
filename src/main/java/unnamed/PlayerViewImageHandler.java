/*
 * Acts as the InvocationHandler behind a dynamic proxy: when the proxied onImageAvailable is
 * called, it posts a task holding the player view and the delivered bitmap through the view's o
 * field.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewImageHandler implements InvocationHandler {
    public final PlayerView playerView;

    public PlayerViewImageHandler(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        int i = PlayerView.J;
        if (method.getName().equals("onImageAvailable")) {
            // The bitmap is the call's second argument; every method, onImageAvailable included,
            // returns null to the proxy caller.
            this.playerView.o.post(new TaskRunnable2(this.playerView, (Bitmap) objArr[1], (byte) 0));
        }
        return null;
    }
}
