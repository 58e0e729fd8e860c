/*
 * Supplies the content of a MotionLayout: rating stars, the cover and the app logo. Each child is
 * tagged with a layoutId that the constraint sets position it by. On each composition it writes
 * the shared state and may set the composition source ref before emitting the children. invoke
 * only forwards the MotionLayoutScope to renderLayout.
 */
package io.zalritec.stashapp.ui.game.detail.share.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.review.Review

internal class ShareReviewImageLayoutLambda(
    private val state: MutableState<Unit>,
    private val strategy: InvalidationStrategy,
    private val ref: Ref<CompositionSource>,
    private val review: Review,
    private val image: Image?
) {
    @Composable
    fun renderLayout(scope: MotionLayoutScope) {
        // The state is written during every composition of this content.
        state.value = Unit
        // The ref is changed only while it is still Unknown and strategy.d() returns null. A value
        // already set is left alone.
        if (strategy.d() == null && ref.value == CompositionSource.Unknown) {
            ref.value = CompositionSource.Content
        }
        // The string "rating" must match an id in the ConstraintSet, or the stars get no
        // constraints. The same holds for "cover" and "app_logo" below.
        RatingStars(
            rating = review.rating,
            modifier = Modifier.layoutId("rating")
        )
        Cover(image, review, modifier = Modifier.layoutId("cover"))
        // The name is fully qualified because the domain Image model is imported in this file
        // under the same simple name.
        androidx.compose.foundation.Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier.layoutId("app_logo"),
            contentScale = ContentScale.Fit
        )
    }

    @Composable
    operator fun invoke(motionLayoutScope: MotionLayoutScope) {
        renderLayout(motionLayoutScope)
    }
}
