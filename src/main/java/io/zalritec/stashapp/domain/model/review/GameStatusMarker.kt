/*
 * Defines sub-markers that refine a GameStatus and maps each status to the markers that apply to
 * it. listMarkersFor fills a persistent list builder according to the status and returns the built
 * immutable list. PersistentListParceler lets lists of these markers go through the shared
 * persistent-list parceling base.
 */
package io.zalritec.stashapp.domain.model.review

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

enum class GameStatusMarker(
  override val key: String,
  @StringRes val titleRes: Int,
  @DrawableRes val iconRes: Int
) : EnumWithKey {
  // playing
  ENDLESS("endless", R.string.marker_endless, R.drawable.ic_marker_endless),
  ON_PAUSE("onPause", R.string.marker_on_pause, R.drawable.ic_marker_pause),

  // beaten
  MAIN_STORY("mainStory", R.string.marker_main_story, R.drawable.ic_marker_main_story),
  MAIN_PLUS_EXTRAS("mainPlusExtras", R.string.marker_main_plus_extras, R.drawable.ic_marker_story_plus_extras),
  /**
   * The key completionists differs from the constant name, and it is the key that this entry
   * carries.
   */
  FULL_COMPLETION("completionists", R.string.marker_completion, R.drawable.ic_marker_full_complete),

  //archived
  ABANDONED("abandoned", R.string.marker_abandoned, R.drawable.ic_marker_abandoned),
  NOT_PLAYED("notPlayed", R.string.marker_not_played, R.drawable.ic_marker_not_played);

  companion object {

    /**
     * WANT adds nothing and so yields an empty list. PLAYING yields [ENDLESS, ON_PAUSE], in the
     * order the entries are added.
     */
    fun listMarkersFor(status: GameStatus): ImmutableList<GameStatusMarker> {
      // The adds happen on the builder, and build() turns the result into the returned immutable
      // list.
      return persistentListOf<GameStatusMarker>().builder().apply {
        when (status) {
          GameStatus.WANT -> {}
          GameStatus.PLAYING -> {
            add(ENDLESS)
            add(ON_PAUSE)
          }

          GameStatus.BEATEN -> {
            add(MAIN_STORY)
            add(MAIN_PLUS_EXTRAS)
            add(FULL_COMPLETION)
          }

          GameStatus.ARCHIVED -> {
            add(ABANDONED)
            add(NOT_PLAYED)
          }
        }
      }.build()
    }
  }

  object PersistentListParceler :
    BasePersistentListParceler<GameStatusMarker>(GameStatusMarker::class)
}
