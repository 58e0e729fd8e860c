/*
 * Dagger Factory bound to StoreRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class StoreRepository_Factory implements Factory<StoreRepository> {
    @Override
    public StoreRepository get() {
        throw null;
    }
}
