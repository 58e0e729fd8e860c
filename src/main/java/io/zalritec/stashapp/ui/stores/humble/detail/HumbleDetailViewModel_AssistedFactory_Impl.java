/*
 * Implements the detail view model's assisted factory, but create throws a NullPointerException
 * for any argument.
 */
package io.zalritec.stashapp.ui.stores.humble.detail;

public final class HumbleDetailViewModel_AssistedFactory_Impl implements HumbleDetailViewModel.AssistedFactory {
    @Override
    public final HumbleDetailViewModel create(String argument) {
        throw null;
    }
}
