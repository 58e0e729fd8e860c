/*
 * Dagger Factory bound to AccountRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
    @Override
    public AccountRepository get() {
        throw null;
    }
}
