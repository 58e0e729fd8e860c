/*
 * Shows store links as a list inside a bottom sheet. The view model's stores and loading flag are
 * collected while the activity is at least STARTED, and are pushed to the adapter and the progress
 * bar. Tapping a link records a link_click event with its category and then opens its URL. Closing
 * the sheet finishes the activity.
 */
package io.zalritec.stashapp.ui.stores.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.databinding.ActivityListSimpleBinding
import io.zalritec.stashapp.ui.base.AnalyticsTrackingScreen
import io.zalritec.stashapp.ui.base.BaseStashActivity
import io.zalritec.stashapp.ui.base.listeners.BottomSheetCloseListener
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.setupLayout
import io.zalritec.stashapp.utils.extension.setupPeekHeight
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreListActivity : BaseStashActivity<ActivityListSimpleBinding>(), AnalyticsTrackingScreen {

    override val screenName: String = "stores"

    private val viewModel: StoreListViewModel by viewModels()

    /**
     * Both lazies are first read in onCreate, after super.onCreate, so binding is touched only
     * from that point on.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.bottomSheet) }
    private val storesAdapter by lazy {
        StoresAdapter { storeLink ->
            trackEvent(
                "link_click",
                mapOf("category" to storeLink.category),
            )
            UrlUtil.openUrl(this, storeLink.url)
        }
    }

    override fun createBinding(): ActivityListSimpleBinding {
        return ActivityListSimpleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bottomSheet.setOnClickListener(null)
        bottomSheetBehavior.setupPeekHeight(
            resources.getDimensionPixelOffset(R.dimen.space_24),
        )
        // A closed sheet ends the activity; finishAfterTransition lets any exit transition run
        // before the activity goes away.
        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetCloseListener {
                finishAfterTransition()
            },
        )
        binding.textTitle.setText(R.string.home_game_stores_with_emoji)
        binding.recyclerView.setupLayout()
        binding.recyclerView.adapter = storesAdapter
        // Each flow gets its own coroutine because collect suspends for as long as the flow runs.
        // flowWithLifecycle cancels collection below STARTED and restarts it on return, and
        // stores, a StateFlow, then resends its latest list.
        lifecycleScope.launch {
            viewModel.stores
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { stores ->
                    ensureActive()
                    storesAdapter.submitList(stores)
                }
        }
        lifecycleScope.launch {
            viewModel.isLoading
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { isLoading ->
                    ensureActive()
                    binding.progressBar.isVisible = isLoading
                }
        }
        trackScreen()
    }

    companion object
}
