/*
 * Account update body written to JSON by Gson: isClosed goes out as closed and
 * notificationSettings as notifications, using the account model's NotificationSetting type, while
 * fullName, bio and platforms may be null.
 */
package io.zalritec.stashapp.data.network.request

import com.google.gson.annotations.SerializedName
import io.zalritec.stashapp.data.network.model.AccountApiModel

data class UpdateAccountRequest(
    @SerializedName("login")
    val login: String,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("closed")
    val isClosed: Boolean,
    @SerializedName("platforms")
    val platforms: List<Long>?,
    @SerializedName("notifications")
    val notificationSettings: List<AccountApiModel.NotificationSetting>
)
