package io.zalritec.stashapp.data.local.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import io.zalritec.stashapp.data.local.db.model.AccountEntity

class NotificationSettingsConverter {

    private val gson = Gson()

    /**
     * Null settings are stored as a null column rather than the JSON text "null".
     */
    @TypeConverter
    fun toJson(notificationSettings: AccountEntity.NotificationSettings?): String? {
        return if (notificationSettings == null) null else
            gson.toJson(notificationSettings)
    }

    @TypeConverter
    fun fromJson(value: String?): AccountEntity.NotificationSettings? {
        // Null and empty columns both read back as null settings.
        return if (value == null || value.isEmpty()) null else
            gson.fromJson(value, AccountEntity.NotificationSettings::class.java)
    }
}
