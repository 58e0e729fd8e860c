/*
 * Dagger Factory bound to PlatformDao, the database access type components obtain through get.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.data.local.db.dao.PlatformDao;

public final class DatabaseModule_ProvidePlatformDaoFactory implements Factory<PlatformDao> {
    @Override
    public PlatformDao get() {
        throw null;
    }
}
