/*
 * Dagger Factory bound to DataStorePrefsManager, the type components obtain through get.
 */
package io.zalritec.stashapp.data.local.preferences;

import dagger.internal.Factory;

public final class DataStorePrefsManager_Factory implements Factory<DataStorePrefsManager> {
    @Override
    public DataStorePrefsManager get() {
        throw null;
    }
}
