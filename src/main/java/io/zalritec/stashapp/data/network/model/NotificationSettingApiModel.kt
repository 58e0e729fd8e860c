/*
 * Gson model of a notification setting: its enabled flag and its id, read from notificationId.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

data class NotificationSettingApiModel(
    @SerializedName("notificationId")
    val id: String,
    @SerializedName("enabled")
    val enabled: Boolean,
)
