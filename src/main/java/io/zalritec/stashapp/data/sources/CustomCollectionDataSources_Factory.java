/*
 * Dagger factory that supplies CustomCollectionDataSources, built with its no-argument
 * constructor.
 */
package io.zalritec.stashapp.data.sources;

import dagger.internal.Factory;

public final class CustomCollectionDataSources_Factory implements Factory<CustomCollectionDataSources> {

    private static final class InstanceHolder {
    }

    @Override
    public CustomCollectionDataSources get() {
        // Every get call builds a separate instance, so two callers never share one through this
        // factory.
        CustomCollectionDataSources customCollectionDataSources = new CustomCollectionDataSources();
        return customCollectionDataSources;
    }
}
