/*
 * Dagger Factory bound to PersistenceDatabase, the database type that components obtain through
 * get.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.data.local.db.PersistenceDatabase;

public final class DatabaseModule_ProvidePersistenceDatabaseFactory implements Factory<PersistenceDatabase> {
    @Override
    public PersistenceDatabase get() {
        throw null;
    }
}
