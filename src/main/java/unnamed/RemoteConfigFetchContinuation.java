/*
 * Serves two unrelated callback roles over five untyped fields. As a Task Continuation, it checks
 * the installation ID and auth token tasks with Task.p. It then calls the ConfigFetchHandler with
 * their results, the fetch Date and the custom-signal map. When the response's a field is 0, it
 * chains the returned ConfigContainer through the handler's ConfigCacheClient to build the final
 * task. As a CallbackToFutureAdapter.Resolver, it schedules a CompleterRunnable holding the
 * completer on a SerialExecutor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteConfigFetchContinuation implements Continuation, CallbackToFutureAdapter.Resolver {
    /**
     * Each method casts the fields differently. then reads them as a handler, two Tasks, a Date
     * and a HashMap. attachCompleter reads them as a SerialExecutor, a tracer, a String, a
     * Function0 and a MutableLiveData. An instance therefore suits only the method that matches
     * what it was built with.
     */
    public final Object fetchHandler;
    public final Object installationIdTask;
    public final Object authTokenTask;
    public final Object fetchTime;
    public final Object customSignals;

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.fetchHandler;
        Task idTask = (Task) this.installationIdTask;
        Task tokenTask = (Task) this.authTokenTask;
        Date date = (Date) this.fetchTime;
        HashMap map = (HashMap) this.customSignals;
        // The ID check runs before the token check, so when both fail, the error names the
        // installation ID and carries idTask.k() as its cause.
        if (!idTask.p()) {
            return Tasks.c(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.k()));
        }
        if (!tokenTask.p()) {
            return Tasks.c(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.k()));
        }
        // Results are read only after both checks, so a task that failed a check never has its
        // result read.
        String installationId = (String) idTask.l();
        String token = ((InstallationTokenResult) tokenTask.l()).getToken();
        try {
            ConfigFetchHandler.FetchResponse response = configFetchHandler.a(installationId, token, date, map);

            // A nonzero a returns Tasks.d(response) at once, skipping the cache chain below.
            if (response.a != 0) {
                return Tasks.d(response);
            }

            ConfigCacheClient configCacheClient = configFetchHandler.e;
            ConfigContainer configContainer = response.b;

            Executor executor = configCacheClient.a;
            // In chain order, a ConfigFetchCallable and then a DispatchingAdapter run on the cache
            // client's executor, and the last step, a ConsentErrorListener holding the response,
            // runs on configFetchHandler.c; the byte arguments 1, 2 and 7 are fixed per step.
            return Tasks.b(new ConfigFetchCallable(configCacheClient, configContainer, (byte) 1), executor).r(executor, new DispatchingAdapter(configCacheClient, configContainer, (byte) 2)).r(configFetchHandler.c, new ConsentErrorListener(response, (byte) 7));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.c(e);
        }
    }

    public RemoteConfigFetchContinuation(Object fetchHandler, Object installationIdTask, Object authTokenTask, Object fetchTime, Object customSignals) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customSignals = customSignals;
    }

    /**
     * Returns as soon as the runnable is queued; the completer is resolved later by
     * CompleterRunnable, and the returned Unit serves only as the adapter's debug tag.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((SerialExecutor) this.fetchHandler).execute(new CompleterRunnable((ConfigurationKt$createDefaultTracer$tracer$1) this.installationIdTask, (String) this.authTokenTask, (Function0) this.fetchTime, (MutableLiveData) this.customSignals, completer));
        return Unit.INSTANCE;
    }
}
