/*
 * Dagger Factory bound to PlatformRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class PlatformRepository_Factory implements Factory<PlatformRepository> {
    @Override
    public PlatformRepository get() {
        throw null;
    }
}
