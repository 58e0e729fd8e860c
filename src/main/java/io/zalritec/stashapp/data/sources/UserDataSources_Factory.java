/*
 * Dagger factory that supplies UserDataSources, built with its no-argument constructor.
 */
package io.zalritec.stashapp.data.sources;

import dagger.internal.Factory;

public final class UserDataSources_Factory implements Factory<UserDataSources> {

    private static final class InstanceHolder {
    }

    @Override
    public UserDataSources get() {
        // Every get call builds a separate instance; nothing is cached here.
        UserDataSources userDataSources = new UserDataSources();
        return userDataSources;
    }
}
