/*
 * Implements ProfileCollectionsViewModel.AssistedFactory, whose invoke takes a ProfileType and is
 * declared to return a ProfileCollectionsViewModel.
 */
package io.zalritec.stashapp.ui.profile.collections;

import io.zalritec.stashapp.ui.profile.model.ProfileType;

public final class ProfileCollectionsViewModel_AssistedFactory_Impl implements ProfileCollectionsViewModel.AssistedFactory {
    @Override
    public final ProfileCollectionsViewModel invoke(ProfileType profileType) {
        throw null;
    }
}
