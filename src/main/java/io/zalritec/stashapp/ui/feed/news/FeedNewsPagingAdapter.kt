/*
 * Shows a paged feed of news entries in a RecyclerView, with a layout chosen for each entry by its
 * info type. getItemViewType turns each item's FeedNewsType into its ordinal, and
 * onCreateViewHolder maps that ordinal back to a holder. Each typed holder's bindView first fills
 * the shared author and date header through setUpInfoBlock, then its own content. Clicks go to the
 * five constructor listeners, which the holders needing them reach by being inner classes. Game
 * cards and collection cards are drawn with Compose inside ComposeView slots wrapped in
 * StashTheme.
 */
package io.zalritec.stashapp.ui.feed.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import coil.load
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.ui.base.adapters.BaseDiffCallback
import io.zalritec.stashapp.core.ui.base.adapters.BasePagingDataAdapter
import io.zalritec.stashapp.core.ui.base.adapters.BaseViewHolder
import io.zalritec.stashapp.core.ui.base.listeners.OnItemClickListener
import io.zalritec.stashapp.core.utils.extentions.capitalized
import io.zalritec.stashapp.core.utils.extentions.format
import io.zalritec.stashapp.core.utils.extentions.getFormattedString
import io.zalritec.stashapp.core.utils.extentions.getString
import io.zalritec.stashapp.databinding.BlockFeedNewsInfoBinding
import io.zalritec.stashapp.databinding.ItemFeedNewsGameStatusBinding
import io.zalritec.stashapp.databinding.ItemFeedNewsHumbleBundleBinding
import io.zalritec.stashapp.databinding.ItemFeedNewsInformationBinding
import io.zalritec.stashapp.databinding.ItemFeedNewsPublicCollectionBinding
import io.zalritec.stashapp.databinding.ItemFeedNewsUnknownBinding
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.feed.BaseFeedNews
import io.zalritec.stashapp.domain.model.feed.FeedNewsInfo
import io.zalritec.stashapp.domain.model.feed.FeedNewsType
import io.zalritec.stashapp.domain.model.feed.GameStatusFeedNews
import io.zalritec.stashapp.domain.model.feed.HumbleBundleFeedNews
import io.zalritec.stashapp.domain.model.feed.InformationFeedNews
import io.zalritec.stashapp.domain.model.feed.PublicCollectionFeedNews
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.components.GameCard
import io.zalritec.stashapp.ui.compose.theme.StashTheme
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCard
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.loadAvatar
import io.zalritec.stashapp.utils.extension.setHtml

/**
 * Each listener is invoked with the object tied to the tapped element. The game-status listener
 * gets a pair of the game id and the id of the user who posted the entry.
 */
class FeedNewsPagingAdapter(
    private val onGameStatusClickListener: OnItemClickListener<Pair<String, Long>>,
    private val onUserClickListener: OnItemClickListener<User>,
    private val onHumbleClickListener: OnItemClickListener<HumbleBundle>,
    private val onCollectionClickListener: OnItemClickListener<CustomCollection>,
    private val onSeeAllClickListener: OnItemClickListener<BaseFeedNews>,
) : BasePagingDataAdapter<BaseFeedNews>(DIFF_CALLBACK) {

    /**
     * Base for the typed holders: it adds the header-block setup that every typed layout shares,
     * and being inner lets it call onUserClickListener.
     */
    abstract inner class BaseFeedViewsItemViewHolder<T, VB : ViewBinding>(
        override val binding: VB
    ) : BaseViewHolder<T, VB>(binding, false) {

        /**
         * The header block's views must be present in the item layout, because each caller binds
         * them from the holder's root view.
         */
        protected fun setUpInfoBlock(
            blockBinding: BlockFeedNewsInfoBinding,
            info: FeedNewsInfo,
            title: String? = null
        ) {
            with(blockBinding) {
                ivAvatar.loadAvatar(info.user.avatar)
                // Holders are recycled, so the avatar listener is cleared for anonymous users;
                // otherwise a tap could open the user from an earlier binding.
                if (!info.user.isAnonymous) {
                    ivAvatar.setOnClickListener {
                        onUserClickListener(info.user)
                    }
                } else {
                    ivAvatar.setOnClickListener(null)
                }
                fullName.text = info.user.name
                val mainDateText = info.date.format("d MMM yyyy HH:mm", true)
                // With a title the header reads as the capitalized title, a comma and space, then
                // the formatted date; with a null title only the date is shown.
                date.text = if (title != null) {
                    title.capitalized() + ", " + mainDateText
                } else {
                    mainDateText
                }
            }
        }
    }

    inner class GameStatusViewHolder(
        binding: ItemFeedNewsGameStatusBinding
    ) : BaseFeedViewsItemViewHolder<GameStatusFeedNews, ItemFeedNewsGameStatusBinding>(binding) {

        override fun bindView() {
            with(binding) {
                // first() needs at least one game: an empty games list throws here. The header
                // title comes from the first game's status resource and falls back to the date
                // alone when any link in that chain is null.
                val firstGame = item.games.first().gameStatusInfo

                setUpInfoBlock(
                    blockBinding = BlockFeedNewsInfoBinding.bind(root),
                    info = item.info,
                    title = firstGame?.status?.titleRes?.let { context.getString(it) }
                )

                // There are three fixed slots for games. With five games, slots 0 to 2 are filled
                // and the see-all button shows. With two games, the third slot is hidden and the
                // button stays gone.
                setUpGame(viewGame1, 0)
                setUpGame(viewGame2, 1)
                setUpGame(viewGame3, 2)

                btnSeeAll.isVisible = item.games.size > 3
                btnSeeAll.setOnClickListener {
                    onSeeAllClickListener(item)
                }
            }
        }

        /**
         * A slot whose index is past the end of the list is hidden rather than left alone, so a
         * recycled view doesn't keep a game card from an earlier item.
         */
        private fun setUpGame(composeView: ComposeView, index: Int) {
            val gameReview = item.games.getOrNull(index)
            if (gameReview != null) {
                composeView.isVisible = true
                composeView.setContent {
                    StashTheme {
                        GameCard(
                            gameReview = gameReview,
                            onClick = {
                                onGameStatusClickListener(
                                    gameReview.game.id to item.info.user.id
                                )
                            },
                        )
                    }
                }
            } else {
                composeView.isVisible = false
            }
        }
    }

    /**
     * Binds a bundle entry. Only the main image is clickable, and it passes the whole bundle to
     * onHumbleClickListener.
     */
    private inner class HumbleBundleViewHolder(
        binding: ItemFeedNewsHumbleBundleBinding
    ) : BaseFeedViewsItemViewHolder<HumbleBundleFeedNews, ItemFeedNewsHumbleBundleBinding>(binding) {
        override fun bindView() {
            with(binding) {
                setUpInfoBlock(
                    blockBinding = BlockFeedNewsInfoBinding.bind(root),
                    info = item.info,
                )

                val humbleBundle = item.humbleBundle

                title.text = humbleBundle.name
                description.text = humbleBundle.description.getFormattedString()
                ivHumbleMain.load(humbleBundle.imageMain)
                ivHumbleMain.setOnClickListener {
                    onHumbleClickListener(humbleBundle)
                }
                ivHumbleLogo.load(humbleBundle.imageLogo)
                stamp.text = humbleBundle.category.tag
                // The text under the bundle is built from the bundle together with the item view's
                // context.
                daysCount.text = humbleBundle.getWeekBookmark(
                    itemView.context
                )
            }
        }
    }

    /**
     * Binds a free-text entry whose body is HTML, with an optional main image.
     */
    private inner class InformationViewHolder(
        binding: ItemFeedNewsInformationBinding
    ) : BaseFeedViewsItemViewHolder<InformationFeedNews, ItemFeedNewsInformationBinding>(binding) {
        override fun bindView() {
            with(binding) {
                setUpInfoBlock(
                    blockBinding = BlockFeedNewsInfoBinding.bind(root),
                    info = item.info,
                )
                val text = item.data.info
                tvDescription.setHtml(text)
                tvDescription.refresh()

                // The image view is shown only when the entry has a main image, and only then is
                // an image loaded.
                ivMain.isVisible = item.data.imageMain != null

                item.data.imageMain?.let {
                    // The image's tap target is the first URL found in the HTML text. If the text
                    // holds two links, only the first opens. With none, the listener is cleared so
                    // a recycled view keeps no old link.
                    UrlUtil.findUrls(text).firstOrNull()?.let { link ->
                        ivMain.setOnClickListener {
                            UrlUtil.openUrl(context, link)
                        }
                    } ?: ivMain.setOnClickListener(null)
                    ivMain.load(it)
                }
            }
        }
    }

    inner class PublicCollectionViewHolder(
        binding: ItemFeedNewsPublicCollectionBinding
    ) : BaseFeedViewsItemViewHolder<PublicCollectionFeedNews, ItemFeedNewsPublicCollectionBinding>(binding) {
        override fun bindView() {
            with(binding) {
                setUpInfoBlock(
                    blockBinding = BlockFeedNewsInfoBinding.bind(root),
                    info = item.info,
                )
                // The description is the collection-announcement string resource with the
                // collection title filled in, then passed through getFormattedString.
                description.text = itemView.getString(
                    R.string.feed_new_collection,
                    item.customCollection.title
                ).getFormattedString()
                publicCollectionView.setContent {
                    StashTheme {
                        CollectionCard(
                            item = item.customCollection,
                            onClick = {
                                onCollectionClickListener(item.customCollection)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Fallback for entries whose type has no layout of its own. It binds nothing, and since it
     * needs no listeners it is not an inner class.
     */
    private class UnknownViewHolder(
        binding: ItemFeedNewsUnknownBinding
    ) : BaseViewHolder<GameStatusFeedNews, ItemFeedNewsUnknownBinding>(binding) {
        override fun bindView() = Unit
    }

    /**
     * The viewType values are FeedNewsType ordinals from getItemViewType. UNKNOWN, and any type
     * without a branch here, falls through to UnknownViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return when (viewType) {
            FeedNewsType.GAME_STATUS.ordinal -> GameStatusViewHolder(
                binding = ItemFeedNewsGameStatusBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
            )

            FeedNewsType.HUMBLE_BUNDLE.ordinal -> HumbleBundleViewHolder(
                binding = ItemFeedNewsHumbleBundleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
            )

            FeedNewsType.PUBLIC_COLLECTION.ordinal -> PublicCollectionViewHolder(
                binding = ItemFeedNewsPublicCollectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
            )

            FeedNewsType.INFORMATION.ordinal -> InformationViewHolder(
                binding = ItemFeedNewsInformationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
            )

            else -> UnknownViewHolder(
                binding = ItemFeedNewsUnknownBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getItem can return null for a position that has no loaded item; such positions, like
        // entries of type UNKNOWN, get the UNKNOWN ordinal and so the empty holder.
        val type = getItem(position)?.info?.type ?: FeedNewsType.UNKNOWN
        return type.ordinal
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffCallback<BaseFeedNews>() {
            // b is true only when both entries carry the same info.key, whatever their other
            // contents.
            override fun b(oldItem: BaseFeedNews, newItem: BaseFeedNews): Boolean {
                return oldItem.info.key == newItem.info.key
            }
        }
    }
}
