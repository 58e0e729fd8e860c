/*
 * Shows a stat row with a title, a value text and an optional left icon. Each public property
 * reads from and writes to the inflated views directly, so the views hold all of the state. The
 * init block reads the XML attributes once and assigns them through those same properties, so the
 * setters' side effects, such as hiding the icon, also apply to the XML values.
 */
package io.zalritec.stashapp.ui.widgets.stats

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import io.zalritec.stashapp.R
import io.zalritec.stashapp.databinding.ViewStatsBinding

class StatsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflates the layout with this view as its parent, so the title, value and icon views become
     * children of this ConstraintLayout.
     */
    private val binding = ViewStatsBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    /**
     * The getter returns the title's current text color, which is the color for its present state,
     * not the whole color list.
     */
    @get:ColorInt
    @setparam:ColorInt
    var titleColor: Int
        get() = binding.title.currentTextColor
        set(value) {
            binding.title.setTextColor(value)
        }

    @get:ColorInt
    @setparam:ColorInt
    var valueTextColor: Int
        get() = binding.value.currentTextColor
        set(value) {
            binding.value.setTextColor(value)
        }

    var capsTitle: Boolean
        get() = binding.title.isAllCaps
        set(value) {
            binding.title.isAllCaps = value
        }

    var valueText: CharSequence?
        get() = binding.value.text
        set(value) {
            binding.value.text = value
        }

    /**
     * Private, and set only from init, and only when the tint attribute is given.
     */
    private var iconTint: ColorStateList?
        get() = binding.icon.imageTintList
        set(value) {
            binding.icon.imageTintList = value
        }

    var leftIcon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            // A null drawable hides the icon, so leaving the icon attribute out of XML also hides
            // it.
            binding.icon.isVisible = value != null
            binding.icon.setImageDrawable(value)
        }

    init {
        // defStyleAttr and defStyleRes are both 0, so only the attributes in the XML and the theme
        // are read.
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.attrIdsThird, 0, 0)

        title = array.getString(R.styleable.attrIdsThird_statsTitle)
        // Both text colors fall back to white when the attribute is absent.
        titleColor = array.getColor(
            R.styleable.attrIdsThird_statsTitleTextColor,
            context.getColor(R.color.white)
        )
        valueTextColor = array.getColor(
            R.styleable.attrIdsThird_statsValueTextColor,
            context.getColor(R.color.white)
        )
        capsTitle = array.getBoolean(R.styleable.attrIdsThird_statsTitleAllCaps, false)
        valueText = array.getString(R.styleable.attrIdsThird_statsValue)
        leftIcon = array.getDrawable(R.styleable.attrIdsThird_statsIcon)
        // The tint is applied only when the attribute is present; otherwise the drawable keeps its
        // own colors. ColorStateList.valueOf uses the one color for every state.
        if (array.hasValue(R.styleable.attrIdsThird_statsIconTint))
            iconTint = ColorStateList.valueOf(
                array.getColor(
                    R.styleable.attrIdsThird_statsIconTint,
                    context.getColor(R.color.white)
                )
            )
        // The array is released only after all reads, since it must not be read once recycled.
        array.recycle()
    }
}
