/*
 * Implements ProfileGamesViewModel.AssistedFactory, whose create method takes a ProfileType and is
 * declared to return a ProfileGamesViewModel.
 */
package io.zalritec.stashapp.ui.profile.games;

import io.zalritec.stashapp.ui.profile.model.ProfileType;

public final class ProfileGamesViewModel_AssistedFactory_Impl implements ProfileGamesViewModel.AssistedFactory {
    @Override
    public final ProfileGamesViewModel create(ProfileType profileType) {
        throw null;
    }
}
