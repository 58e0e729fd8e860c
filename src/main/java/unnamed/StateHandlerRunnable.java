/*
 * Runnables that pass a token to a BackgroundThreadStateHandler's b depending on the handler's f
 * counter. Kind 0 passes the token only when f is already zero. Any other kind first decrements f
 * and passes the token once f reaches zero.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class StateHandlerRunnable implements Runnable {
    public final byte kind;
    public final BackgroundThreadStateHandler handler;
    public final Object token;

    public StateHandlerRunnable(BackgroundThreadStateHandler handler, Object token, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.token = token;
    }

    @Override
    public final void run() {
        Object obj = this.token;
        BackgroundThreadStateHandler stateHandler = this.handler;
        switch (this.kind) {
            case 0:
                if (stateHandler.f == 0) {
                    stateHandler.b(obj);
                    return;
                }
                return;
            default:
                // With f at 2, the first run leaves 1 and does nothing, and the second leaves 0
                // and passes the token; if f was already 0, it becomes -1 and the token is not
                // passed.
                int pending = stateHandler.f - 1;
                stateHandler.f = pending;
                if (pending == 0) {
                    stateHandler.b(obj);
                    return;
                }
                return;
        }
    }
}
