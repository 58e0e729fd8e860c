/*
 * Dagger Factory bound to CustomCollectionRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class CustomCollectionRepository_Factory implements Factory<CustomCollectionRepository> {
    @Override
    public CustomCollectionRepository get() {
        throw null;
    }
}
