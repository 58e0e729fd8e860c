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
 * an empty list, and an externalIdType matching no AuthMethod value becomes null.
 */
fun AccountEntity.toAccount(): Account {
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
        externalIdType = externalIdType?.let { type -> AuthMethod.values().firstOrNull { it.value == type } },
        steamProfileData = externalIdImports?.firstOrNull { it.type == "STEAM" }?.let {
            // Only the first import typed "STEAM" is used; with none, steamProfileData is null.
            Account.SteamProfileData(
                id = it.id,
                deletable = it.removable,
            )
        },
        notificationsSettings = notificationsSettingsItems
            .mapNotNull {
                // Ids matching no NotificationField.queryKey are dropped. If two items share an
                // id, toMap keeps the later item's isEnabled.
                Account.NotificationField.values()
                    .firstOrNull { field -> field.queryKey == it.id }
                    ?.let { field ->
                        field to it.isEnabled
                    }
            }.toMap()
            .toPersistentMap(),
        followStatistic = Account.FollowStatistic(
            followingCount = followStatistic.followingCount,
            followersCount = followStatistic.followersCount,
        ),
        gameStatusesStatistic = Account.GameStatusesStatistic(
            playingCount = gameStatusesStatistic.playingCount,
            archivedCount = gameStatusesStatistic.archivedCount,
            wantCount = gameStatusesStatistic.wantCount,
            ownedCount = gameStatusesStatistic.owned,
            beatenCount = gameStatusesStatistic.beaten,
        ),
        levelStatistic = Account.LevelStatistic(
            points = levelStatistic.points,
            level = levelStatistic.level,
            levelStep = levelStatistic.levelStep,
        ),
    )
}

/**
 * Same mapping as the entity version, except bio has newlines removed and deletable comes from
 * config.deletable.
 */
fun AccountApiModel.toAccount(): Account {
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
        externalIdType = externalId?.type?.let { type -> AuthMethod.values().firstOrNull { it.value == type } },
        steamProfileData = externalIdImports?.firstOrNull { it.type == "STEAM" }?.let {
            Account.SteamProfileData(
                id = it.id,
                deletable = it.config.deletable,
            )
        },
        notificationsSettings = notificationSettings
            .mapNotNull {
                // Unknown ids are dropped, and duplicate ids keep the later value, as in the
                // entity mapper.
                Account.NotificationField.values()
                    .firstOrNull { field -> field.queryKey == it.id }
                    ?.let { field ->
                        field to it.isEnabled
                    }
            }.toMap()
            .toPersistentMap(),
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
        levelStatistic = Account.LevelStatistic(
            points = levelStatistic.points,
            level = levelStatistic.level,
            levelStep = levelStatistic.levelStep,
        ),
    )
}
