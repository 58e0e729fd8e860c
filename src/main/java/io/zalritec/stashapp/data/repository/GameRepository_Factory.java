/*
 * Dagger Factory bound to GameRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class GameRepository_Factory implements Factory<GameRepository> {
    @Override
    public GameRepository get() {
        throw null;
    }
}
