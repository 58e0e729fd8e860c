/*
 * Fills a calendar row for a game with its review: hot marker, auto-sized name, release day, month
 * and year, the game card and a row of platform labels. bindContent drives all of it from the
 * bound item. bindPlatforms rebuilds the labels on every bind because a recycled holder still
 * carries the previous game's views.
 */
package io.zalritec.stashapp.ui.base.holders

import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.ui.base.adapters.BaseViewHolder
import io.zalritec.stashapp.core.utils.extentions.toFormattedString
import io.zalritec.stashapp.databinding.ItemGameCalendarBinding
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.ui.widgets.game.GameCardView

class CalendarGameHolder protected constructor() :
    BaseViewHolder<GameWithReview, ItemGameCalendarBinding>(null!!) {

    private fun bindPlatforms(platforms: List<Platform>?) {
        with(getBinding()) {
            // The first child is kept, previously added platform views are removed
            if (this.container.childCount > 1) {
                // For example, with four children removeViews(1, 3) drops the three old labels and
                // keeps the first child.
                this.container.removeViews(1, this.container.childCount - 1)
            }
            if (platforms.isNullOrEmpty()) {
                // An empty id array stops the flow from referencing the views that were just
                // removed.
                this.flow.referencedIds = IntArray(0)
                return
            }
            platforms.forEach { platform ->
                this.container.addView(
                    MaterialTextView(
                        ContextThemeWrapper(
                            itemView.context,
                            R.style.Widget_Stash_PlatformTextView
                        )
                    ).apply {
                        this.text = platform.name
                        // The view id is the platform id, so the flow below can reference each
                        // label by that id.
                        this.id = platform.id.toInt()
                    }
                )
            }
            this.flow.referencedIds =
                platforms.map { platform -> platform.id.toInt() }.toIntArray()
        }
    }

    override fun bindContent() {
        getBinding().also {
            it.textFire.isVisible = requireItem().game.isHot
            // Autosizing is switched off and the size reset to 20sp, so a recycled view does not
            // start from the previous name's shrunken size.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                it.textName,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
            it.textName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            it.textName.text = requireItem().game.name
            // Uniform autosizing between 10sp and 20sp in 1sp steps is turned back on in a posted
            // runnable, so it runs after this bind has set the new text.
            it.textName.post {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    getBinding().textName,
                    10,
                    20,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
            requireItem().game.firstReleaseDate?.let { date ->
                it.textDate.text = date.toFormattedString("d\nMMM")
                it.textStatus.text = date.toFormattedString("yyyy")
            } ?: run {
                it.textDate.text = ""
                it.textStatus.text = ""
            }

            it.gameCard.bindGame(requireItem())
            bindPlatforms(platforms = requireItem().game.platforms)
        }
    }
}
