/*
 * Dagger Factory bound to ApiRestService, the network service type components request through get.
 */
package io.zalritec.stashapp.di;

import dagger.internal.Factory;

import io.zalritec.stashapp.data.network.ApiRestService;

public final class DataSourceModule_ProvideApiRestServiceFactory implements Factory<ApiRestService> {
    @Override
    public ApiRestService get() {
        throw null;
    }
}
