/*
 * Dagger factory that supplies ReviewDataSources, built with its no-argument constructor.
 */
package io.zalritec.stashapp.data.sources;

import dagger.internal.Factory;

public final class ReviewDataSources_Factory implements Factory<ReviewDataSources> {

    private static final class InstanceHolder {
    }

    @Override
    public ReviewDataSources get() {
        // Every get call builds a separate instance; nothing is cached here.
        ReviewDataSources reviewDataSources = new ReviewDataSources();
        return reviewDataSources;
    }
}
