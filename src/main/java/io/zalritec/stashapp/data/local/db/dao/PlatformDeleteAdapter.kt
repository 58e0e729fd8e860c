/*
 * Deletes the single platforms row whose id equals the entity's id and binds only that value,
 * ignoring the entity's other fields.
 */
package io.zalritec.stashapp.data.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import io.zalritec.stashapp.data.local.db.model.PlatformEntity

internal class PlatformDeleteAdapter : EntityDeleteOrUpdateAdapter<PlatformEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `platforms` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PlatformEntity) {
    statement.bindLong(1, entity.id)
  }
}
