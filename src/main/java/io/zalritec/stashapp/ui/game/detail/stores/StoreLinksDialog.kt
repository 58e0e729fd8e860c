/*
 * Bottom sheet that lists a game's store links, which it receives through arguments built by
 * createArgs. When the view is created, it sets up the list and submits the links. A row click
 * opens the link's URL and the share button shares it, and each logs an analytics event first.
 */
package io.zalritec.stashapp.ui.game.detail.stores

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.databinding.DialogStoreLinksBinding
import io.zalritec.stashapp.domain.model.store.StoreLink
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.addDivider
import io.zalritec.stashapp.utils.extension.fragmentArg
import io.zalritec.stashapp.utils.extension.shareUrl

@AndroidEntryPoint
class StoreLinksDialog : VBBottomSheetDialogFragment<DialogStoreLinksBinding>() {

    /**
     * This key must match the one written by createArgs.
     */
    private val storeLinksArg by fragmentArg<List<StoreLink>>("arg_$KEY_STORE_LINKS")

    /**
     * Lazy, so the adapter is built only once, on first use in onViewCreated.
     */
    private val storeLinksAdapter: StoreLinksAdapter by lazy {
        StoreLinksAdapter(
            onClickListener = {
                val params = mapOf("category" to it.id)
                analytics.logEvent("game_store_link_click", params)
                context?.let { context ->
                    UrlUtil.openUrl(context, it.url)
                }
            },
            onShareClickListener = {
                val params = mapOf("category" to it.id)
                analytics.logEvent("game_store_link_share", params)
                requireActivity().shareUrl(it.url)
            }
        )
    }

    override val screenAnalyticName: String = KEY_STORE_LINKS

    override fun createBinding(parent: ViewGroup?): DialogStoreLinksBinding {
        return DialogStoreLinksBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = storeLinksAdapter
            addDivider(R.drawable.divider_recycler_view)
        }
        storeLinksAdapter.submitList(storeLinksArg)
    }

    companion object {
        private const val KEY_STORE_LINKS = "store_links"

        /**
         * Copies the links into an ArrayList, a concrete Serializable list type that bundleOf can
         * store.
         */
        fun createArgs(storeLinks: List<StoreLink>): Bundle {
            return bundleOf(
                "arg_$KEY_STORE_LINKS" to ArrayList(storeLinks)
            )
        }
    }

}
