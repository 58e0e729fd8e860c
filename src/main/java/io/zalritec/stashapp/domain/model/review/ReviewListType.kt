/*
 * Names three review lists, each with a key, a route name and a title resource. In every entry the
 * key and the routeName are equal.
 */
package io.zalritec.stashapp.domain.model.review

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R

enum class ReviewListType(
  val key: String,
  val routeName: String,
  @StringRes val titleRes: Int
) {
  WANT("want", "want", R.string.reviews_title_want),
  PLAYED("played", "played", R.string.reviews_title_played),
  REVIEWS("reviews", "reviews", R.string.common_reviews)
}
