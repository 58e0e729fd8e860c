/*
 * Reads a work name synchronously. invoke blocks the calling thread in runBlocking with an empty
 * coroutine context until the ImportationViewModel$workName$2$1 block, which holds the
 * DataStorePrefsManager, completes.
 */
package io.zalritec.stashapp.ui.profile.importation;

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class WorkNameLoader implements Function0 {
    public final DataStorePrefsManager prefsManager;

    public WorkNameLoader(DataStorePrefsManager dataStorePrefsManager) {
        this.prefsManager = dataStorePrefsManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A non-String result fails the cast with ClassCastException, while null passes the cast
        // and is returned unchanged.
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ImportationViewModel$workName$2$1(this.prefsManager, null));
    }
}
