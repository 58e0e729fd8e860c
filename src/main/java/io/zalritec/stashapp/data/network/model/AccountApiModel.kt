/*
 * Describes an account record as Gson reads it, with nested types for notification settings and
 * external identities. Several JSON keys differ from property names, such as backgroundImage,
 * rankStatistic and gameStatistic. The SerializedName annotations, not the Kotlin names, decide
 * what is read.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.statistics.FollowStatisticApiModel
import io.zalritec.stashapp.data.network.model.statistics.GameStatusesStatisticApiModel
import io.zalritec.stashapp.data.network.model.statistics.LevelStatisticApiModel

/**
 * Gson sets fields reflectively rather than through this constructor. A key absent from the JSON
 * therefore leaves null even in properties declared non-null, such as followStatistic.
 */
data class AccountApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("login")
    val login: String,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("backgroundImage")
    val backgroundUrl: String?,
    @SerializedName("externalId")
    val externalId: ExternalId?,
    @SerializedName("externalIdImports")
    val externalIdImports: List<ExternalIdImport>?,
    @SerializedName("closed")
    val isClosed: Boolean,
    @SerializedName("paid")
    val isPaid: Boolean,
    @SerializedName("activated")
    val activated: Boolean,
    @SerializedName("platforms")
    val platforms: List<Long>?,
    @SerializedName("notifications")
    val notificationSettings: List<NotificationSetting>,
    @SerializedName("followStatistic")
    val followStatistic: FollowStatisticApiModel,
    @SerializedName("rankStatistic")
    val levelStatistic: LevelStatisticApiModel,
    @SerializedName("gameStatistic")
    val gameStatusesStatistic: GameStatusesStatisticApiModel
) {
    /**
     * One entry per notification kind, keyed by the string read from notificationId.
     */
    data class NotificationSetting(
        @SerializedName("notificationId")
        val id: String,
        @SerializedName("enabled")
        val enabled: Boolean
    )

    /**
     * An imported external identity: its type and id strings, plus a config saying whether it may
     * be removed.
     */
    data class ExternalIdImport(
        @SerializedName("type")
        val type: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("config")
        val config: Config
    ) {
        data class Config(
            @SerializedName("removable")
            val removable: Boolean
        )
    }

    /**
     * Both fields are nullable, so an externalId object may carry neither subject nor type.
     */
    data class ExternalId(
        @SerializedName("subject")
        val subject: String?,
        @SerializedName("type")
        val type: String?
    )
}
