/*
 * Dagger Factory for HomeViewModel, usable wherever a javax.inject.Provider of HomeViewModel is
 * expected.
 */
package io.zalritec.stashapp.ui.home;

import dagger.internal.Factory;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    @Override // javax.inject.Provider
    public final HomeViewModel get() {
        throw null;
    }
}
