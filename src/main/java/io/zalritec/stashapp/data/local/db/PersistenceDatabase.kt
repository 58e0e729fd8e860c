/*
 * Declares the Room database that holds the accounts and platforms tables at schema version 17. It
 * registers the converters Room uses to store the entities' non-primitive fields as columns.
 * PersistenceDatabase_Impl implements it, and the two DAOs are the only way into the tables.
 */
package io.zalritec.stashapp.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.zalritec.stashapp.data.local.db.converter.ExternalIdImportListConverter
import io.zalritec.stashapp.data.local.db.converter.FollowStatisticConverter
import io.zalritec.stashapp.data.local.db.converter.GameStatusesStatisticConverter
import io.zalritec.stashapp.data.local.db.converter.LevelStatisticConverter
import io.zalritec.stashapp.data.local.db.converter.LongListConverter
import io.zalritec.stashapp.data.local.db.converter.NotificationSettingsItemsConverter
import io.zalritec.stashapp.data.local.db.dao.AccountDao
import io.zalritec.stashapp.data.local.db.dao.PlatformDao
import io.zalritec.stashapp.data.local.db.model.AccountEntity
import io.zalritec.stashapp.data.local.db.model.PlatformEntity

@TypeConverters(
    value = [
        ExternalIdImportListConverter::class,
        NotificationSettingsItemsConverter::class,
        FollowStatisticConverter::class,
        GameStatusesStatisticConverter::class,
        LevelStatisticConverter::class,
        LongListConverter::class,
    ]
)
/**
 * The generated open delegate passes the same version number 17, and onValidateSchema checks
 * existing files against these two entities, so entity changes need the version raised along with
 * them.
 */
@Database(
    entities = [
        AccountEntity::class,
        PlatformEntity::class
    ],
    version = 17,
    exportSchema = true
)
abstract class PersistenceDatabase : RoomDatabase() {
    companion object {}

    abstract val accountDao: AccountDao
    abstract val platformDao: PlatformDao
}
