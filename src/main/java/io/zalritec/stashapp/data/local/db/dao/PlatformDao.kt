/*
 * Declares Room queries on the platforms table: reads ordered by id, both one-shot and observed, a
 * row count and a full delete, plus setPlatforms, which builds on deleteAll and insertOrUpdate.
 */
package io.zalritec.stashapp.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.zalritec.stashapp.data.local.db.model.PlatformEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PlatformDao : BaseDao<PlatformEntity>() {

    @Query("SELECT * FROM platforms ORDER BY id ASC")
    abstract suspend fun getAllPlatforms(): List<PlatformEntity>

    // Replaces all stored platforms with the given list.
    @Transaction
    open suspend fun setPlatforms(list: ArrayList<PlatformEntity>) {
        // The delete runs first so that ids missing from list do not survive, and @Transaction
        // rolls it back if the insert fails.
        deleteAll()
        insertOrUpdate(list)
    }

    @Query("SELECT * FROM platforms ORDER BY id ASC")
    abstract fun observePlatforms(): Flow<List<PlatformEntity>>

    @Query("SELECT count(*) FROM platforms")
    abstract suspend fun getPlatformCount(): Int

    @Query("DELETE FROM platforms")
    abstract suspend fun deleteAll()
}
