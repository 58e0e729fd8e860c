/*
 * Gson model of a user profile with nullable bio and images and three flags.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "backgroundImage", "closed", "paid" and "bot" map to differently named properties
 * here.
 */
data class UserApiModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("login")
    val login: String,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("backgroundImage")
    val backgroundUrl: String?,
    @SerializedName("closed")
    val isClosed: Boolean,
    @SerializedName("paid")
    val isPaid: Boolean,
    @SerializedName("bot")
    val isBot: Boolean
)
