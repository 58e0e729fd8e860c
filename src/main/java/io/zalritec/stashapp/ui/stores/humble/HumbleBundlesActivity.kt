/*
 * Shows a list of Humble bundles inside a bottom sheet, fed by the view model's bundle and loading
 * flows. Two coroutines collect those flows only while the activity is at least started: one hands
 * each non-null list to the adapter, the other toggles the progress bar. Tapping a row logs a
 * "link_click" event with the bundle's category id, then opens the bundle link. Closing the sheet
 * finishes the activity, and whether it was opened from a push is sent as an analytics parameter.
 */
package io.zalritec.stashapp.ui.stores.humble

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.dpToPx
import io.zalritec.stashapp.databinding.ActivityListSimpleBinding
import io.zalritec.stashapp.ui.base.BaseActivity
import io.zalritec.stashapp.ui.base.listeners.BottomSheetCloseListener
import io.zalritec.stashapp.ui.widgets.decorations.VerticalSpaceItemDecoration
import io.zalritec.stashapp.utils.UrlUtil
import io.zalritec.stashapp.utils.extension.extraBoolean
import io.zalritec.stashapp.utils.extension.setPeekHeightCompat
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HumbleBundlesActivity : BaseActivity<ActivityListSimpleBinding>() {

    companion object {

        private const val EXTRA_OPEN_BY_PUSH = "extra_open_by_push"

        /**
         * The push flag defaults to false, so ordinary callers can pass just a context.
         */
        fun newIntent(context: Context, openByPush: Boolean = false) =
            Intent(context, HumbleBundlesActivity::class.java)
                .putExtra(EXTRA_OPEN_BY_PUSH, openByPush)
    }

    override val storeKey: String = "humble_bundles"

    private val viewModel by viewModels<HumbleBundlesViewModel>()

    /**
     * Reads the push flag from the launching intent, falling back to false when the extra is
     * absent.
     */
    private val openByPush by extraBoolean(
        key = EXTRA_OPEN_BY_PUSH,
        defValue = false
    )

    /**
     * Resolved on first use, so the binding's bottom sheet view must exist by then.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.bottomSheet) }

    private val storesAdapter by lazy {
        HumbleBundlesAdapter { humbleBundle ->
            trackEvent(
                "link_click",
                mapOf("category" to humbleBundle.category.id)
            )
            UrlUtil.openUrl(this, humbleBundle.link)
        }
    }

    /**
     * The top inset becomes the sheet's peek height. The list's bottom padding adds 16dp to both
     * insets so the last row clears the system bar and the peek offset. For example, 16dp at
     * density 2 is 32px, and with top 48 and bottom 24 the padding is 104px.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        with(bottomSheetBehavior) {
            setPeekHeightCompat(top)
        }
        with(binding.recyclerView) {
            updatePadding(
                bottom = 16.dpToPx() + bottom + top
            )
        }
    }

    override fun inflateBinding(): ActivityListSimpleBinding =
        ActivityListSimpleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android marks a view clickable even for a null listener, so taps on the sheet are
        // consumed instead of reaching views beneath it.
        binding.bottomSheet.setOnClickListener(null)
        // Finishes with the exit transition once the sheet is closed.
        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetCloseListener {
                finishAfterTransition()
            }
        )
        binding.textTitle.setText(R.string.home_humble_bundles_with_emoji)
        val itemOffset = resources.getDimensionPixelOffset(R.dimen.space_16)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(itemOffset))
        binding.recyclerView.adapter = storesAdapter
        binding.recyclerView.setHasFixedSize(true)
        // Collection pauses below STARTED, and null values, such as the state before data arrives,
        // are skipped.
        val itemsFlow = viewModel.bundles.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
        lifecycleScope.launch {
            itemsFlow.collect {
                // Stops handling an emission if the lifecycle scope has already been cancelled.
                ensureActive()
                storesAdapter.submitList(it)
            }
        }
        val loadingFlow = viewModel.isLoading.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch {
            loadingFlow.collect {
                ensureActive()
                binding.progressBar.isVisible = it
            }
        }
        // Null is treated as false here as well.
        setAnalyticsParams(
            mapOf("is_open_by_push" to (openByPush ?: false))
        )
    }
}
