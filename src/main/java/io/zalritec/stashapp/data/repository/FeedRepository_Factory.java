/*
 * Dagger Factory bound to FeedRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
    @Override
    public FeedRepository get() {
        throw null;
    }
}
