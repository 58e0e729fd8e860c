/*
 * Parses a JSON array of notification settings into a list; passing the array class to Gson gives
 * every element the concrete NotificationSettingsItem type.
 */
package io.zalritec.stashapp.data.local.db.converter

import com.google.gson.reflect.TypeToken
import io.zalritec.stashapp.data.local.db.model.AccountEntity

class NotificationSettingsItemsConverter : BaseObjectJsonConverter() {
    fun fromJson(json: String): List<AccountEntity.NotificationSettingsItem> =
        gson.fromJson(json, TypeToken.get(Array<AccountEntity.NotificationSettingsItem>::class.java)).toList()
}
