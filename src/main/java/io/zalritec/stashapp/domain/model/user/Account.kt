/*
 * Holds one user's account as an immutable value: profile fields, contact and sign-in details, a
 * linked Steam profile, notification preferences and three groups of statistics. It meets the
 * ProfileData contract in two ways: getters rename its own fields, and the statistic groups are
 * folded into one ProfileData.Statistic at construction. The nested types are plain values, and
 * SteamProfileData and NotificationSettings also implement java.io.Serializable.
 */
package io.zalritec.stashapp.domain.model.user

import androidx.compose.runtime.Immutable

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey
import io.zalritec.stashapp.domain.model.base.AuthMethod

import java.io.Serializable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

@Immutable
data class Account(
    override val id: Long,
    override val login: String,
    override val fullName: String,
    override val imageUrl: String?,
    override val backgroundUrl: String?,
    override val isClosed: Boolean,
    override val isPaid: Boolean,
    override val bio: String,
    val platforms: ImmutableList<Long>,
    val activated: Boolean,
    val email: String?,
    val authMethod: AuthMethod?,
    val steamProfileData: SteamProfileData?,
    val notificationSettings: NotificationSettings,
    val notificationSettingsMap: ImmutableMap<NotificationField, Boolean>,
    val followStatistic: FollowStatistic,
    val gameStatusesStatistic: GameStatusesStatistic,
    val rankStatistic: RankStatistic
) : ProfileData {

    /**
     * Computed once in the constructor, so copy() with new statistics rebuilds it;
     * rankStatistic.points becomes pointsCount, rank becomes level, and levelStep is left out.
     */
    override val statistic: ProfileData.Statistic = ProfileData.Statistic(
        archivedCount = gameStatusesStatistic.archivedCount,
        playingCount = gameStatusesStatistic.playingCount,
        wantCount = gameStatusesStatistic.wantCount,
        ownedCount = gameStatusesStatistic.ownedCount,
        beatenCount = gameStatusesStatistic.beatenCount,
        pointsCount = rankStatistic.points,
        level = rankStatistic.rank,
        followersCount = followStatistic.followersCount,
        followingCount = followStatistic.followingCount
    )

    /**
     * These getters map ProfileData names onto this class's fields; isVerified is true exactly
     * when isPaid is, and country returns bio.
     */
    override val username: String get() = login
    override val avatarUrl: String? get() = imageUrl
    override val displayName: String? get() = fullName
    override val isVerified: Boolean get() = isPaid
    override val country: String get() = bio

    companion object

    @Immutable
    data class SteamProfileData(
        val id: String,
        val removable: Boolean
    ) : Serializable {
        /**
         * Built per instance by putting id in place of %s; because it is declared in the body, it
         * is left out of equals, hashCode and toString.
         */
        val profileUrl = "https://steamcommunity.com/profiles/%s".format(id)

        companion object {
            // With its default arguments, create() called with no arguments yields id "steam_id"
            // and removable true.
            fun create(id: String = "steam_id", removable: Boolean = true): SteamProfileData =
                SteamProfileData(id, removable)
        }
    }

    @Immutable
    data class NotificationSettings(
        val smartActive: Boolean,
        val information: Boolean,
        val gameRelease: Boolean,
        val humbleBundle: Boolean,
        val followingYou: Boolean,
        val followingGameStatus: Boolean
    ) : Serializable {
        companion object
    }

    /**
     * Each entry pairs a key string with a string resource for its label;
     * Account.notificationSettingsMap is keyed by these entries.
     */
    enum class NotificationField(
        override val key: String,
        val stringRes: Int
    ) : EnumWithKey {
        SMART("smart_notification", R.string.notifications_smart),
        INFO("info_notification", R.string.channel_information),
        GAME_RELEASE("game_release_notification", R.string.channel_game_releases),
        HUMBLE_BUNDLE("humble_notification", R.string.channel_humble_bundle),
        USER_FOLLOWED("user_followed_notification", R.string.channel_following),
        FOLLOWING_GAME_STATUS(
            "following_game_status_notification",
            R.string.channel_following_game_status
        )
    }

    @Immutable
    data class FollowStatistic(
        val followingCount: Int,
        val followersCount: Int,
    ) {
        companion object
    }

    /**
     * The statistic mapping above passes named arguments, so this field order need not match the
     * order in ProfileData.Statistic.
     */
    @Immutable
    data class GameStatusesStatistic(
        val playingCount: Int,
        val archivedCount: Int,
        val wantCount: Int,
        val ownedCount: Int,
        val beatenCount: Int
    ) {
        companion object
    }

    @Immutable
    data class RankStatistic(
        val points: Int,
        val rank: Int,
        // points a level takes (the API's levelStep); the leaderboard's progress bar reads it
        val levelStep: Int
    ) {
        companion object
    }
}
