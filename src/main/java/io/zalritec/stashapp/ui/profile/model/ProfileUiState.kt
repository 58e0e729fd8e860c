/*
 * Describes what the profile screen shows: an empty state or a loaded profile, each tagged with a
 * ProfileType. A loaded profile is either the own account or another user, and both expose their
 * domain object as profileData so the shared checks work on either.
 */
package io.zalritec.stashapp.ui.profile.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.user.ProfileData

sealed interface ProfileUiState : UiState {
    val type: ProfileType

    data class Empty(
        override val type: ProfileType,
    ) : ProfileUiState

    sealed class Profile(
        override val type: ProfileType
    ) : ProfileUiState {
        abstract val profileData: ProfileData

        /**
         * Lazy, so profileData is first read after the subclass has set account or user; a plain
         * initializer would run earlier, in the base constructor. The first value read is cached.
         */
        val lazyProfileData by lazy { profileData }

        /**
         * Both conditions must hold: a verified profile with a blank display name gives false.
         */
        fun hasDescription(): Boolean = profileData.isVerified && !profileData.displayName.isNullOrBlank()

        fun hasBackgroundImage(): Boolean = !profileData.backgroundUrl.isNullOrBlank()

        data class Account(
            val account: io.zalritec.stashapp.domain.model.user.Account
        ) : Profile(ProfileType.Account) {
            override val profileData: ProfileData get() = account
        }

        data class User(
            val user: io.zalritec.stashapp.domain.model.user.User,
            val currentUser: Boolean
        ) : Profile(
            ProfileType.User(
                user.id,
                user.login,
                user.isClosed,
                user.isPaid
            )
        ) {
            override val profileData: ProfileData get() = user
        }
    }
}
