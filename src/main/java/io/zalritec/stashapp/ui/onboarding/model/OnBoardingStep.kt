/*
 * Lists the onboarding steps, each pairing a title and description string resource with a bundled
 * raw video. Ordinals and entries follow declaration order. videoUri turns the raw resource ID
 * into a Uri that Media3's raw resource data source can read.
 */
package io.zalritec.stashapp.ui.onboarding.model

import android.net.Uri
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.media3.datasource.RawResourceDataSource
import io.zalritec.games.tracker.stashapp.R

@Immutable
enum class OnBoardingStep(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @RawRes val videoRes: Int,
) {
    DISCOVER_GAMES(
        titleRes = R.string.ob_discover_games_title,
        descriptionRes = R.string.ob_discover_games_desc,
        videoRes = R.raw.video_discover_games,
    ),
    MANAGE_COLLECTION(
        titleRes = R.string.ob_manage_collections_title,
        descriptionRes = R.string.ob_manage_collections_desc,
        videoRes = R.raw.video_manage_collection,
    ),
    FOLLOW_FRIENDS(
        titleRes = R.string.ob_follow_friends_title,
        descriptionRes = R.string.ob_follow_friends_desc,
        videoRes = R.raw.video_follow_friends,
    );

    /**
     * Rebuilt on each access rather than stored, so it always matches videoRes; the result is the
     * Uri form that RawResourceDataSource reads.
     */
    val videoUri: Uri
        get() = RawResourceDataSource.buildRawResourceUri(videoRes)
}
