/*
 * Dagger Factory bound to AccountDao, the database access type components obtain through get.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.data.local.db.dao.AccountDao;

public final class DatabaseModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
    @Override
    public AccountDao get() {
        throw null;
    }
}
