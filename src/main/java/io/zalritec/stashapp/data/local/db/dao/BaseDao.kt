/*
 * Generic Room DAO base that gives subclasses an upsert: it inserts with IGNORE, falls back to an
 * ABORT update of the same entity when that insert is skipped, and the list form runs each
 * element's upsert in one transaction.
 */
package io.zalritec.stashapp.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(item: T): Long

    @Transaction
    open suspend fun insertOrUpdate(entity: T) {
        // An ignored insert reports -1, so the existing row is updated instead
        when (insert(entity)) {
            -1L -> update(entity)
        }
    }

    @Transaction
    open suspend fun insertOrUpdate(entityList: ArrayList<T>) {
        entityList.forEach { insertOrUpdate(it) }
    }

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun update(entity: T)
}
