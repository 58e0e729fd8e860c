/*
 * Dagger Factory bound to ToolsRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class ToolsRepository_Factory implements Factory<ToolsRepository> {
    @Override
    public ToolsRepository get() {
        throw null;
    }
}
