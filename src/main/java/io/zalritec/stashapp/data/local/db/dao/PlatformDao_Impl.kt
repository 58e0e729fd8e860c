/*
 * Implements PlatformDao on a RoomDatabase by running each query on a connection obtained through
 * performSuspending or createFlow. Reads ask for a read-only connection without a transaction,
 * while writes ask for a writable one inside a transaction. Rows are mapped to PlatformEntity by
 * looking up column indexes by name and checking nullable columns with isNull, and the two family
 * columns are combined into one optional Family. setPlatforms and insertOrUpdate run the
 * PlatformDao bodies through super, wrapped in performInTransactionSuspending so that their nested
 * calls share one transaction.
 */
package io.zalritec.stashapp.data.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.zalritec.stashapp.data.local.db.model.PlatformEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class PlatformDao_Impl(
  private val database: RoomDatabase,
) : PlatformDao() {
  /**
   * Writes with INSERT OR IGNORE, so inserting an id that already exists leaves the stored row
   * unchanged.
   */
  private val insertAdapter: EntityInsertAdapter<PlatformEntity> = PlatformInsertAdapter()

  /**
   * Matches rows by id, so an entity whose id is not stored updates nothing.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<PlatformEntity> = PlatformUpdateAdapter()

  /**
   * The flags ask for a writable connection inside a transaction, and the result is the id that
   * the insert adapter reports.
   */
  public override suspend fun insert(entity: PlatformEntity): Long = performSuspending(database, false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, entity)
  }

  /**
   * Runs the inherited body in a transaction so that its separate writes commit or roll back
   * together.
   */
  public override suspend fun insertOrUpdate(list: ArrayList<PlatformEntity>): Unit = performInTransactionSuspending(database) {
    super@PlatformDao_Impl.insertOrUpdate(list)
  }

  public override suspend fun update(entity: PlatformEntity): Unit = performSuspending(database, false, true) { _connection ->
    updateAdapter.handle(_connection, entity)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM platforms")
    // The finally block closes the statement even when step throws, so a failed delete does not
    // leave it open.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getAllPlatforms(): List<PlatformEntity> = performSuspending(database, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM platforms ORDER BY id ASC")
    try {
      // Indexes are found by column name, so SELECT * may return the columns in any order, and a
      // missing column throws here before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAbbreviation: Int = getColumnIndexOrThrow(_stmt, "abbreviation")
      val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
      val _columnIndexOfLatestReleaseDate: Int = getColumnIndexOrThrow(_stmt, "latest_release_date")
      val _columnIndexOfFamilyId: Int = getColumnIndexOrThrow(_stmt, "family_id")
      val _columnIndexOfFamilyName: Int = getColumnIndexOrThrow(_stmt, "family_name")
      val _result: MutableList<PlatformEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        val _tmpAbbreviation: String = _stmt.getText(_columnIndexOfAbbreviation)
        // Nullable columns are checked with isNull first because getLong would read a SQL NULL as
        // 0, and generation is narrowed from Long to Int.
        val _tmpGeneration: Int? = if (_stmt.isNull(_columnIndexOfGeneration)) null else _stmt.getLong(_columnIndexOfGeneration).toInt()
        val _tmpLatestReleaseDate: Long? = if (_stmt.isNull(_columnIndexOfLatestReleaseDate)) null else _stmt.getLong(_columnIndexOfLatestReleaseDate)
        // The embedded family is absent only when all of its columns are null.
        val _tmpFamily: PlatformEntity.Family? = if (_stmt.isNull(_columnIndexOfFamilyId) && _stmt.isNull(_columnIndexOfFamilyName)) {
          null
        } else {
          PlatformEntity.Family(id = _stmt.getLong(_columnIndexOfFamilyId), name = _stmt.getText(_columnIndexOfFamilyName))
        }
        _result.add(
          PlatformEntity(
            id = _tmpId,
            name = _tmpName,
            abbreviation = _tmpAbbreviation,
            generation = _tmpGeneration,
            family = _tmpFamily,
            latestReleaseDate = _tmpLatestReleaseDate,
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getPlatformCount(): Int = performSuspending(database, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT count(*) FROM platforms")
    try {
      val _result: Int
      // count(*) always yields one row, so the 0 branch only covers the case where step finds
      // none.
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The flow runs the query again each time the platforms table is marked changed, for example
   * after setPlatforms, and emits the new list. The false means no transaction is opened around
   * each read.
   */
  public override fun observePlatforms(): Flow<List<PlatformEntity>> = createFlow(database, false,
      arrayOf("platforms")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM platforms ORDER BY id ASC")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAbbreviation: Int = getColumnIndexOrThrow(_stmt, "abbreviation")
      val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
      val _columnIndexOfLatestReleaseDate: Int = getColumnIndexOrThrow(_stmt, "latest_release_date")
      val _columnIndexOfFamilyId: Int = getColumnIndexOrThrow(_stmt, "family_id")
      val _columnIndexOfFamilyName: Int = getColumnIndexOrThrow(_stmt, "family_name")
      val _result: MutableList<PlatformEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        val _tmpAbbreviation: String = _stmt.getText(_columnIndexOfAbbreviation)
        val _tmpGeneration: Int? = if (_stmt.isNull(_columnIndexOfGeneration)) null else _stmt.getLong(_columnIndexOfGeneration).toInt()
        val _tmpLatestReleaseDate: Long? = if (_stmt.isNull(_columnIndexOfLatestReleaseDate)) null else _stmt.getLong(_columnIndexOfLatestReleaseDate)
        val _tmpFamily: PlatformEntity.Family? = if (_stmt.isNull(_columnIndexOfFamilyId) && _stmt.isNull(_columnIndexOfFamilyName)) {
          null
        } else {
          PlatformEntity.Family(id = _stmt.getLong(_columnIndexOfFamilyId), name = _stmt.getText(_columnIndexOfFamilyName))
        }
        _result.add(
          PlatformEntity(
            id = _tmpId,
            name = _tmpName,
            abbreviation = _tmpAbbreviation,
            generation = _tmpGeneration,
            family = _tmpFamily,
            latestReleaseDate = _tmpLatestReleaseDate,
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The deleteAll and insertOrUpdate calls inside run in this single transaction, so a failure in
   * the insert also undoes the delete.
   */
  public override suspend fun setPlatforms(list: ArrayList<PlatformEntity>): Unit = performInTransactionSuspending(database) {
    super@PlatformDao_Impl.setPlatforms(list)
  }

  public companion object {
    /**
     * The list is empty because every column is bound and read as a Long, Int or String, so no
     * type converter is required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
