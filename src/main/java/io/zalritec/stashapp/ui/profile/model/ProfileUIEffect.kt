/*
 * Lists one-off effects the profile screen emits: navigation targets, opening a fixed link, two
 * migration variants, sharing a user link and reporting. Only OpenUsers and ShareUser carry a
 * value; all others are singletons.
 */
package io.zalritec.stashapp.ui.profile.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.user.FollowUserType

sealed interface ProfileUIEffect : UiEffect {
    data object OpenAuthFlow: ProfileUIEffect

    data class OpenUsers(val selectedType : FollowUserType): ProfileUIEffect

    data object OpenSettings: ProfileUIEffect

    data object OpenLeaderboard: ProfileUIEffect

    data object OpenImportation: ProfileUIEffect

    data object OpenUrl: ProfileUIEffect {
        const val URL = "https://app.example/top9/"
        /**
         * The generated toString of a data object prints only its name, so this override adds the
         * constant link to the output.
         */
        override fun toString(): String = "OpenUrl(url=$URL)"
    }


    data object OpenMigrationLocked: ProfileUIEffect
    data object OpenMigration: ProfileUIEffect

    data class ShareUser(val link: String): ProfileUIEffect

    data object ReportUser: ProfileUIEffect
}
