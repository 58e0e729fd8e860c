/*
 * Shows a list of StoreLink items as rows with a name and a store icon, and passes a tapped item
 * to the caller's callback. ListAdapter diffs each submitted list with diffCallback, then binds
 * the changed rows through StoreHolder.
 */
package io.zalritec.stashapp.ui.stores.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.zalritec.stashapp.databinding.ItemStoreBinding
import io.zalritec.stashapp.domain.model.store.StoreLink

class StoresAdapter(
    private val onClickListener: (StoreLink) -> Unit
) : ListAdapter<StoreLink, StoresAdapter.StoreHolder>(diffCallback) {
    inner class StoreHolder(private val binding: ItemStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(storeLink: StoreLink) {
            binding.textName.setText(storeLink.name)
            binding.imageLogo.setImageResource(storeLink.store.iconRes)
        }
    }

    override fun onBindViewHolder(holder: StoreHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreHolder {
        val binding = ItemStoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The listener is set once per holder and reads the holder's position at click time, so it
        // follows whatever item the row was last bound to.
        return StoreHolder(binding).also { holder ->
            binding.root.setOnClickListener { onClickListener(getItem(holder.adapterPosition)) }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<StoreLink>() {
            // Matching ids mark the same row, so DiffUtil can report moves and changes instead of
            // a removal plus an insertion.
            override fun areItemsTheSame(oldItem: StoreLink, newItem: StoreLink): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: StoreLink, newItem: StoreLink): Boolean {
                // Relies on StoreLink equality, and a false result makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
