/*
 * Defines the four game statuses, each with a key equal to its name and with title, description
 * and icon resources. GameStatusMarker.listMarkersFor branches on every one of these values, so a
 * new status needs a matching branch there.
 */
package io.zalritec.stashapp.domain.model.review

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class GameStatus(
  override val key: String,
  @StringRes val titleRes: Int,
  @StringRes val descriptionRes: Int,
  @DrawableRes val iconRes: Int
) : EnumWithKey {
  WANT("WANT", R.string.status_want, R.string.status_want_desc, R.drawable.ic_status_want),
  PLAYING("PLAYING", R.string.status_playing, R.string.status_playing_desc, R.drawable.ic_status_playing),
  BEATEN("BEATEN", R.string.status_beaten, R.string.status_beaten_desc, R.drawable.ic_status_beaten),
  ARCHIVED("ARCHIVED", R.string.status_archived, R.string.status_archived_desc, R.drawable.ic_status_archived),
}
