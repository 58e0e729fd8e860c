/*
 * Lists the goals offered in onboarding; each pairs an icon text with the string resource for its
 * description.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model

import androidx.annotation.StringRes
import io.zalritec.stashapp.R

enum class Goal(val iconText: String, @StringRes val descriptionRes: Int) {
    TRACK("\uD83C\uDFAE", R.string.goal_track),
    BACKLOG("\uD83D\uDCDA", R.string.goal_backlog),
    DISCOVER("\uD83D\uDD0D", R.string.goal_discover),
    REVIEW("\u270D\uFE0F", R.string.goal_review),
    FRIENDS("\uD83D\uDC65", R.string.goal_friends),
    STATISTICS("\uD83D\uDCCA", R.string.goal_statistics),
}
