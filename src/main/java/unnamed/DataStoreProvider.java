/*
 * Lazily supplies preferences DataStore pieces for a DataStorePrefsManager as a Function0 switched
 * on the kind byte. Kind 0 builds the store: it migrates from a shared-preferences file and
 * handles corrupt data through a handler built from UiStateMapper. That store runs on the IO
 * scheduler under a supervisor job and locates its file through a second provider of kind 2. Kind
 * 1 turns the manager's stored value into a flow seeded with its current value, and any other kind
 * returns the store file from the manager's context.
 */
package unnamed;

import androidx.datastore.DataStoreFile;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import io.zalritec.stashapp.core.data.data_store.DataStoreNonNullValue;
import io.zalritec.stashapp.core.data.data_store.DataStoreNonNullValue$updates$$inlined$map$1;
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DataStoreProvider implements Function0 {
    // 0 creates the data store, 1 shares a stored value as a flow, other values give the store file.
    public final byte kind;
    public final DataStorePrefsManager manager;

    public DataStoreProvider(DataStorePrefsManager dataStorePrefsManager, byte kind) {
        this.kind = kind;
        this.manager = dataStorePrefsManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DataStorePrefsManager dataStorePrefsManager = this.manager;
                // The single migration reads the shared-preferences file with this name; the store
                // file in the default branch uses the same name with a .preferences_pb suffix.
                List migrations = CollectionsKt.I(SharedPreferencesMigrationKt.a(dataStorePrefsManager.context, "io.zalritec.games.tracker.stashapp.shared_pref"));
                ReplaceFileCorruptionHandler corruptionHandler = new ReplaceFileCorruptionHandler<>(new UiStateMapper((byte) 2));
                // Kind 2 falls to the default branch, so the factory gets the file by invoking
                // this provider rather than receiving a ready File.
                DataStoreProvider fileProvider = new DataStoreProvider(dataStorePrefsManager, (byte) 2);
                DefaultScheduler defaultScheduler = Dispatchers.a;
                DefaultIoScheduler defaultIoScheduler = DefaultIoScheduler.c;
                // A supervisor job keeps one failed child coroutine from cancelling the whole
                // store scope.
                CompletableJob job = SupervisorKt.b();
                defaultIoScheduler.getClass();
                return PreferenceDataStoreFactory.a(corruptionHandler, migrations, CoroutineScopeKt.a(CoroutineContext.Element.DefaultImpls.c(defaultIoScheduler, job)), fileProvider);
            case 1:
                DataStorePrefsManager dataStorePrefsManager2 = this.manager;
                DataStoreNonNullValue dataStoreNonNullValue = dataStorePrefsManager2.storedValue;
                DataStoreNonNullValue$updates$$inlined$map$1 updates = dataStoreNonNullValue.updates();
                // Each kind-1 invocation creates a separate scope on Dispatchers.a with its own
                // supervisor job.
                CompletableJob job2 = SupervisorKt.b();
                DefaultScheduler defaultScheduler2 = Dispatchers.a;
                ContextScope scope = CoroutineScopeKt.a(CoroutineContext.Element.DefaultImpls.c((JobSupport) job2, defaultScheduler2));
                // currentValue may return null, in which case the declared defaultValue becomes
                // the initial value handed to FlowKt.E.
                Object initialValue = dataStoreNonNullValue.valueStore.currentValue();
                if (initialValue == null) {
                    initialValue = dataStoreNonNullValue.defaultValue;
                }
                return FlowKt.E(updates, scope, SharingStarted.Companion.a, initialValue);
            default:
                DataStorePrefsManager dataStorePrefsManager3 = this.manager;
                return DataStoreFile.a(dataStorePrefsManager3.context, "io.zalritec.games.tracker.stashapp.shared_pref.preferences_pb");
        }
    }
}
