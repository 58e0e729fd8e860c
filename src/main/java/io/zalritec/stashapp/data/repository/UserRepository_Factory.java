/*
 * Dagger Factory bound to UserRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class UserRepository_Factory implements Factory<UserRepository> {
    @Override
    public UserRepository get() {
        throw null;
    }
}
