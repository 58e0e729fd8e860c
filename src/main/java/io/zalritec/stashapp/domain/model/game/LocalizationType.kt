/*
 * Kinds of game localization, each with a numeric id from 1 to 3 for EnumWithId and a label
 * resource for display.
 */
package io.zalritec.stashapp.domain.model.game

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithId

enum class LocalizationType(
    override val id: Int,
    @StringRes val labelRes: Int
) : EnumWithId {
    AUDIO(1, R.string.localization_audio),
    SUBTITLES(2, R.string.localization_subtitles),
    INTERFACE(3, R.string.localization_interface);
}
