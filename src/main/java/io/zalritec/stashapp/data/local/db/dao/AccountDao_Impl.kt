/*
 * Implements AccountDao against a RoomDatabase by binding an AccountEntity's seventeen fields to
 * SQL parameters and rebuilding the entity from result columns. Writes go through two adapters
 * built in init, an insert that ignores conflicts and an update keyed on id. Each write runs
 * through performSuspending on a writable connection inside a transaction, while reads use
 * read-only connections without one. Flows come from createFlow on the accounts table, so they
 * query again after that table changes. Nested objects are stored as JSON text through the
 * converter fields' Gson instances, booleans as 1 or 0, and missing optional strings as SQL NULL.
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
import io.zalritec.stashapp.data.local.db.converter.ExternalIdImportListConverter
import io.zalritec.stashapp.data.local.db.converter.FollowStatisticConverter
import io.zalritec.stashapp.data.local.db.converter.GameStatusesStatisticConverter
import io.zalritec.stashapp.data.local.db.converter.LevelStatisticConverter
import io.zalritec.stashapp.data.local.db.converter.LongListConverter
import io.zalritec.stashapp.data.local.db.converter.NotificationSettingsItemsConverter
import io.zalritec.stashapp.data.local.db.model.AccountEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every query and adapter here runs against the constructor's database. The converter fields are
 * created once per DAO instance and shared by the insert, update and read paths, so a converter's
 * JSON format has to match on the write and read sides.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountDao() {
  /**
   * Assigned from the constructor parameter of the same name in init; every performSuspending,
   * performInTransactionSuspending and createFlow call below runs against it.
   */
  private val __db: RoomDatabase

  /**
   * Backs insert; because its statement is INSERT OR IGNORE, an entity whose id already exists
   * leaves the stored row untouched instead of throwing, and BaseDao.insertOrUpdate then falls
   * back to the update adapter.
   */
  private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity>

  /**
   * Backs update; the statement is keyed on id, so an entity with no matching row changes nothing,
   * and a constraint failure aborts the statement with an exception.
   */
  private val __updateAdapterOfAccountEntity: EntityDeleteOrUpdateAdapter<AccountEntity>

  /**
   * On write its gson field serializes notificationsSettingsItems, but on read its own fromJson
   * method parses the column, so both paths must agree on the JSON shape.
   */
  private val __notificationSettingsItemsConverter: NotificationSettingsItemsConverter =
      NotificationSettingsItemsConverter()

  /**
   * Only its gson is used, in both directions, with AccountEntity.FollowStatistic as the target
   * class when reading.
   */
  private val __followStatisticConverter: FollowStatisticConverter = FollowStatisticConverter()

  /**
   * On write it is consulted only when externalIdImports is non-null; a null list is bound as SQL
   * NULL without touching Gson.
   */
  private val __externalIdImportListConverter: ExternalIdImportListConverter =
      ExternalIdImportListConverter()

  /**
   * Same pattern as the follow converter: only its gson is used, with
   * AccountEntity.GameStatusesStatistic as the read target.
   */
  private val __gameStatusesStatisticConverter: GameStatusesStatisticConverter =
      GameStatusesStatisticConverter()

  /**
   * Same pattern again, with AccountEntity.LevelStatistic as the read target.
   */
  private val __levelStatisticConverter: LevelStatisticConverter = LevelStatisticConverter()
  /**
   * Stores the database and builds both adapters; their bind bodies read the converter fields only
   * when a statement is actually bound, not while init runs.
   */
  init {
    this.__db = __db
    // Bind positions are one-based and must follow the column list in createQuery exactly, so
    // position 1 is id and 17 is levelStatistic; adding a column means changing the SQL and the
    // bind body together.
    this.__insertAdapterOfAccountEntity = object : EntityInsertAdapter<AccountEntity>() {
      // OR IGNORE makes SQLite skip the row on a conflict such as a duplicate id, without raising
      // an error, which is what lets insertOrUpdate detect the clash.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `accounts` (`id`,`login`,`fullName`,`email`,`bio`,`imageUrl`,`backgroundUrl`,`externalIdType`,`externalIdImports`,`closed`,`paid`,`activated`,`platforms`,`notificationSettingsItems`,`followStatistic`,`gameStatusesStatistic`,`levelStatistic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every optional text property goes through the same null check, so an absent value lands in
      // the column as SQL NULL and is read back as Kotlin null.
      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        // The entity's id is written exactly as given; nothing in this statement lets SQLite pick
        // a different key.
        statement.bindLong(1, entity.id)
        // login has no null branch, so the property is required to be non-null for binding to
        // compile and run.
        statement.bindText(2, entity.login)
        val _tmpFullName: String? = entity.fullName
        if (_tmpFullName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFullName)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEmail)
        }
        val _tmpBio: String? = entity.bio
        if (_tmpBio == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBio)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImageUrl)
        }
        val _tmpBackgroundUrl: String? = entity.backgroundUrl
        if (_tmpBackgroundUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBackgroundUrl)
        }
        val _tmpExternalIdType: String? = entity.externalIdType
        if (_tmpExternalIdType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpExternalIdType)
        }
        // The whole externalIdImports list becomes one JSON string in parameter 9; a null list
        // skips the converter and binds NULL instead.
        val _tmp: String? = entity.externalIdImports?.let {
          __externalIdImportListConverter.gson.toJson(it)
        }
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp)
        }
        // Booleans are stored as 1L or 0L; an entity with isClosed true, isPaid false and
        // activated true writes 1, 0 and 1 into parameters 10 to 12.
        statement.bindLong(10, if (entity.isClosed) 1L else 0L)
        statement.bindLong(11, if (entity.isPaid) 1L else 0L)
        statement.bindLong(12, if (entity.activated) 1L else 0L)
        // platforms is converted by the static LongListConverter rather than a Gson field;
        // whatever string it returns is stored, and a null return binds NULL.
        val _tmp_1: String? = LongListConverter.joinLongList(entity.platforms)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_1)
        }
        // The notification items and the three statistics objects are always bound as text, with
        // no NULL branch, unlike the optional fields above.
        val _tmp_2: String = __notificationSettingsItemsConverter.gson.toJson(entity.notificationsSettingsItems)
        statement.bindText(14, _tmp_2)
        val _tmp_3: String = __followStatisticConverter.gson.toJson(entity.followStatistic)
        statement.bindText(15, _tmp_3)
        val _tmp_4: String = __gameStatusesStatisticConverter.gson.toJson(entity.gameStatusesStatistic)
        statement.bindText(16, _tmp_4)
        val _tmp_5: String = __levelStatisticConverter.gson.toJson(entity.levelStatistic)
        statement.bindText(17, _tmp_5)
      }
    }
    // Binds the same seventeen values in the same order as the insert adapter, then the id once
    // more for the WHERE clause, so the two bind bodies must be edited in step.
    this.__updateAdapterOfAccountEntity = object : EntityDeleteOrUpdateAdapter<AccountEntity>() {
      // SET also lists id; since parameters 1 and 18 both come from entity.id, the key is
      // rewritten to the value it already holds and the row never moves.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `accounts` SET `id` = ?,`login` = ?,`fullName` = ?,`email` = ?,`bio` = ?,`imageUrl` = ?,`backgroundUrl` = ?,`externalIdType` = ?,`externalIdImports` = ?,`closed` = ?,`paid` = ?,`activated` = ?,`platforms` = ?,`notificationSettingsItems` = ?,`followStatistic` = ?,`gameStatusesStatistic` = ?,`levelStatistic` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.login)
        val _tmpFullName: String? = entity.fullName
        if (_tmpFullName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFullName)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEmail)
        }
        val _tmpBio: String? = entity.bio
        if (_tmpBio == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBio)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImageUrl)
        }
        val _tmpBackgroundUrl: String? = entity.backgroundUrl
        if (_tmpBackgroundUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBackgroundUrl)
        }
        val _tmpExternalIdType: String? = entity.externalIdType
        if (_tmpExternalIdType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpExternalIdType)
        }
        val _tmp: String? = entity.externalIdImports?.let {
          __externalIdImportListConverter.gson.toJson(it)
        }
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp)
        }
        statement.bindLong(10, if (entity.isClosed) 1L else 0L)
        statement.bindLong(11, if (entity.isPaid) 1L else 0L)
        statement.bindLong(12, if (entity.activated) 1L else 0L)
        val _tmp_1: String? = LongListConverter.joinLongList(entity.platforms)
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_1)
        }
        val _tmp_2: String = __notificationSettingsItemsConverter.gson.toJson(entity.notificationsSettingsItems)
        statement.bindText(14, _tmp_2)
        val _tmp_3: String = __followStatisticConverter.gson.toJson(entity.followStatistic)
        statement.bindText(15, _tmp_3)
        val _tmp_4: String = __gameStatusesStatisticConverter.gson.toJson(entity.gameStatusesStatistic)
        statement.bindText(16, _tmp_4)
        val _tmp_5: String = __levelStatisticConverter.gson.toJson(entity.levelStatistic)
        statement.bindText(17, _tmp_5)
        // Parameter 18 fills the WHERE clause; for an entity with id 42, only the row whose id is
        // 42 is rewritten.
        statement.bindLong(18, entity.id)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction and returns what insertAndReturnId reports
   * for the single row, which BaseDao.insertOrUpdate inspects to choose between keeping the insert
   * and running update.
   */
  public override suspend fun insert(`item`: AccountEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    return@performSuspending __insertAdapterOfAccountEntity.insertAndReturnId(_connection, item)
  }

  /**
   * handle binds and executes the UPDATE once; the Unit return means callers cannot tell whether
   * any row matched.
   */
  public override suspend fun update(entity: AccountEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfAccountEntity.handle(_connection, entity)
  }

  /**
   * Wraps AccountDao's body in performInTransactionSuspending so deleteAll and insertOrUpdate,
   * each of which opens its own performSuspending, share one outer transaction; if the insert or
   * update throws, the delete is rolled back and the previous account row stays.
   */
  public override suspend fun insertWithClear(entity: AccountEntity) {
    performInTransactionSuspending(__db) {
      // super runs the body declared in AccountDao rather than this override, so there is no
      // recursion; at that point the table is already empty, so the insert cannot hit a duplicate
      // id.
      super.insertWithClear(entity)
    }
  }

  /**
   * Removes every row in one statement; the flows from observeAll, observeCount and observeLatest
   * query again afterwards because they watch the accounts table.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM accounts"
    // use closes the prepared statement even if step throws; the step result is ignored because a
    // DELETE produces no result rows.
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Maps the first row produced by SELECT * to an AccountEntity, or returns null when the table is
   * empty; later rows are never stepped to.
   */
  public override suspend fun getAll(): AccountEntity? {
    val _sql: String = "SELECT * FROM accounts"
    // A single SELECT runs on a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by column name, so the table's column order does not matter; a
        // missing column makes getColumnIndexOrThrow throw before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBackgroundUrl: Int = getColumnIndexOrThrow(_stmt, "backgroundUrl")
        val _columnIndexOfExternalIdType: Int = getColumnIndexOrThrow(_stmt, "externalIdType")
        val _columnIndexOfExternalIdImports: Int = getColumnIndexOrThrow(_stmt, "externalIdImports")
        val _columnIndexOfClosed: Int = getColumnIndexOrThrow(_stmt, "closed")
        val _columnIndexOfPaid: Int = getColumnIndexOrThrow(_stmt, "paid")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfPlatforms: Int = getColumnIndexOrThrow(_stmt, "platforms")
        // The column is named notificationSettingsItems, one letter shorter than the entity's
        // notificationsSettingsItems property; renaming either side must keep this string in step
        // with the SQL in both adapters.
        val _columnIndexOfNotificationsSettingsItems: Int = getColumnIndexOrThrow(_stmt,
            "notificationSettingsItems")
        val _columnIndexOfFollowStatistic: Int = getColumnIndexOrThrow(_stmt, "followStatistic")
        val _columnIndexOfGameStatusesStatistic: Int = getColumnIndexOrThrow(_stmt,
            "gameStatusesStatistic")
        val _columnIndexOfLevelStatistic: Int = getColumnIndexOrThrow(_stmt, "levelStatistic")
        // Only one step is taken: true means a row exists and is mapped, false means the table is
        // empty and the result stays null.
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLogin: String
          // login is read without an isNull check, so this relies on the column never holding
          // NULL, which the adapters guarantee by always binding text.
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          // Each optional text column is tested with isNull first, mirroring the bindNull branches
          // in the adapters.
          val _tmpFullName: String?
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpBackgroundUrl: String?
          if (_stmt.isNull(_columnIndexOfBackgroundUrl)) {
            _tmpBackgroundUrl = null
          } else {
            _tmpBackgroundUrl = _stmt.getText(_columnIndexOfBackgroundUrl)
          }
          val _tmpExternalIdType: String?
          if (_stmt.isNull(_columnIndexOfExternalIdType)) {
            _tmpExternalIdType = null
          } else {
            _tmpExternalIdType = _stmt.getText(_columnIndexOfExternalIdType)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfExternalIdImports)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfExternalIdImports)
          }
          // Unlike the three statistics columns, this one is parsed by the converter's fromJson
          // method rather than its gson field; NULL stays null without calling it.
          val _tmpExternalIdImports = if (_tmp == null) {
            null
          } else {
            __externalIdImportListConverter.fromJson(_tmp)
          }
          val _tmpIsClosed: Boolean
          val _tmp_1: Int
          // The stored integer is read as a Long and narrowed to Int before the comparison.
          _tmp_1 = _stmt.getLong(_columnIndexOfClosed).toInt()
          // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false, and any
          // other non-zero number would also count as true.
          _tmpIsClosed = _tmp_1 != 0
          val _tmpIsPaid: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfPaid).toInt()
          _tmpIsPaid = _tmp_2 != 0
          val _tmpActivated: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfActivated).toInt()
          _tmpActivated = _tmp_3 != 0
          val _tmpPlatforms: List<Long>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfPlatforms)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPlatforms)
          }
          // The possibly null text goes straight to longListFromString, which alone decides how
          // NULL and the stored format turn into a List<Long>?.
          _tmpPlatforms = LongListConverter.longListFromString(_tmp_4)
          val _tmp_5: String
          // Read without an isNull check, so this column and the three statistics columns below
          // rely on holding JSON text, as the adapters always write them.
          _tmp_5 = _stmt.getText(_columnIndexOfNotificationsSettingsItems)
          val _tmpNotificationsSettingsItems = __notificationSettingsItemsConverter.fromJson(_tmp_5)
          val _tmpFollowStatistic: AccountEntity.FollowStatistic
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfFollowStatistic)
          // Gson rebuilds the nested object from the JSON written by the same converter's gson in
          // the adapters, so a field renamed in FollowStatistic changes which stored keys it can
          // read.
          _tmpFollowStatistic = __followStatisticConverter.gson.fromJson(_tmp_6, AccountEntity.FollowStatistic::class.java)
          val _tmpGameStatusesStatistic: AccountEntity.GameStatusesStatistic
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfGameStatusesStatistic)
          _tmpGameStatusesStatistic = __gameStatusesStatisticConverter.gson.fromJson(_tmp_7, AccountEntity.GameStatusesStatistic::class.java)
          val _tmpLevelStatistic: AccountEntity.LevelStatistic
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfLevelStatistic)
          _tmpLevelStatistic = __levelStatisticConverter.gson.fromJson(_tmp_8, AccountEntity.LevelStatistic::class.java)
          // Values are passed by parameter name, so the constructor's parameter order does not
          // affect this mapping.
          _result = AccountEntity(id = _tmpId, login = _tmpLogin, fullName = _tmpFullName, email =
              _tmpEmail, bio = _tmpBio, imageUrl = _tmpImageUrl, backgroundUrl = _tmpBackgroundUrl,
              externalIdType = _tmpExternalIdType, externalIdImports = _tmpExternalIdImports,
              isClosed = _tmpIsClosed, isPaid = _tmpIsPaid, activated = _tmpActivated, platforms =
              _tmpPlatforms, notificationsSettingsItems = _tmpNotificationsSettingsItems,
              followStatistic = _tmpFollowStatistic, gameStatusesStatistic =
              _tmpGameStatusesStatistic, levelStatistic = _tmpLevelStatistic)
        } else {
          _result = null
        }
        // The value returned from the lambda becomes getAll's result through performSuspending.
        return@performSuspending _result
      } finally {
        // The statement is closed on every path, including a throw from a getter, a converter or
        // Gson.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getAll but returns a Flow: the block runs when the flow is
   * collected and again after each change to accounts, emitting null while the table is empty.
   */
  public override fun observeAll(): Flow<AccountEntity?> {
    val _sql: String = "SELECT * FROM accounts"
    // false keeps each re-query outside a transaction, and arrayOf("accounts") names the only
    // table whose changes trigger a new emission.
    return createFlow(__db, false, arrayOf("accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfBackgroundUrl: Int = getColumnIndexOrThrow(_stmt, "backgroundUrl")
        val _columnIndexOfExternalIdType: Int = getColumnIndexOrThrow(_stmt, "externalIdType")
        val _columnIndexOfExternalIdImports: Int = getColumnIndexOrThrow(_stmt, "externalIdImports")
        val _columnIndexOfClosed: Int = getColumnIndexOrThrow(_stmt, "closed")
        val _columnIndexOfPaid: Int = getColumnIndexOrThrow(_stmt, "paid")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfPlatforms: Int = getColumnIndexOrThrow(_stmt, "platforms")
        val _columnIndexOfNotificationsSettingsItems: Int = getColumnIndexOrThrow(_stmt,
            "notificationSettingsItems")
        val _columnIndexOfFollowStatistic: Int = getColumnIndexOrThrow(_stmt, "followStatistic")
        val _columnIndexOfGameStatusesStatistic: Int = getColumnIndexOrThrow(_stmt,
            "gameStatusesStatistic")
        val _columnIndexOfLevelStatistic: Int = getColumnIndexOrThrow(_stmt, "levelStatistic")
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLogin: String
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpFullName: String?
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpBio: String?
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpBackgroundUrl: String?
          if (_stmt.isNull(_columnIndexOfBackgroundUrl)) {
            _tmpBackgroundUrl = null
          } else {
            _tmpBackgroundUrl = _stmt.getText(_columnIndexOfBackgroundUrl)
          }
          val _tmpExternalIdType: String?
          if (_stmt.isNull(_columnIndexOfExternalIdType)) {
            _tmpExternalIdType = null
          } else {
            _tmpExternalIdType = _stmt.getText(_columnIndexOfExternalIdType)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfExternalIdImports)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfExternalIdImports)
          }
          val _tmpExternalIdImports = if (_tmp == null) {
            null
          } else {
            __externalIdImportListConverter.fromJson(_tmp)
          }
          val _tmpIsClosed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfClosed).toInt()
          _tmpIsClosed = _tmp_1 != 0
          val _tmpIsPaid: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfPaid).toInt()
          _tmpIsPaid = _tmp_2 != 0
          val _tmpActivated: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfActivated).toInt()
          _tmpActivated = _tmp_3 != 0
          val _tmpPlatforms: List<Long>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfPlatforms)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfPlatforms)
          }
          _tmpPlatforms = LongListConverter.longListFromString(_tmp_4)
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfNotificationsSettingsItems)
          val _tmpNotificationsSettingsItems = __notificationSettingsItemsConverter.fromJson(_tmp_5)
          val _tmpFollowStatistic: AccountEntity.FollowStatistic
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfFollowStatistic)
          _tmpFollowStatistic = __followStatisticConverter.gson.fromJson(_tmp_6, AccountEntity.FollowStatistic::class.java)
          val _tmpGameStatusesStatistic: AccountEntity.GameStatusesStatistic
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfGameStatusesStatistic)
          _tmpGameStatusesStatistic = __gameStatusesStatisticConverter.gson.fromJson(_tmp_7, AccountEntity.GameStatusesStatistic::class.java)
          val _tmpLevelStatistic: AccountEntity.LevelStatistic
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfLevelStatistic)
          _tmpLevelStatistic = __levelStatisticConverter.gson.fromJson(_tmp_8, AccountEntity.LevelStatistic::class.java)
          _result = AccountEntity(id = _tmpId, login = _tmpLogin, fullName = _tmpFullName, email =
              _tmpEmail, bio = _tmpBio, imageUrl = _tmpImageUrl, backgroundUrl = _tmpBackgroundUrl,
              externalIdType = _tmpExternalIdType, externalIdImports = _tmpExternalIdImports,
              isClosed = _tmpIsClosed, isPaid = _tmpIsPaid, activated = _tmpActivated, platforms =
              _tmpPlatforms, notificationsSettingsItems = _tmpNotificationsSettingsItems,
              followStatistic = _tmpFollowStatistic, gameStatusesStatistic =
              _tmpGameStatusesStatistic, levelStatistic = _tmpLevelStatistic)
        } else {
          _result = null
        }
        // Each emission is a newly built entity reflecting the current first row, not a modified
        // earlier instance.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(id) always yields exactly one row, even on an empty table, so the result is 0 there
   * rather than null; with three rows holding ids it is 3.
   */
  public override suspend fun getCount(): Int? {
    val _sql: String = "SELECT COUNT(id) FROM accounts"
    // Read-only connection without a transaction, as in getAll.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The 64-bit count is narrowed to Int before being returned.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of getCount: it emits the current count on collection and again after each change to
   * accounts, for example 0 after deleteAll and 1 after insertWithClear.
   */
  public override fun observeCount(): Flow<Int?> {
    val _sql: String = "SELECT COUNT(id) FROM accounts"
    return createFlow(__db, false, arrayOf("accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LIMIT 1 returns at most one id; with no ORDER BY, SQLite decides which row comes first when
   * several exist, and an empty table yields null.
   */
  public override suspend fun getFirst(): Long? {
    val _sql: String = "SELECT id FROM accounts LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same id query as getFirst without LIMIT and keeps it under observation; only the
   * first row stepped to is read, so extra rows never affect the emitted value.
   */
  public override fun observeLatest(): Flow<Long?> {
    val _sql: String = "SELECT id FROM accounts"
    // Re-queries whenever accounts changes, so after insertWithClear the flow emits the new
    // account's id, and after deleteAll it emits null.
    return createFlow(__db, false, arrayOf("accounts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  private class InsertOrReplaceAdapter : EntityInsertAdapter<AccountEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `accounts` (`id`,`login`,`fullName`,`email`,`bio`,`imageUrl`,`backgroundUrl`,`externalIdType`,`externalIdImports`,`closed`,`paid`,`activated`,`platforms`,`notificationSettingsItems`,`followStatistic`,`gameStatusesStatistic`,`levelStatistic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
      throw NullPointerException()
    }
  }

  private class DeleteAdapter : EntityDeleteOrUpdateAdapter<AccountEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `accounts` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
      statement.bindLong(1, entity.id)
    }
  }

  public companion object {
    /**
     * Returns an empty list, since each converter this class uses is either created in its own
     * fields or called statically, so none has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
