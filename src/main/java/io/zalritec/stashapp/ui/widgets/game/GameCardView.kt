/*
 * Inflates the game card layout into this ConstraintLayout and gives out its cover image view; a
 * review's score can be shown as a badge.
 */
package io.zalritec.stashapp.ui.widgets.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import io.zalritec.stashapp.databinding.ViewGameCardBinding
import io.zalritec.stashapp.domain.model.review.Review

class GameCardView : ConstraintLayout {

    private lateinit var binding: ViewGameCardBinding

    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    init {
        // Attaching to this view makes the inflated layout its direct content.
        binding = ViewGameCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null score hides the badge; otherwise the badge shows the text of the score's toInt()
     * value.
     */
    private fun setUpScoreBadge(gameReview: Review) {
        binding.scoreBadge.apply {
            if (gameReview.score != null) {
                visibility = View.VISIBLE
                var scoreStr = gameReview.score!!.toInt().toString()
                badgeContent = scoreStr
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setUpCompleteBadge(gameReview: Review) {
    }

    /**
     * Returned so callers can load the cover image themselves.
     */
    fun getCoverImageView(): ImageView {
        return binding.coverIv
    }
}
