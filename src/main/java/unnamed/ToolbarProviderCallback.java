/*
 * Function1 tied to one AndroidTextContextMenuToolbarProvider that does one of four things, chosen
 * by kind. Kind 0 runs the given Function0 on the thread of the provider view's handler. Kinds 1
 * and 2 call invalidate or invalidateContentRect on the ActionMode in field h. Any other kind
 * stores Snapshot.Companion.d(observer.d) into the SnapshotStateObserver's h and returns an object
 * of the inlined onDispose class.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarProviderCallback implements Function1 {
    public final byte kind;
    public final AndroidTextContextMenuToolbarProvider toolbarProvider;

    public ToolbarProviderCallback(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, byte b) {
        this.kind = b;
        this.toolbarProvider = androidTextContextMenuToolbarProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider = this.toolbarProvider;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                View view = androidTextContextMenuToolbarProvider.a;
                Handler handler = view.getHandler();
                // Runs inline when the handler's looper is the current thread's looper. With no
                // handler, on a thread that has no looper, null equals null and it also runs
                // inline. With no handler on a looper thread, handler2 is null and nothing runs.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new DelegatingRunnable(function0, (byte) 1));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = androidTextContextMenuToolbarProvider.h;
                // When h holds no ActionMode, kinds 1 and 2 do nothing and return Unit.
                if (actionMode != null) {
                    actionMode.invalidate();
                    break;
                }
                break;
            case 2:
                ActionMode actionMode2 = androidTextContextMenuToolbarProvider.h;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                    break;
                }
                break;
            default:
                SnapshotStateObserver snapshotStateObserver = androidTextContextMenuToolbarProvider.e;
                snapshotStateObserver.h = Snapshot.Companion.d(snapshotStateObserver.d);
                // Only this branch returns something other than Unit.
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(androidTextContextMenuToolbarProvider);
        }
        return unit;
    }
}
