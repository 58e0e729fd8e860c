/*
 * Dagger Factory bound to ImportationRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class ImportationRepository_Factory implements Factory<ImportationRepository> {
    @Override
    public ImportationRepository get() {
        throw null;
    }
}
