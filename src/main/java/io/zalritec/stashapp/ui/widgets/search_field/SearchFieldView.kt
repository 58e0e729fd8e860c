/*
 * A rounded, flat card wrapping a text search input. Its start icon becomes a back arrow while the
 * input is focused or activated. Its end icon gives way to a progress bar while loading. Callers
 * reach the input through searchInput and handle start icon taps through
 * setOnStartIconClickListener.
 */
package io.zalritec.stashapp.ui.widgets.search_field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout.END_ICON_CLEAR_TEXT
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.colorRes
import io.zalritec.stashapp.databinding.ViewSerchFieldBinding

class SearchFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewSerchFieldBinding.inflate(LayoutInflater.from(context), this)

    val searchInput: TextInputEditText
        get() = binding.inputSearch

    /**
     * While true, the clear-text end icon is removed so the progress bar shows alone; setting
     * false restores the clear button and hides the bar.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            binding.searchLayout.endIconMode = if (value) {
                END_ICON_NONE
            } else {
                END_ICON_CLEAR_TEXT
            }
            binding.progressBarSearch.isVisible = value
        }

    init {
        setCardBackgroundColor(colorRes(R.color.color_divider))
        cardElevation = 0F
        radius = context.resources.getDimensionPixelOffset(R.dimen.corner_8).toFloat()

        binding.inputSearch.setOnClickListener {
            activateSearch()
        }

        // Gaining focus shows the back arrow, and losing it restores the search icon.
        binding.inputSearch.setOnFocusChangeListener { _, hasFocus ->
            updateStartIcon(hasFocus)
        }
    }

    fun setOnStartIconClickListener(listener: (View) -> Unit) {
        binding.searchLayout.setStartIconOnClickListener {
            listener(it)
        }
    }

    fun activateSearch() {
        binding.inputSearch.requestFocus()
        // Also sets the back arrow directly, so the icon changes even when requestFocus fires no
        // focus change, as when the input already has focus.
        updateStartIcon(true)
    }

    private fun updateStartIcon(isBackIcon: Boolean) {
        val resId = if (isBackIcon) R.drawable.ic_back_arrow else R.drawable.ic_search_outline
        binding.searchLayout.setStartIconDrawable(resId)
    }
}
