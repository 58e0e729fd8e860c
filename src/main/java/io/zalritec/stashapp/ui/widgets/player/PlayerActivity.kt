/*
 * Plays one YouTube video whose id comes from the launching intent, and cues it once the embedded
 * player is ready. A fullscreen listener moves the library's fullscreen view into a separate
 * container, hides the system bars and forces landscape. The back callback reads the shared
 * isFullscreen flag and the stored exit function, so back leaves fullscreen before it can finish
 * the activity. The player view is registered as a lifecycle observer so that it follows the
 * activity.
 */
package io.zalritec.stashapp.ui.widgets.player

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.viewbinding.ViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.ui.base.BaseActivity
import io.zalritec.stashapp.databinding.ActivityPlayerBinding
import java.lang.ref.WeakReference

class PlayerActivity : BaseActivity<ActivityPlayerBinding>() {
    /**
     * Read once on first use; when the extra is missing it stays null and nothing is cued.
     */
    private val videoId: String? by lazy {
        intent.getStringExtra(EXTRA_VIDEO_ID)
    }
    /**
     * Written only by the fullscreen listener and read by the back callback; the exit function
     * comes from the library and is cleared on exit.
     */
    private var isFullscreen: Boolean = false
    private var fullscreenExitListener: (() -> Unit)? = null

    /**
     * Only the top and bottom margins follow the insets, which keeps the player clear of the
     * status and navigation bars; the left and right margins stay as they are.
     */
    override fun onApplyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.playerView.updateLayoutParams<MarginLayoutParams> {
            updateMargins(
                top = top,
                bottom = bottom
            )
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // In fullscreen, back calls the stored exit function instead of closing the screen.
            if (!isFullscreen) finish() else fullscreenExitListener?.invoke()
        }
    }

    override fun createBinding(): ActivityPlayerBinding {
        return ActivityPlayerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Turns on the player controls and the fullscreen button, and that button is what triggers
        // the fullscreen listener below.
        val iFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .rel(0)
            .build()

        // Automatic initialization is off, so the explicit initialize call below, with these
        // options, is used instead.
        binding.playerView.enableAutomaticInitialization = false

        blackenViews(binding.playerView)

        binding.playerView.enableBackgroundPlayback(false)

        binding.playerView.addFullscreenListener(
            object : FullscreenListener {
                override fun onEnterFullscreen(
                    fullscreenView: View,
                    exitFullscreen: () -> Unit
                ) {
                    isFullscreen = true
                    fullscreenExitListener = exitFullscreen

                    // The inline player is hidden and the library's fullscreen view is placed in
                    // its own container, so the video plays there while in fullscreen.
                    binding.playerView.isGone = true
                    binding.playerFullscreenContainer.isVisible = true
                    binding.playerFullscreenContainer.addView(fullscreenView)
                    window.hideSystemUI()
                    // Sensor landscape lets the video follow the device between both landscape
                    // directions.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }

                override fun onExitFullscreen() {
                    isFullscreen = false
                    fullscreenExitListener = null

                    binding.playerView.isVisible = true
                    binding.playerFullscreenContainer.isGone = true
                    // Removing the fullscreen view means the next entry adds it to an empty
                    // container.
                    binding.playerFullscreenContainer.removeAllViews()
                    window.showSystemUI()
                    // Unspecified hands orientation control back to the system.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        )

        // The true argument asks the library to handle network events.
        binding.playerView.initialize(
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    val ytViewWeakReference = WeakReference<YouTubePlayer>(youTubePlayer)
                    videoId?.let {
                        // cueVideo prepares the video from 0 seconds without starting playback, so
                        // the user starts it.
                        youTubePlayer.cueVideo(it, 0f)
                    }
                }

                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    // Any player error only shows a short toast, and the activity stays open.
                    Toast.makeText(
                        this@PlayerActivity,
                        R.string.common_error_playing,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, true, iFramePlayerOptions
        )

        configurePlayerView(binding.playerView)
    }

    /**
     * The player view follows this activity's lifecycle, so it is released when the activity is destroyed.
     */
    private fun configurePlayerView(playerView: YouTubePlayerView) {
        lifecycle.addObserver(playerView)
    }

    private fun Window.hideSystemUI() {
        // From Android 11 the insets controller hides the bars and lets a swipe bring them back
        // for a moment; older versions use immersive sticky flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat(this, decorView).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
// Set the content to appear under the system bars so that the
// content doesn't resize when the system bars hide and show.
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
// Hide the nav bar and status bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    private fun Window.showSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat(
                this, decorView
            ).show(WindowInsetsCompat.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Intent key that videoId reads.
         */
        const val EXTRA_VIDEO_ID = "extra_video_id"

        /**
         * Walks the whole view tree depth first, so every nested child also gets a black
         * background.
         */
        fun blackenViews(view: View) {
            view.setBackgroundColor(Color.BLACK)
            if (view is ViewGroup) {
                view.children.forEach {
                    blackenViews(it)
                }
            }
        }
    }
}
