/*
 * A LinearLayout that acts as a single-choice group: tapping any child marks only that child
 * selected by view id and passes the id to onSelectedChangeListener.
 */
package io.zalritec.stashapp.ui.widgets.select_group

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

class SelectGroup :
    LinearLayout,
    View.OnClickListener {

    protected constructor() : super(null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var onSelectedChangeListener: ((Int) -> Unit)? = null

    val selectedId: Int?
        get() = children.firstOrNull { it.isSelected }
            ?.id

    private fun attachClickListeners() {
        children.forEach {
            it.setOnClickListener(this)
        }
    }

    fun select(id: Int) {
        children.forEach {
            // Children sharing the id all become selected; an unknown id clears every child, yet
            // the listener still receives it.
            it.isSelected = it.id == id
        }
        onSelectedChangeListener?.invoke(id)
    }

    /**
     * Reattaches listeners on each invalidate so children added after inflation also become
     * selectable.
     */
    override fun invalidate() {
        super.invalidate()

        attachClickListeners()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            select(v.id)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        attachClickListeners()
    }

}
