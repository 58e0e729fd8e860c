/*
 * Dagger factory that supplies GameListDataSource, built with its no-argument constructor.
 */
package io.zalritec.stashapp.data.sources;

import dagger.internal.Factory;

public final class GameListDataSource_Factory implements Factory<GameListDataSource> {

    private static final class InstanceHolder {
    }

    @Override
    public GameListDataSource get() {
        // Every get call builds a separate instance; nothing is cached here.
        GameListDataSource gameListDataSource = new GameListDataSource();
        return gameListDataSource;
    }
}
