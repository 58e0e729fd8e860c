/*
 * When the wrapped manager's remote binder dies, binderDied hands a RemoteException to each
 * pending TaskCompletionSource it can reach, through method c, and empties both collections that
 * hold them. The list d holds requests that wrap a source, while the set e holds sources directly
 * and is only touched while the lock f is held.
 */
package unnamed;

import ads_mobile_sdk.bi3;
import ads_mobile_sdk.sc3;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final bi3 manager;

    public BinderDeathRecipient(bi3 manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        bi3 manager = this.manager;
        manager.b.a("reportBinderDeath", new Object[0]);
        if (manager.j.get() != null) {
            throw new ClassCastException();
        }
        manager.b.a("%s : Binder has died.", new Object[]{manager.c});
        for (sc3 request : (ArrayList<sc3>) manager.d) {
            RemoteException exception = new RemoteException(StringBuilderUtil.concat(new StringBuilder(), manager.c, " : Binder has died."));
            TaskCompletionSource source = request.a;
            if (source != null) {
                source.c(exception);
            }
        }
        manager.d.clear();
        // Iterating and clearing e within one hold of f means code that also locks f cannot add a
        // source in between and miss the exception.
        synchronized (manager.f) {
            for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) manager.e) {
                source.c(new RemoteException(manager.c + " : Binder has died."));
            }
            manager.e.clear();
        }
    }
}
