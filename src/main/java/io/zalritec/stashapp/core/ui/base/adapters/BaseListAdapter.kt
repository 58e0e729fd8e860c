/*
 * Base RecyclerView ListAdapter that passes item binding and attach and detach events on to
 * BaseViewHolder, so subclasses only build holders in createItemViewHolder. Items come from the
 * list submitted to ListAdapter and are diffed with the given ItemCallback. Each clickable holder
 * gets one click listener when it is created, and that listener looks up the item from the
 * holder's current position at click time.
 */
package io.zalritec.stashapp.core.ui.base.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.zalritec.stashapp.core.ui.base.listeners.OnItemClickListener

abstract class BaseListAdapter<T : Any>(
    diff: DiffUtil.ItemCallback<T>,
    private val itemClickListener: OnItemClickListener<T>?
) : ListAdapter<T, BaseViewHolder<T, *>>(diff) {

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
        val entity = getItem(position)
        holder.bindItem(entity)
    }

    /**
     * Final, so partial rebinds always give bindItem the payload list; only the overload without
     * payloads can be overridden.
     */
    final override fun onBindViewHolder(
        holder: BaseViewHolder<T, *>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val entity = getItem(position)
        holder.bindItem(entity, payloads)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, *> {
        val holder = createItemViewHolder(parent, viewType)
        setupClickListener(holder)
        return holder
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<T, *>) {
        holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T, *>) {
        holder.onDetachedFromWindow()
    }

    abstract fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<T, *>

    private fun setupClickListener(holder: BaseViewHolder<T, *>) {
        if (holder.isClickable) {
            holder.itemView.setOnClickListener {
                onItemClicked(holder, it)
            }
        }
    }

    private fun onItemClicked(holder: BaseViewHolder<T, *>, v: View) {
        val adPosition = holder.adapterPosition
        // A negative position means the holder is no longer bound to an item, so the click is
        // dropped instead of being passed to getItem.
        if (adPosition >= 0) {
            itemClickListener?.onItemClick(getItem(adPosition))
        }
    }
}
