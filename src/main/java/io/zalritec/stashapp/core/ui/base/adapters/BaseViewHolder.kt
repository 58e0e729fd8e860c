/*
 * Holds the current item and the view binding for one row; bindItem stores the item, then calls
 * bindContent, which each subclass implements to fill its views.
 */
package io.zalritec.stashapp.core.ui.base.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : Any, out VB : ViewBinding>(
    private val binding: VB,
    val isClickable: Boolean = false
) : RecyclerView.ViewHolder(binding.root){

    /**
     * Calling requireItem before the first bindItem throws, since this property is lateinit.
     */
    protected lateinit var item: T
    private var payloads: List<Any>? = null

    fun bindItem(item: T, payloads: List<Any>? = null) {
        this.item = item
        this.payloads = payloads
        bindContent()
    }

    protected abstract fun bindContent()

    protected open fun getBinding(): VB = binding

    protected fun requireItem() = item

    open fun onAttachedToWindow() {}

    open fun onDetachedFromWindow() {}
}
