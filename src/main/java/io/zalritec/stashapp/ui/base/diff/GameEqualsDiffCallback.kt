/*
 * Diff rules for game lists: two entries are the same item when their games share an id, and
 * unchanged when they are equal as wholes.
 */
package io.zalritec.stashapp.ui.base.diff

import androidx.recyclerview.widget.DiffUtil
import io.zalritec.stashapp.domain.model.game.GameWithReview

object GameEqualsDiffCallback : DiffUtil.ItemCallback<GameWithReview>() {
    override fun areItemsTheSame(oldItem: GameWithReview, newItem: GameWithReview): Boolean
        = oldItem.game.id == newItem.game.id

    override fun areContentsTheSame(oldItem: GameWithReview, newItem: GameWithReview): Boolean
        = oldItem == newItem
}
