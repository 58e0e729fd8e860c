/*
 * Dagger factory that supplies GameDataSources, built with its no-argument constructor.
 */
package io.zalritec.stashapp.data.sources;

import dagger.internal.Factory;

public final class GameDataSources_Factory implements Factory<GameDataSources> {

    private static final class InstanceHolder {
    }

    @Override
    public GameDataSources get() {
        // Every get call builds a separate instance; nothing is cached here.
        GameDataSources gameDataSources = new GameDataSources();
        return gameDataSources;
    }
}
