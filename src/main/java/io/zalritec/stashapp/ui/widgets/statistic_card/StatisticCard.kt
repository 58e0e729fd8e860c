/*
 * A vertical, centered card showing a caption over a value that is either an image or a text. The
 * XML attributes read in init set the caption, image, text and type, and type decides which of the
 * two value views is visible.
 */
package io.zalritec.stashapp.ui.widgets.statistic_card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.dp
import io.zalritec.stashapp.databinding.ViewStatisticCardBinding

class StatisticCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    private val binding = ViewStatisticCardBinding.inflate(LayoutInflater.from(context), this)


    var caption: CharSequence?
        get() = binding.caption.text
        set(value) {
            binding.caption.text = value
        }

    /**
     * The default is stored without running this setter, so both value views keep their layout
     * visibility until init assigns type.
     */
    var type: Type = Type.IMAGE
        set(value) {
            field = value
            binding.ivValue.isVisible = value == Type.IMAGE
            binding.tvValue.isVisible = value == Type.TEXT
        }

    var valueImage: Drawable?
        get() = binding.ivValue.drawable
        set(value) {
            binding.ivValue.setImageDrawable(value)
        }
    var valueText: CharSequence?
        get() = binding.tvValue.text
        set(value) {
            binding.tvValue.text = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(12.dp, 16.dp, 12.dp, 16.dp)
        setBackgroundResource(R.drawable.bg_rounded_rect_8)
        elevation = resources.getDimensionPixelOffset(R.dimen.elevation_2).toFloat()
        context.theme.obtainStyledAttributes(
            attrs,
            io.zalritec.stashapp.R.styleable.StatisticCard,
            defStyle,
            0
        ).apply {
            try {
                // Styleable attributes are read by position: 0 caption, 1 type, 2 image, 3 text.
                caption = this.getString(0)
                valueImage = getDrawable(2)
                valueText = getString(3)
                // The type attribute is matched against enum ordinals, defaulting to 0. For
                // example, 1 gives TEXT, which hides ivValue and shows tvValue, while a value with
                // no matching ordinal makes first throw.
                type = Type.entries.first { it.ordinal == getInt(1, 0) }
            } finally {
                recycle()
            }
        }
    }

    enum class Type {
        IMAGE,
        TEXT
    }
}
