/*
 * Builds the domain Account from either the stored entity or the API model; the two functions
 * differ only in how they read bio, externalId and the Steam import's removable flag. Each first
 * turns the raw notification items into a persistent map keyed by NotificationField, then passes
 * that map to the private helper, which derives the fixed NotificationSettings object. Both forms
 * end up on the Account. Statistics are copied field by field.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.core.utils.extentions.removeNewlines
import io.zalritec.stashapp.data.local.db.model.AccountEntity
import io.zalritec.stashapp.data.network.model.AccountApiModel
import io.zalritec.stashapp.domain.model.base.AuthMethod
import io.zalritec.stashapp.domain.model.user.Account
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap

/**
 * Unlike the API mapper, bio is not passed through removeNewlines here, so a bio read from the
 * entity keeps its line breaks. Null fullName and bio become empty strings, a null platforms list
 * an empty list, and an externalIdType matching no AuthMethod key becomes null.
 */
fun AccountEntity.toAccount(): Account {
    // Example: one item whose id equals SMART's key with enabled true, plus one item with an id
    // matching no field, gives the one-entry map SMART to true; the helper then reports every
    // other setting as false.
    val notificationSettingsMap = notificationsSettingsItems
        .mapNotNull {
            // Ids matching no NotificationField.key are dropped. If two items share an id, toMap
            // keeps the later item's enabled.
            Account.NotificationField.values()
                .firstOrNull { field -> field.key == it.notificationId }
                ?.let { field ->
                    field to it.enabled
                }
        }.toMap()
        .toPersistentMap()
    // Everything except the notification fields, authMethod and steamProfileData is copied from
    // the entity; levelStatistic.level becomes rankStatistic.rank, and points and levelStep pass
    // through unchanged.
    return Account(
        id = id,
        login = login,
        fullName = fullName.orEmpty(),
        imageUrl = imageUrl,
        backgroundUrl = backgroundUrl,
        isClosed = isClosed,
        isPaid = isPaid,
        bio = bio.orEmpty(),
        platforms = platforms?.toPersistentList() ?: persistentListOf(),
        activated = activated,
        email = email,
        authMethod = externalIdType?.let { type -> AuthMethod.values().firstOrNull { it.key == type } },
        steamProfileData = externalIdImports?.firstOrNull { it.type == "STEAM" }?.let {
            // Only the first import whose type equals STEAM is used, compared case-sensitively; a
            // null list or no such import leaves steamProfileData null.
            Account.SteamProfileData(
                id = it.id,
                removable = it.removable,
            )
        },
        notificationSettings = notificationSettingsMap.toNotificationSettings(),
        notificationSettingsMap = notificationSettingsMap,
        followStatistic = Account.FollowStatistic(
            followingCount = followStatistic.followingCount,
            followersCount = followStatistic.followersCount,
        ),
        gameStatusesStatistic = Account.GameStatusesStatistic(
            playingCount = gameStatusesStatistic.playingCount,
            archivedCount = gameStatusesStatistic.archivedCount,
            wantCount = gameStatusesStatistic.wantCount,
            ownedCount = gameStatusesStatistic.ownedCount,
            beatenCount = gameStatusesStatistic.beatenCount,
        ),
        rankStatistic = Account.RankStatistic(
            points = levelStatistic.points,
            rank = levelStatistic.level,
            levelStep = levelStatistic.levelStep,
        ),
    )
}

/**
 * Same mapping as the entity version, except bio has newlines removed and removable comes from
 * config.removable.
 */
fun AccountApiModel.toAccountFromApi(): Account {
    // Built the same way as in toAccount, from the API's notificationSettings items, whose id
    // plays the role of the entity's notificationId.
    val notificationSettingsMap = notificationSettings
        .mapNotNull {
            Account.NotificationField.values()
                .firstOrNull { field -> field.key == it.id }
                ?.let { field ->
                    field to it.enabled
                }
        }.toMap()
        .toPersistentMap()
    // A null bio skips removeNewlines and becomes an empty string. authMethod is null when
    // externalId or its type is null, or when the type matches no AuthMethod key. Statistics are
    // mapped exactly as in toAccount, with level renamed to rank.
    return Account(
        id = id,
        login = login,
        fullName = fullName.orEmpty(),
        imageUrl = imageUrl,
        backgroundUrl = backgroundUrl,
        isClosed = isClosed,
        isPaid = isPaid,
        bio = bio?.removeNewlines().orEmpty(),
        platforms = platforms?.toPersistentList() ?: persistentListOf(),
        activated = activated,
        email = email,
        authMethod = externalId?.type?.let { type -> AuthMethod.values().firstOrNull { it.key == type } },
        steamProfileData = externalIdImports?.firstOrNull { it.type == "STEAM" }?.let {
            // With several STEAM imports, only the first in list order is read; the rest are
            // ignored.
            Account.SteamProfileData(
                id = it.id,
                removable = it.config.removable,
            )
        },
        notificationSettings = notificationSettingsMap.toNotificationSettings(),
        notificationSettingsMap = notificationSettingsMap,
        followStatistic = Account.FollowStatistic(
            followingCount = followStatistic.followingCount,
            followersCount = followStatistic.followersCount,
        ),
        gameStatusesStatistic = Account.GameStatusesStatistic(
            playingCount = gameStatusesStatistic.playingCount,
            archivedCount = gameStatusesStatistic.archivedCount,
            wantCount = gameStatusesStatistic.wantCount,
            ownedCount = gameStatusesStatistic.ownedCount,
            beatenCount = gameStatusesStatistic.beatenCount,
        ),
        rankStatistic = Account.RankStatistic(
            points = levelStatistic.points,
            rank = levelStatistic.level,
            levelStep = levelStatistic.levelStep,
        ),
    )
}

/**
 * A setting missing from the map counts as off.
 */
private fun Map<Account.NotificationField, Boolean>.toNotificationSettings() = Account.NotificationSettings(
    smartActive = this[Account.NotificationField.SMART] ?: false,
    information = this[Account.NotificationField.INFO] ?: false,
    gameRelease = this[Account.NotificationField.GAME_RELEASE] ?: false,
    humbleBundle = this[Account.NotificationField.HUMBLE_BUNDLE] ?: false,
    followingYou = this[Account.NotificationField.USER_FOLLOWED] ?: false,
    followingGameStatus = this[Account.NotificationField.FOLLOWING_GAME_STATUS] ?: false,
)
