/*
 * Turns the JSON array stored in the externalIdImports column into a list of ExternalIdImport;
 * both null and empty text give null, not an empty list.
 */
package io.zalritec.stashapp.data.local.db.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import io.zalritec.stashapp.data.local.db.model.AccountEntity

class ExternalIdImportListConverter : BaseObjectJsonConverter() {
    @TypeConverter
    fun fromJson(externalIdImports: String?): List<AccountEntity.ExternalIdImport>? {
        return if (!externalIdImports.isNullOrEmpty()) {
            val type = TypeToken.get(Array<AccountEntity.ExternalIdImport>::class.java)
            gson.fromJson(externalIdImports, type).toList()
        } else {
            null
        }
    }

}
