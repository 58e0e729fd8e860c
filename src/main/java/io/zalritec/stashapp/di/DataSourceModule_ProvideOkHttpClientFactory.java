/*
 * Dagger Factory bound to OkHttpClient, the HTTP client type components obtain through get.
 */
package io.zalritec.stashapp.di;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class DataSourceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    @Override
    public OkHttpClient get() {
        throw null;
    }
}
