/*
 * Common contract for profile models: identity, display fields, privacy and paid flags, and a
 * nested Statistic of per-status game counts plus points, level and follow counts.
 */
package io.zalritec.stashapp.domain.model.user

interface ProfileData {

    val id: Long

    val login: String

    val fullName: String

    val imageUrl: String?

    val backgroundUrl: String?

    val isClosed: Boolean

    val isPaid: Boolean

    val username: String

    val handle: String
        get() = "@$username"

    val avatarUrl: String?

    val displayName: String?

    val bio: String

    val statistic: Statistic

    val isVerified: Boolean

    val country: String

    data class Statistic(
        val archivedCount: Int,
        val playingCount: Int,
        val wantCount: Int,
        val ownedCount: Int,
        val beatenCount: Int,
        val pointsCount: Int,
        val level: Int,
        val followersCount: Int,
        val followingCount: Int,
    )

}
