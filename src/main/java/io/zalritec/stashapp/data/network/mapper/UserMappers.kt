/*
 * Builds domain User objects from two network shapes through one shared constructor function. The
 * bare user model supplies only profile fields, so every statistic, follow and block field falls
 * to its default. The richer user-data model also pulls counts, level, follow state and blocking
 * from nested objects, any of which may be absent.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.core.utils.extentions.removeNewlines
import io.zalritec.stashapp.data.network.model.UserApiModel
import io.zalritec.stashapp.data.network.model.UserDataApiModel
import io.zalritec.stashapp.domain.model.user.User
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Fills absent counts with 0, level with 1 and flags with false, and strips newlines from bio,
 * which becomes empty when null.
 */
fun createUser(
    userId: Long,
    login: String,
    fullName: String,
    imageUrl: String?,
    backgroundUrl: String?,
    isClosed: Boolean,
    isPaid: Boolean,
    isBot: Boolean,
    bio: String?,
    archivedCount: Int?,
    playingCount: Int?,
    owned: Int?,
    beaten: Int?,
    want: Int?,
    points: Int?,
    level: Int?,
    following: Boolean?,
    followingDate: Long?,
    followersCount: Int?,
    followingCount: Int?,
    isBlocked: Boolean?
) = User(
    id = userId,
    login = login,
    fullName = fullName,
    imageUrl = imageUrl,
    backgroundUrl = backgroundUrl,
    isClosed = isClosed,
    isPaid = isPaid,
    bio = bio?.removeNewlines().orEmpty(),
    archivedCount = archivedCount ?: 0,
    playingCount = playingCount ?: 0,
    ownedCount = owned ?: 0,
    beatenCount = beaten ?: 0,
    wantCount = want ?: 0,
    isBot = isBot,
    pointsCount = points ?: 0,
    level = level ?: 1,
    followingDate = followingDate?.let {
        // The epoch-millisecond follow date is read in the device's default time zone, so the same
        // value can give different local times on different devices.
        Instant.ofEpochMilli(it)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
    },
    following = following ?: false,
    followersCount = followersCount ?: 0,
    followingCount = followingCount ?: 0,
    isBlocked = isBlocked ?: false
)

/**
 * The twelve trailing nulls are positional, so they must follow createUser's parameter order.
 * Every one of them takes its default.
 */
fun UserApiModel.toUser() = createUser(
    id,
    login,
    fullName,
    imageUrl,
    backgroundUrl,
    isClosed,
    isPaid,
    isBot,
    bio,
    null, null, null, null, null, null, null, null, null, null, null, null
)

fun UserDataApiModel.toUserData() = createUser(
    userId = user.id,
    login = user.login,
    fullName = user.fullName,
    imageUrl = user.imageUrl,
    backgroundUrl = user.backgroundUrl,
    isClosed = user.isClosed,
    isPaid = user.isPaid,
    isBot = user.isBot,
    bio = user.bio,
    archivedCount = gameStatistic?.archivedCount,
    playingCount = gameStatistic?.playingCount,
    want = gameStatistic?.wantCount,
    owned = gameStatistic?.ownedCount,
    beaten = gameStatistic?.beatenCount,
    points = levelStatistic?.points,
    level = levelStatistic?.level,
    following = followData?.following,
    followingDate = followData?.date,
    followersCount = followStatistic?.followersCount,
    followingCount = followStatistic?.followingCount,
    isBlocked = blockingData?.blocked
)

/**
 * Maps each element in iteration order, and an empty collection yields an empty list.
 */
fun Collection<UserDataApiModel>.toUserDataList() = this.map { it.toUserData() }
