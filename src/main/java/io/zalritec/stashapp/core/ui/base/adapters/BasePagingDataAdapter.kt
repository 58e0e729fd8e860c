/*
 * Binds paged items into view holders: creation goes through the subclass's createItemViewHolder,
 * and binding hands each loaded item to the holder's bindItem.
 */
package io.zalritec.stashapp.core.ui.base.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BasePagingDataAdapter<T : Any>(
    diff: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, BaseViewHolder<T, ViewBinding>>(diff) {

    /**
     * getItem returns null for placeholders that are not loaded yet, so such rows are left
     * unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T, ViewBinding>, position: Int) {
        getItem(position)?.let(holder::bindItem)
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<T, ViewBinding> = createItemViewHolder(parent, viewType)

    abstract fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<T, ViewBinding>
}
