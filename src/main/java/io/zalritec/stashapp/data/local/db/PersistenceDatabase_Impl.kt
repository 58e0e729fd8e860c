/*
 * Implements PersistenceDatabase for Room, which drives its open delegate on every connection. On
 * a new file the delegate creates both tables and stamps the identity hash. Around migrations it
 * runs the pre- and post-migrate hooks. It then validates the live accounts and platforms layouts
 * against the expected ones, and onOpen starts the invalidation tracker. The DAOs are built lazily
 * from this instance, and both auto-migration hooks return empty collections.
 */
package io.zalritec.stashapp.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import io.zalritec.stashapp.data.local.db.dao.AccountDao
import io.zalritec.stashapp.data.local.db.dao.AccountDao_Impl
import io.zalritec.stashapp.data.local.db.dao.PlatformDao
import io.zalritec.stashapp.data.local.db.dao.PlatformDao_Impl
import kotlin.reflect.KClass

internal class PersistenceDatabase_Impl : PersistenceDatabase() {
  /**
   * Built on first access and reused afterwards; Kotlin's default lazy is synchronized, so
   * concurrent first reads still share one AccountDao_Impl.
   */
  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _platformDao: Lazy<PlatformDao> = lazy {
    PlatformDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first argument must equal the @Database version, 17; the second string is the identity
    // hash that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(17,
        "2ff337b7bb90783f07f19ff3e73bf5d8", "56106a97afe53c372bcb89ab0633b031") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Booleans are stored as INTEGER NOT NULL and converter-backed fields as TEXT. Every
        // column here must match the entry built for it in onValidateSchema, or validation fails
        // on the next open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`id` INTEGER NOT NULL, `login` TEXT NOT NULL, `fullName` TEXT, `email` TEXT, `bio` TEXT, `imageUrl` TEXT, `backgroundUrl` TEXT, `externalIdType` TEXT, `externalIdImports` TEXT, `closed` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `platforms` TEXT, `notificationSettingsItems` TEXT NOT NULL, `followStatistic` TEXT NOT NULL, `gameStatusesStatistic` TEXT NOT NULL, `levelStatistic` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `platforms` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `generation` INTEGER, `latest_release_date` INTEGER, `family_id` INTEGER, `family_name` TEXT, PRIMARY KEY(`id`))")
        // Room's bookkeeping table keeps exactly one row, id 42; INSERT OR REPLACE overwrites that
        // row instead of adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ff337b7bb90783f07f19ff3e73bf5d8')")
      }

      // Only the entity tables are dropped here; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `accounts`")
        connection.execSQL("DROP TABLE IF EXISTS `platforms`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Lets the invalidation tracker, which watches accounts and platforms, observe this
        // connection so writes can notify observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks each table in turn and returns at the first mismatch, so a bad accounts table hides
      // any problem in platforms. The failure message shows the expected and found layouts.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAccounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, not-null, primary-key position, default value
        // and origin; for example id is INTEGER, not null and primary-key position 1, while
        // login's 0 marks it as a non-key column.
        _columnsAccounts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("login", TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("fullName", TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("bio", TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("backgroundUrl", TableInfo.Column("backgroundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("externalIdType", TableInfo.Column("externalIdType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("externalIdImports", TableInfo.Column("externalIdImports", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("closed", TableInfo.Column("closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("paid", TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("activated", TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("platforms", TableInfo.Column("platforms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("notificationSettingsItems", TableInfo.Column("notificationSettingsItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("followStatistic", TableInfo.Column("followStatistic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("gameStatusesStatistic", TableInfo.Column("gameStatusesStatistic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccounts.put("levelStatistic", TableInfo.Column("levelStatistic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty, so the existing table must also have no foreign keys or indices to
        // compare equal.
        val _foreignKeysAccounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccounts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccounts: TableInfo = TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts)
        // Reads the live column, key and index layout of accounts from the open connection.
        val _existingAccounts: TableInfo = TableInfo.read(connection, "accounts")
        // TableInfo equality compares the table name, columns, foreign keys and indices, so one
        // added nullable column is enough to fail.
        if (!_infoAccounts.equals(_existingAccounts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |accounts(io.zalritec.stashapp.data.local.db.model.AccountEntity).
              | Expected:
              |""".trimMargin() + _infoAccounts + """
              |
              | Found:
              |""".trimMargin() + _existingAccounts)
        }
        // These snake_case names, such as latest_release_date and family_id, must match the CREATE
        // statement for platforms exactly.
        val _columnsPlatforms: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlatforms.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatforms.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatforms.put("abbreviation", TableInfo.Column("abbreviation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatforms.put("generation", TableInfo.Column("generation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatforms.put("latest_release_date", TableInfo.Column("latest_release_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatforms.put("family_id", TableInfo.Column("family_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlatforms.put("family_name", TableInfo.Column("family_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlatforms: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlatforms: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlatforms: TableInfo = TableInfo("platforms", _columnsPlatforms, _foreignKeysPlatforms, _indicesPlatforms)
        val _existingPlatforms: TableInfo = TableInfo.read(connection, "platforms")
        if (!_infoPlatforms.equals(_existingPlatforms)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |platforms(io.zalritec.stashapp.data.local.db.model.PlatformEntity).
              | Expected:
              |""".trimMargin() + _infoPlatforms + """
              |
              | Found:
              |""".trimMargin() + _existingPlatforms)
        }
        // Reached only when both tables match their expected layouts.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No FTS shadow tables or views are declared, so both maps are empty and the tracker follows
   * only the two entity tables by name.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts", "platforms")
  }

  /**
   * Maps each DAO interface to the converter classes its generated implementation asks for, so
   * Room can match them against converters supplied at build time.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AccountDao::class, AccountDao_Impl.Companion.getRequiredConverters())
    _typeConvertersMap.put(PlatformDao::class, PlatformDao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no auto-migrations.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun clearAllTables() {
    // Passes false for foreign keys because neither table declares any; rows are deleted from both
    // tables while the tables themselves remain.
    super.performClear(false, "accounts", "platforms")
  }

  /**
   * Reading this resolves the lazy, so the first access creates the DAO.
   */
  public override val accountDao: AccountDao
    get() = _accountDao.value

  public override val platformDao: PlatformDao
    get() = _platformDao.value
}
