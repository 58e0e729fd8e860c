/*
 * Dagger Factory bound to EventRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class EventRepository_Factory implements Factory<EventRepository> {
    @Override
    public EventRepository get() {
        throw null;
    }
}
