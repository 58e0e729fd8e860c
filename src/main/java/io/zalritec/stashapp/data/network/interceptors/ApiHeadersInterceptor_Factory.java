/*
 * Dagger factory that supplies ApiHeadersInterceptor, built with its no-argument constructor.
 */
package io.zalritec.stashapp.data.network.interceptors;

import dagger.internal.Factory;

public final class ApiHeadersInterceptor_Factory implements Factory<ApiHeadersInterceptor> {

    private static final class InstanceHolder {
    }

    @Override
    public ApiHeadersInterceptor get() {
        // Each get call returns a fresh interceptor rather than a shared one.
        ApiHeadersInterceptor apiHeadersInterceptor = new ApiHeadersInterceptor();
        return apiHeadersInterceptor;
    }
}
