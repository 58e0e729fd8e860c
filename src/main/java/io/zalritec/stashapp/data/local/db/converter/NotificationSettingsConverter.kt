/*
 * Room type converter that stores Account.NotificationSettings as a JSON string column through
 * Gson and reads it back.
 */
package io.zalritec.stashapp.data.local.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import io.zalritec.stashapp.domain.model.user.Account

class NotificationSettingsConverter {

    private val gson = Gson()

    @TypeConverter
    fun toJson(notificationSettings: Account.NotificationSettings?): String? {
        return if (notificationSettings == null) null else
            gson.toJson(notificationSettings)
    }

    @TypeConverter
    fun fromJson(value: String?): Account.NotificationSettings? {
        // An empty string is treated like null, so both give no settings and never reach Gson.
        return if (value == null || value.isEmpty()) null else
            gson.fromJson(value, Account.NotificationSettings::class.java)
    }
}
