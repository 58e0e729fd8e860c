/*
 * RecyclerView adapter that shows store links as rows with a logo, a name and a share button. Each
 * bind connects the row click and the share click to the two callbacks given at construction.
 * Submitted lists are diffed first by id and then by full equality.
 */
package io.zalritec.stashapp.ui.game.detail.stores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.zalritec.stashapp.databinding.ItemStoreLinkBinding
import io.zalritec.stashapp.domain.model.store.StoreLink

class StoreLinksAdapter(
    private val onClickListener: (StoreLink) -> Unit,
    private val onShareClickListener: (StoreLink) -> Unit,
) : ListAdapter<StoreLink, StoreLinksAdapter.Holder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        val binding =
            ItemStoreLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(
        holder: Holder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class Holder(private val binding: ItemStoreLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind because holders are recycled, and old listeners
         * would still fire for a previous item.
         */
        fun bind(item: StoreLink) {
            binding.imageStoreLogo.setImageResource(item.store.iconRes)
            binding.textStoreName.text = item.name
            itemView.setOnClickListener { onClickListener(item) }
            binding.btnShare.setOnClickListener { onShareClickListener(item) }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StoreLink>() {

            override fun areItemsTheSame(
                old: StoreLink,
                new: StoreLink
            ): Boolean {
                // Matching by id lets a changed entry update in place instead of being removed and
                // inserted again.
                return old.id == new.id
            }

            override fun areContentsTheSame(
                old: StoreLink,
                new: StoreLink
            ): Boolean {
                // Uses StoreLink's equals to decide whether the row must be bound again.
                return old == new
            }
        }
    }
}
