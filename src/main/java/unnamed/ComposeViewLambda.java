/*
 * Single-argument callbacks bound to one AndroidComposeView, where the kind byte decides what the
 * argument is and what is done with it. Kind 0 runs a task on the view's handler thread, 1
 * forwards a focus direction to the focus owner, 2 opens a platform text input session in the
 * given coroutine scope, 3 returns the saved-state registry, and any other value returns whether
 * scroll capture is in progress. Kinds 0 and 1 return Unit, the rest return the requested object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeViewLambda implements Function1 {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeViewLambda(AndroidComposeView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.a;
        AndroidComposeView androidComposeView = this.view;
        switch (this.kind) {
            case 0: {
                Function0 function = (Function0) arg;
                RootForTest.UncaughtExceptionHandler uncaughtExceptionHandler = androidComposeView.v;
                if (uncaughtExceptionHandler != null) {
                    // When the view has an uncaught exception handler, the task is wrapped
                    // together with that handler before it is run or posted.
                    function = new GamesPagingSource(function, uncaughtExceptionHandler, (byte) 0);
                }
                Handler handler = androidComposeView.getHandler();
                // With no handler the left side is null, so the task runs inline only on a thread
                // that has no looper of its own; otherwise the else branch finds no handler and
                // the task is dropped.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function.invoke();
                } else {
                    Handler handler2 = androidComposeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new DelegatingRunnable(function, (byte) 0));
                    }
                }
                return unit;
            }
            case 1: {
                FocusDirection direction = (FocusDirection) arg;
                Class composeViewClass = AndroidComposeView.L0;
                androidComposeView.getFocusOwner().b(direction.a, false);
                return unit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                Class composeViewClass = AndroidComposeView.L0;
                // A new session is built on every call from the view, its text input service and
                // the caller's scope; nothing is cached here.
                return new AndroidPlatformTextInputSession(androidComposeView, androidComposeView.getTextInputService(), coroutineScope);
            }
            case 3: {
                CompositionLocalAccessorScope attachedComposeRoot = (CompositionLocalAccessorScope) arg;
                return androidComposeView.getSavedStateRegistry();
            }
            default: {
                CompositionLocalAccessorScope attachedComposeRoot2 = (CompositionLocalAccessorScope) arg;
                return androidComposeView.getScrollCaptureInProgress();
            }
        }
    }
}
