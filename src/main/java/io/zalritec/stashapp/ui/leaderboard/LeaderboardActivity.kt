/*
 * Shows a leaderboard screen: a three-player podium, a card with the viewer's own place and score,
 * and a paged player list inside a bottom sheet. onCreate wires the list adapter and starts
 * collectors on the view model's score, top-player and visibility flows, each collected only while
 * the screen is at least started. The paging stream feeds the adapter separately. Window insets
 * shift the score card, pad the list and size the collapsed sheet. Taps on list entries or podium
 * views come back through onItemClick and open that user's profile.
 */
package io.zalritec.stashapp.ui.leaderboard

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gh.LeaderboardUser
import gh.YourScore
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.profile.user.UserProfileActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import pg.LeaderboardBinding
import pk.loadImage
import pk.observeEvents
import nk.ScreenInfo
import th.BackPressCallback
import tf.ItemClickListener
import yf.dpToPx
import yf.updateMargins

class LeaderboardActivity : BaseActivity<LeaderboardBinding>(), ItemClickListener<LeaderboardUser> {

    override val screenName: String = "leaderboard"

    private val viewModel by viewModels<LeaderboardViewModel>()

    /**
     * Passes this activity as the click listener, so list rows report taps to onItemClick.
     */
    private val adapter by lazy { LeaderboardAdapter(this) }

    private val bottomSheet by lazy {
        BottomSheetBehavior.from(binding.bottomSheet)
    }

    /**
     * Example peek height: a 2000px screen, a 600px leaders block and a 48px bottom inset give
     * 2000 - 600 + 48 = 1448px. The bottom padding lets the last rows scroll clear of the inset.
     */
    override fun onInsetsApplied(left: Int, top: Int, right: Int, bottom: Int) {
        binding.cardYourScore.updateMargins(top = top + 16.dpToPx())
        binding.recyclerView.updatePadding(bottom = bottom)
        val yourCardHeight = resources.getDimensionPixelOffset(R.dimen.leaders_block_height)
        // Collapsed sheet fills the screen below the leaders block
        bottomSheet.peekHeight = ScreenInfo.current.height() - yourCardHeight + bottom
    }

    override fun inflateBinding(): LeaderboardBinding {
        return LeaderboardBinding.inflate(layoutInflater)
    }

    /**
     * Logs the tap with the user id, then opens the profile with that id and the entry's isClosed
     * flag.
     */
    override fun onItemClick(item: LeaderboardUser) {
        trackEvent("user_click", mapOf("user_id" to item.id))
        UserProfileActivity.run {
            startActivity(createIntent(this@LeaderboardActivity, item.id, item.isClosed))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomSheet.W(BackPressCallback { finishAfterTransition() })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch(EmptyCoroutineContext) {
            // flowWithLifecycle cancels collection below STARTED and restarts it on return, so
            // views are only touched while visible. Null scores are dropped, leaving the card's
            // previous values.
            viewModel.yourScore()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect {
                    currentCoroutineContext().ensureActive()
                    bindUser(it)
                }
        }
        lifecycleScope.launch(EmptyCoroutineContext) {
            viewModel.topPlayers()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    currentCoroutineContext().ensureActive()
                    // The podium is filled only for exactly three players, in list order; any
                    // other size leaves the earlier bindings in place.
                    if (it.size == 3) {
                        binding.viewUserFirst.bind(it.first(), this@LeaderboardActivity)
                        binding.viewUserSecond.bind(it[1], this@LeaderboardActivity)
                        binding.viewUserThird.bind(it.last(), this@LeaderboardActivity)
                    }
                }
        }
        lifecycleScope.launch(EmptyCoroutineContext) {
            viewModel.userVisibility()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    currentCoroutineContext().ensureActive()
                    // True hides the podium but keeps its layout space and shows the progress bar;
                    // false does the reverse.
                    binding.viewUserFirst.isInvisible = it
                    binding.viewUserSecond.isInvisible = it
                    binding.viewUserThird.isInvisible = it
                    binding.progressBarTop.isGone = !it
                }
        }
        lifecycleScope.launch {
            // collectLatest drops an unfinished submit when a newer PagingData arrives.
            viewModel.pagingData.collectLatest { adapter.submitData(it) }
        }
        observeEvents(this, viewModel.events)
        trackScreen()
    }

    /**
     * Fills the own-score card with the avatar, its background, the place and the score.
     */
    private fun bindUser(yourScore: YourScore) {
        with(binding) {
            imageAvatar.loadImage(yourScore.avatarUrl)
            imageAvatar.background = yourScore.background(this@LeaderboardActivity)
            textYourPlace.text = yourScore.stats.place.toString()
            textYourScore.text = yourScore.stats.score.toString()
        }
    }

    companion object
}
