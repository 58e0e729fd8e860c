/*
 * Diff rules for game lists where item identity depends only on whether the old entry's game id is
 * -1, while contents compare by equality.
 */
package io.zalritec.stashapp.ui.base.diff

import androidx.recyclerview.widget.DiffUtil
import io.zalritec.stashapp.domain.model.game.GameWithReview

object GameNotEqualsDiffCallback : DiffUtil.ItemCallback<GameWithReview>() {
    override fun areItemsTheSame(oldItem: GameWithReview, newItem: GameWithReview): Boolean
        = oldItem.game.id == -1L

    override fun areContentsTheSame(oldItem: GameWithReview, newItem: GameWithReview): Boolean
        = oldItem == newItem
}
