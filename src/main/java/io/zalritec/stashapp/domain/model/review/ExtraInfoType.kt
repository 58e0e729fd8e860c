/*
 * Lists the kinds of extra information a review can carry, each with a key, an icon, an optional
 * locked-state icon, a title and a statistic flag. The three entries whose flag is false, and
 * PLATFORMS, supply a locked icon. The other statistic entries pass null, so they have no separate
 * locked icon.
 */
package io.zalritec.stashapp.domain.model.review

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class ExtraInfoType(
  override val key: String,
  @DrawableRes val iconRes: Int,
  @DrawableRes val lockedIconRes: Int?,
  @StringRes val titleRes: Int,
  val statistic: Boolean
) : EnumWithKey {
  PLATFORMS(
    "platforms",
    R.drawable.ic_platforms,
    R.drawable.ic_platforms_locked,
    R.string.extra_info_platforms,
    true
  ),
  /**
   * The key here is playingDate, not the constant name, and that key is the value this entry
   * exposes.
   */
  PLAYING_DATES("playingDate", R.drawable.ic_dates, null, R.string.extra_info_dates, true),
  BEATEN_TIMES("beatenTimes", R.drawable.ic_beaten_times, null, R.string.extra_info_beaten_times, true),
  PLAYING_TIME("playingTime", R.drawable.ic_time, null, R.string.extra_info_play_time, true),
  PROGRESS("progress", R.drawable.ic_percent, null, R.string.extra_info_progress, true),

  PRIVATE_NOTES(
    "privateNote",
    R.drawable.ic_notes,
    R.drawable.ic_notes_locked,
    R.string.extra_info_private_notes,
    false
  ),
  IMAGE("stashImages", R.drawable.ic_gallery, R.drawable.ic_gallery_locked, R.string.extra_info_image, false),
  LINK("externalLink", R.drawable.ic_link, R.drawable.ic_link_locked, R.string.extra_info_link, false),
}
