/*
 * Binds a PlatformEntity to an UPDATE OR ABORT of the platforms row with the same id, rewriting
 * every column including id, and a constraint violation aborts the statement.
 */
package io.zalritec.stashapp.data.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import io.zalritec.stashapp.data.local.db.model.PlatformEntity

internal class PlatformUpdateAdapter : EntityDeleteOrUpdateAdapter<PlatformEntity>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `platforms` SET `id` = ?,`name` = ?,`abbreviation` = ?,`generation` = ?,`latest_release_date` = ?,`family_id` = ?,`family_name` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PlatformEntity) {
    // The id is read once and bound twice, at 1 as the new value and at 8 in the WHERE clause, so
    // a row is only ever rewritten under its own id.
    val _tmpId: Long = entity.id
    statement.bindLong(1, _tmpId)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.abbreviation)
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
    val _tmpFamily: PlatformEntity.Family? = entity.family
    if (_tmpFamily != null) {
      statement.bindLong(6, _tmpFamily.id)
      statement.bindText(7, _tmpFamily.name)
    } else {
      // Both family columns become NULL together when there is no family.
      statement.bindNull(6)
      statement.bindNull(7)
    }
    statement.bindLong(8, _tmpId)
  }
}
