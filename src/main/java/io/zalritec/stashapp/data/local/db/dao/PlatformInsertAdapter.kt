/*
 * Binds a PlatformEntity to an INSERT OR IGNORE into platforms, so a row whose id already exists
 * is skipped rather than changed.
 */
package io.zalritec.stashapp.data.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import io.zalritec.stashapp.data.local.db.model.PlatformEntity

internal class PlatformInsertAdapter : EntityInsertAdapter<PlatformEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `platforms` (`id`,`name`,`abbreviation`,`generation`,`latest_release_date`,`family_id`,`family_name`) VALUES (?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PlatformEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.abbreviation)
    // Nullable fields get bindNull instead of a number, and generation is widened to Long because
    // the statement binds integers as Long.
    val _tmpGeneration: Int? = entity.generation
    if (_tmpGeneration == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpGeneration.toLong())
    }
    val _tmpLatestReleaseDate: Long? = entity.latestReleaseDate
    if (_tmpLatestReleaseDate == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpLatestReleaseDate)
    }
    // The embedded family spans columns 6 and 7, and a null family stores NULL in both, which the
    // DAO reads back as a null family.
    val _tmpFamily: PlatformEntity.Family? = entity.family
    if (_tmpFamily != null) {
      statement.bindLong(6, _tmpFamily.id)
      statement.bindText(7, _tmpFamily.name)
    } else {
      statement.bindNull(6)
      statement.bindNull(7)
    }
  }
}
