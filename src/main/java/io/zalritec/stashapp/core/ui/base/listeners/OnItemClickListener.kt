package io.zalritec.stashapp.core.ui.base.listeners

/**
 * Declares a single click callback that receives the clicked item as Any.
 */
interface OnItemClickListener<T> {

    fun onItemClick(item: Any)
}
