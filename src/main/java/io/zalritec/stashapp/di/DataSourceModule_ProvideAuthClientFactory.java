/*
 * Dagger factory for AuthClient whose static helper delegates to the DataSourceModule singleton.
 */
package io.zalritec.stashapp.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.zalritec.stashapp.data.auth.AuthClient;
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.data.network.ApiRestService;

public final class DataSourceModule_ProvideAuthClientFactory implements Factory<AuthClient> {
    public static AuthClient provideAuthClient(ApiRestService apiService, DataStorePrefsManager prefsManager, Lazy accountRepoLazy) {
        // Throws NullPointerException if the module returns null; the Lazy defers creating the
        // account repository until its get is first called.
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAuthClient(apiService, prefsManager, accountRepoLazy));
    }

    @Override
    public AuthClient get() {
        throw null;
    }
}
