package io.zalritec.stashapp.domain.model.filter

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R

/**
 * Fields a list can be sorted by. value is the sort field sent to the backend, titleRes its label
 * and defaultDirection the direction used until the user picks one.
 */
enum class SortField(
    val value: String,
    @StringRes val titleRes: Int,
    val defaultDirection: SortDirection,
) {
    ADDED_DATE("ADDED_DATE", R.string.sort_field_added_date, SortDirection.DESC),
    GAME_NAME("GAME_NAME", R.string.sort_field_game_name, SortDirection.ASC),
    RELEASE_DATE("RELEASE_DATE", R.string.sort_field_release_date, SortDirection.DESC),
    USER_SCORE("USER_SCORE", R.string.sort_field_user_score, SortDirection.DESC),
    RATING("RATING", R.string.sort_field_rating, SortDirection.DESC),
    POPULARITY("POPULARITY", R.string.sort_field_popularity, SortDirection.DESC),
    RELEVANCE("RELEVANCE", R.string.sort_field_relevance, SortDirection.DESC),
    REVIEW_ADDED_DATE("REVIEW_ADDED_DATE", R.string.sort_field_review_added_date, SortDirection.DESC),
    LIKES("LIKES", R.string.sort_field_likes, SortDirection.DESC);

    enum class SortDirection(val value: String) {
        ASC("ASC"),
        DESC("DESC"),
    }
}
