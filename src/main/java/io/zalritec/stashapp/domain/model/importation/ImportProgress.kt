/*
 * Holds one snapshot of an import run: its status, an optional error and running game counters,
 * plus a processed fraction and percentage derived from them. Callers start from createInitial,
 * which is in progress with every counter at zero. They check hasTotalGames before relying on
 * progress, because the fraction is computed once, when the object is built.
 */
package io.zalritec.stashapp.domain.model.importation

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

data class ImportProgress(
  val status: ImportProgressStatus,
  val error: ImportError? = null,
  val totalGamesCount: Int,
  val processedGamesCount: Int,
  val addedGamedCount: Int,
  val updatedGamesCount: Int,
  val notFoundGamesCount: Int,
) {

  /**
   * This is float division, so 25 of 100 gives 0.25, while a zero total gives NaN (0/0) or
   * Infinity instead of throwing.
   */
  val progress: Float = processedGamesCount.toFloat() / totalGamesCount

  /**
   * The value is truncated toward zero, so a progress of 0.257 gives 25.
   */
  private val percent: Int = (progress * 100).toInt()

  fun hasTotalGames(): Boolean {
    return totalGamesCount != 0
  }

  val isFinished: Boolean
    get() = status == ImportProgressStatus.FINISHED

  val isInProgress: Boolean
    get() = status == ImportProgressStatus.IN_PROGRESS

  enum class ImportProgressStatus(override val key: String) : EnumWithKey {
    IN_PROGRESS("IN_PROGRESS"),
    FINISHED("FINISHED")
  }

  /**
   * Each error pairs its key with a string resource for display, and UNKNOWN uses the common error
   * text.
   */
  enum class ImportError(override val key: String, @StringRes val stringRes: Int) : EnumWithKey {
    UNKNOWN("UNKNOWN", R.string.error_common),

    LIMIT_REACHED(
      "STEAM_IMPORT_DAY_LIMIT_REACHED",
      R.string.importation_error_reached_limit
    ),

    PRIVATE_PROFILE(
      "STEAM_ID_NOT_VISIBLE",
      R.string.importation_error_private_profile
    ),

    EMPTY_GAME_LIST(
      "STEAM_USER_GAMES_LIST_IS_EMPTY",
      R.string.importation_error_empty_game_list
    );
  }

  companion object {
    fun createInitial(): ImportProgress = ImportProgress(
      status = ImportProgressStatus.IN_PROGRESS,
      totalGamesCount = 0,
      processedGamesCount = 0,
      addedGamedCount = 0,
      updatedGamesCount = 0,
      notFoundGamesCount = 0,
    )
  }
}
