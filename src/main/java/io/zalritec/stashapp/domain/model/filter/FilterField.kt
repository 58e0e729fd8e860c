package io.zalritec.stashapp.domain.model.filter

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * Fields a list can be filtered by. key is the clause name in the filter query
 * (see FilterData.toQueryString) and titleStringId the field's label.
 */
enum class FilterField(
    override val key: String,
    @StringRes val titleStringId: Int,
) : EnumWithKey {
    CATEGORY("gameCategory", R.string.filter_field_category),
    PLATFORM("platforms", R.string.filter_field_platform),
    GENRE("genres", R.string.filter_field_genre),
    THEME("themes", R.string.filter_field_theme),
    MODE("modes", R.string.filter_field_mode),
    PERSPECTIVE("playerPerspectives", R.string.filter_field_perspective),
    RELEASE_PERIOD("years", R.string.filter_field_release_period),
    LANGUAGE("langSupport", R.string.filter_field_language),
    OWNED("owned", R.string.filter_field_owned),
    ONLY_RELEASED("released", R.string.filter_field_only_released),
    MARKERS("tags", R.string.filter_field_markers),
}
