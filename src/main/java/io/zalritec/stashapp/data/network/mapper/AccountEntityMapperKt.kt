/*
 * Converts an account received from the API into the entity form stored in the local database,
 * turning nested API objects into the entity's own nested types. Of externalId only the type is
 * kept, each notification setting keeps its id and enabled flag, and the three statistics blocks
 * are copied field by field.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.local.db.model.AccountEntity
import io.zalritec.stashapp.data.network.model.AccountApiModel

/**
 * Nullable fields stay null rather than becoming empty; toAccount later turns a null platforms
 * list into an empty one and a null bio or fullName into an empty string.
 */
fun AccountApiModel.toAccountEntity(): AccountEntity {
    // For each import, removable is taken from config.removable, and toAccount reads it back as
    // SteamProfileData.removable.
    return AccountEntity(
        id = id,
        login = login,
        fullName = fullName,
        email = email,
        bio = bio,
        imageUrl = imageUrl,
        backgroundUrl = backgroundUrl,
        externalIdType = externalId?.type,
        externalIdImports = externalIdImports?.map { importData ->
            AccountEntity.ExternalIdImport(
                type = importData.type,
                id = importData.id,
                removable = importData.config.removable,
            )
        },
        isClosed = isClosed,
        isPaid = isPaid,
        activated = activated,
        platforms = platforms,
        notificationsSettingsItems = notificationSettings.map {
            // Items with unknown ids are stored as they are; they are filtered against
            // NotificationField only when toAccount reads the entity back.
            AccountEntity.NotificationSettingsItem(
                notificationId = it.id,
                enabled = it.enabled,
            )
        },
        followStatistic = AccountEntity.FollowStatistic(
            followingCount = followStatistic.followingCount,
            followersCount = followStatistic.followersCount
        ),
        gameStatusesStatistic = AccountEntity.GameStatusesStatistic(
            playingCount = gameStatusesStatistic.playingCount,
            archivedCount = gameStatusesStatistic.archivedCount,
            wantCount = gameStatusesStatistic.wantCount,
            ownedCount = gameStatusesStatistic.ownedCount,
            beatenCount = gameStatusesStatistic.beatenCount,
        ),
        levelStatistic = AccountEntity.LevelStatistic(
            points = levelStatistic.points,
            level = levelStatistic.level,
            levelStep = levelStatistic.levelStep,
        ),
    )
}
