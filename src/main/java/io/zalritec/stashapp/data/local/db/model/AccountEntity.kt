/*
 * Holds one user account as profile text, status flags, linked platform ids, notification toggles
 * and follow, game-status and level statistics. The nested classes mark each field with
 * @SerializedName, so Gson reads and writes them under those fixed JSON keys even if the Kotlin
 * properties are renamed. The top-level fields carry no annotation and go by their property names.
 */
package io.zalritec.stashapp.data.local.db.model

import com.google.gson.annotations.SerializedName

data class AccountEntity(
    val id: Long,
    val login: String,
    val fullName: String?,
    val email: String?,
    val bio: String?,
    val imageUrl: String?,
    val backgroundUrl: String?,
    val externalIdType: String?,
    val externalIdImports: List<ExternalIdImport>?,
    val isClosed: Boolean,
    val isPaid: Boolean,
    val activated: Boolean,
    val platforms: List<Long>?,
    val notificationsSettingsItems: List<NotificationSettingsItem>,
    val followStatistic: FollowStatistic,
    val gameStatusesStatistic: GameStatusesStatistic,
    val levelStatistic: LevelStatistic,
) {
    data class ExternalIdImport(
        @SerializedName("type")
        val type: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("removable")
        val removable: Boolean,
    )

    data class NotificationSettingsItem(
        @SerializedName("notificationId")
        val notificationId: String,
        @SerializedName("enabled")
        val enabled: Boolean,
    )

    data class FollowStatistic(
        @SerializedName("followingCount")
        val followingCount: Int,
        @SerializedName("followersCount")
        val followersCount: Int,
    )

    /**
     * totalCount is computed on each read rather than stored: with want 2, playing 1, beaten 3,
     * archived 4 and owned 5, it returns 10.
     */
    data class GameStatusesStatistic(
        @SerializedName("playingCount")
        val playingCount: Int,
        @SerializedName("archivedCount")
        val archivedCount: Int,
        @SerializedName("wantCount")
        val wantCount: Int,
        @SerializedName("ownedCount")
        val ownedCount: Int,
        @SerializedName("beatenCount")
        val beatenCount: Int,
    ) {
        // Owned games are not part of the total.
        val totalCount: Int
            get() = wantCount + playingCount + beatenCount + archivedCount
    }

    /**
     * The JSON key level_step differs from the property name, so levelStep can be renamed freely,
     * but changing the annotation breaks the mapping.
     */
    data class LevelStatistic(
        @SerializedName("points")
        val points: Int,
        @SerializedName("level")
        val level: Int,
        @SerializedName("level_step")
        val levelStep: Int,
    )
}
