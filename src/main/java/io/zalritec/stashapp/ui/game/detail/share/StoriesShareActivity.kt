/*
 * Builds a shareable story preview from the game cover and an optional review, and lets the user
 * pick Instagram or Facebook as the share target. A tap on share renders the preview container to
 * a bitmap and hands it to the view model to save as a file. The saved file comes back through
 * `fileFlow`, and only then is it passed to `shareManager` with the target selected at that
 * moment, followed by an analytics event. The toggle group state is therefore read when the file
 * arrives, not when the share button was tapped.
 */
package io.zalritec.stashapp.ui.game.detail.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import databinding.StoriesShareBinding
import extensions.extra
import extensions.load
import helpers.ActivityHelper
import image.ImageLimit
import io.zalritec.games.tracker.stashapp.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.GameReview
import model.GameStatus
import model.Rating
import utils.showToast

class StoriesShareActivity : ShareBaseActivity<StoriesShareBinding>() {

    @Inject
    lateinit var shareManager: ShareManager

    companion object {

        /**
         * Both extras may be null; they are read back by the `extra` delegates below, which also
         * default to null.
         */
        fun createIntent(
            context: Context,
            cover: String?,
            gameReview: GameReview?
        ): Intent {
            return Intent(context, StoriesShareActivity::class.java)
                .putExtra(EXTRA_COVER_URL, cover)
                .putExtra(EXTRA_GAME_REVIEW, gameReview)
        }

        private const val EXTRA_COVER_URL = "extra_cover_url"
        private const val EXTRA_GAME_REVIEW = "extra_game_review"
    }

    override val screenName: String = "share_stories"

    override fun createBinding() = StoriesShareBinding.inflate(layoutInflater)

    private val viewModel: StoriesShareViewModel by viewModels()

    private val coverUrl: String? by extra(EXTRA_COVER_URL, null)
    private val gameReview: GameReview? by extra(EXTRA_GAME_REVIEW, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_arrow)
        if (upArrow != null) {
            // The up arrow is tinted with the primary text color; the tint is skipped when the
            // drawable cannot be resolved.
            upArrow.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(this, R.color.color_primary_text),
                BlendModeCompat.SRC_ATOP
            )
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        binding.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
        binding.imgCover.load(
            coverUrl,
            limit = ImageLimit.P1080,
            placeholderImgId = R.drawable.img_empty_state,
            showPlaceholder = false
        )
        // Review fields are bound only when a review was passed; otherwise the text views keep
        // their layout defaults.
        gameReview?.let(::bindReview)
        // Must run before any share so the toggle group has a checked button when at least one
        // target is available.
        updateShareButtons()
        binding.shareButton.setOnClickListener { onShareClicked(it) }
        // Each saved preview file is shared to the currently selected target
        viewModel.fileFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // With no replay on the view model's flow, a file emitted while this collector is
                // paused below STARTED is not delivered here.
                if (it != null) {
                    // An unchecked group, for example when no target is available, makes
                    // `getSelectedTarget` throw; this branch shows an error and skips sharing and
                    // logging for that file.
                    val selectedTarget = try {
                        getSelectedTarget()
                    } catch (e: IllegalArgumentException) {
                        showToast(R.string.error_common)
                        return@onEach
                    }
                    shareManager.share(
                        this,
                        selectedTarget,
                        it,
                        "https://links.example/story",
                        { showToast(R.string.error_common) }
                    )
                    // Logged after `share` is called, whether or not the failure callback later
                    // fires.
                    logEvent(
                        "share_click", params = mapOf(
                            "share_app" to selectedTarget.analyticsName()
                        )
                    )
                }
            }
            .launchIn(lifecycleScope)
        ActivityHelper.setup(this)
    }

    /**
     * Only the two known button ids map to a target; any other `checkedButtonId`, including none
     * checked, throws.
     */
    private fun getSelectedTarget(): ShareManager.ShareTarget {
        return when (binding.btnGroup.checkedButtonId) {
            R.id.btn_instagram -> ShareManager.ShareTarget.INSTAGRAM
            R.id.btn_facebook -> ShareManager.ShareTarget.FACEBOOK
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Only the top inset pads the app bar and the bottom inset pads the root; the start and end
     * insets are ignored.
     */
    override fun applyInsets(start: Int, top: Int, end: Int, bottom: Int) {
        binding.appbar.setPadding(binding.appbar.paddingLeft, top, binding.appbar.paddingRight, binding.appbar.paddingBottom)
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, bottom)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onShareClicked(view: View) {
        lifecycleScope.launch {
            // Drawn on the main thread because it reads the view; only saving the file is moved
            // off it.
            val bitmap = binding.containerPost.drawToBitmap()
            withContext(Dispatchers.Default) {
                viewModel.saveBitmapToFile(bitmap)
            }
        }
    }

    private fun updateShareButtons() {
        // Example: {INSTAGRAM, FACEBOOK} enables both and checks Facebook, {INSTAGRAM} enables and
        // checks Instagram, and an empty set leaves both as the layout defines them.
        val targets = shareManager.availableTargets()
        // Facebook is preselected when present; Instagram only when it is the sole target
        if (targets.contains(ShareManager.ShareTarget.FACEBOOK)) {
            binding.btnFacebook.isEnabled = true
            binding.btnGroup.check(R.id.btn_facebook)
        }
        if (targets.contains(ShareManager.ShareTarget.INSTAGRAM)) {
            binding.btnInstagram.isEnabled = true
            if (targets.size == 1) {
                binding.btnGroup.check(R.id.btn_instagram)
            }
        }
    }

    private fun bindReview(it: GameReview) {
        // Wanted games show no rating, status or review text
        if (it.status() == GameStatus.WANT) return
        val rating = it.rating()
        // `isInvisible` keeps the view's space while hidden; the text is still set. A score of 8
        // shows as "8/10" followed by the rating label.
        binding.txtRating.isInvisible = rating == Rating.NOTHING
        binding.txtRating.text = "${rating.score()}/10 ${rating.label()}"
        binding.txtStatus.visibility = View.VISIBLE
        binding.txtStatus.text = getString(it.statusResId())
        binding.txtReview.isInvisible = it.text().isNullOrBlank()
        binding.txtReview.text = it.text()
    }

}
