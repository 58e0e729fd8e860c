/*
 * Dagger Factory bound to FirebaseAnalytics, the type a component obtains through get.
 */
package io.zalritec.stashapp.data.analytics.implementation;

import dagger.internal.Factory;

public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
    @Override
    public FirebaseAnalytics get() {
        throw null;
    }
}
