/*
 * Dagger Factory bound to AmplitudeAnalytics, the type a component obtains through get.
 */
package io.zalritec.stashapp.data.analytics.implementation;

import dagger.internal.Factory;

public final class AmplitudeAnalytics_Factory implements Factory<AmplitudeAnalytics> {
    @Override
    public AmplitudeAnalytics get() {
        throw null;
    }
}
