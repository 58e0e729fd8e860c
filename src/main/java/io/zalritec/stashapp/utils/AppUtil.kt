/*
 * Stateless device helpers: a haptic tick, swapping the cover-size token in image URLs, hiding the
 * soft keyboard and reading the display height in pixels. No function depends on another or on
 * shared state.
 */
package io.zalritec.stashapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.VibratorManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import io.zalritec.stashapp.domain.model.game.ImageSizeType
import io.zalritec.stashapp.utils.extension.findActivity

object AppUtil {
    @SuppressLint("WrongConstant")
    fun vibrateClick(context: Context) {
        // Below API 31 the call does nothing, because VibratorManager and composition primitives
        // only exist from API 31 on.
        if (Build.VERSION.SDK_INT >= 31) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.vibrate(
                CombinedVibration.createParallel(
                    VibrationEffect.startComposition()
                        .addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK)
                        .compose()
                )
            )
        }
    }

    fun String?.replaceCoverSize(size: ImageSizeType): String? {
        // Replaces every occurrence of t_cover_big with the size key. A null input gives null, and
        // a URL without the token comes back unchanged.
        return this?.replace("t_cover_big", size.key)
    }

    /**
     * Hides the soft keyboard of the activity the context belongs to.
     */
    fun hideKeyboard(context: Context) {
        val window = context.findActivity().window
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Reads system resources, so it needs no Context.
     */
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
