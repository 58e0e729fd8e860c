/*
 * Implements Factory for the list view model, but get throws a NullPointerException instead of
 * returning an instance.
 */
package io.zalritec.stashapp.ui.stores.humble.list;

import dagger.internal.Factory;

public final class HumbleListViewModel_Factory implements Factory<HumbleListViewModel> {
    @Override
    public final HumbleListViewModel get() {
        throw null;
    }
}
