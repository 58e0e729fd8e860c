/*
 * Implements ProfileViewModel.AssistedFactory. create ignores its ProfileType and throws null,
 * raising NullPointerException.
 */
package io.zalritec.stashapp.ui.profile;

import io.zalritec.stashapp.ui.profile.model.ProfileType;

public final class ProfileViewModel_AssistedFactory_Impl implements ProfileViewModel.AssistedFactory {
    @Override
    public final ProfileViewModel create(final ProfileType type) {
        throw null;
    }
}
