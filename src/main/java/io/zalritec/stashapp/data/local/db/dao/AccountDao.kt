/*
 * Declares the Room queries on the accounts table. Reads and flows that return one value yield the
 * first row or null. insertWithClear empties the table and then stores one entity through
 * BaseDao's insert-then-update path, all inside a single transaction.
 */
package io.zalritec.stashapp.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.zalritec.stashapp.data.local.db.model.AccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountDao : BaseDao<AccountEntity>() {

    @Query("SELECT * FROM accounts")
    abstract fun observeAll(): Flow<AccountEntity?>

    @Query("SELECT * FROM accounts")
    abstract suspend fun getAll(): AccountEntity?

    @Query("DELETE FROM accounts")
    abstract suspend fun deleteAll()

    @Query("SELECT COUNT(id) FROM accounts")
    abstract suspend fun getCount(): Int?

    @Query("SELECT COUNT(id) FROM accounts")
    abstract fun observeCount(): Flow<Int?>

    @Query("SELECT id FROM accounts LIMIT 1")
    abstract suspend fun getFirst(): Long?

    @Transaction
    open suspend fun insertWithClear(entity: AccountEntity) {
        deleteAll()
        insertOrUpdate(entity)
    }

    @Query("SELECT id FROM accounts")
    abstract fun observeLatest(): Flow<Long?>
}
