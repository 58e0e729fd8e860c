/*
 * Shows Humble bundles in a RecyclerView list adapter that diffs new lists against the current
 * one. Rows match when their ids match, and a row is rebound only when the whole bundle differs.
 * Each holder fills in the title, main image, logo, category stamp and days-left text. A click
 * listener attached once when the holder is created looks up the holder's current item at tap time
 * and passes it to the caller's callback.
 */
package io.zalritec.stashapp.ui.stores.humble

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import io.zalritec.stashapp.databinding.ItemHumbleBundleBinding
import io.zalritec.stashapp.domain.model.store.HumbleBundle

class HumbleBundlesAdapter(
    private val onClickListener: (HumbleBundle) -> Unit,
) : ListAdapter<HumbleBundle, HumbleBundlesAdapter.HumbleBundleHolder>(diffCallback) {

    companion object {

        /**
         * The id decides which row an item occupies, so a bundle whose fields change updates in
         * place instead of being removed and re-inserted.
         */
        private val diffCallback: DiffUtil.ItemCallback<HumbleBundle> =
            object : DiffUtil.ItemCallback<HumbleBundle>() {
                override fun areItemsTheSame(
                    old: HumbleBundle,
                    new: HumbleBundle,
                ): Boolean {
                    return old.id == new.id
                }

                override fun areContentsTheSame(
                    old: HumbleBundle,
                    new: HumbleBundle,
                ): Boolean {
                    return old == new
                }

            }
    }

    override fun onBindViewHolder(holder: HumbleBundleHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HumbleBundleHolder {
        val binding = ItemHumbleBundleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is set once per holder rather than in bind, and it reads the position only
        // when tapped, so it follows items that have moved.
        return HumbleBundleHolder(binding).apply {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // The position is NO_POSITION when the item was removed or a layout is pending,
                // and such taps are ignored.
                if (position != RecyclerView.NO_POSITION) onClickListener(getItem(position))
            }
        }
    }

    inner class HumbleBundleHolder(
        private val binding: ItemHumbleBundleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bundle: HumbleBundle) {
            binding.run {
                textTitle.text = bundle.title
                imageMain.load(bundle.imageUrl)
                imageLogo.load(bundle.logoUrl)
                textStamp.text = bundle.category.title
                // The context lets the bundle build its days-left text.
                textDaysCount.text = bundle.daysLeftText(itemView.context)
            }
        }
    }
}
