/*
 * Opens a full-screen viewer for one image URL, loading it with Coil and showing a gray
 * placeholder until it arrives.
 */
package io.zalritec.stashapp.ui.widgets.image_viewer

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import coil3.load
import coil3.request.placeholder
import com.stfalcon.imageviewer.StfalconImageViewer
import io.zalritec.stashapp.R

object ImageViewer {
    /**
     * The viewer gets a one-item list, and its loader callback passes each image string and target
     * view to skyloadImage.
     */
    fun show(position: Int, context: Context, imageUrl: String) {
        StfalconImageViewer.Builder(
            context,
            listOf(imageUrl)
        ) {
            // Called by the viewer for each image it binds, which here is only the single URL.
            imageView, image ->
            skyloadImage(
                imageUrl = image,
                view = imageView,
                placeHolderColor = imageView.hexColor(R.color.gray_300),
                needExtractPrimaryColor = false
            )
        }
            .withStartPosition(position)
            .withContainerPadding(0, 0, 0, 0)
            .withHiddenStatusBar(false)
            .show()
    }
}

/**
 * Loads imageUrl into view, which shows placeHolderColor until the image arrives. Nothing here
 * extracts a primary color; the viewer passes false for it.
 */
private fun skyloadImage(
    imageUrl: String,
    view: ImageView,
    @ColorInt placeHolderColor: Int,
    needExtractPrimaryColor: Boolean
) {
    // The placeholder is a plain ColorDrawable of the resolved color.
    view.load(imageUrl) { placeholder(ColorDrawable(placeHolderColor)) }
}

/**
 * Resolves a color resource against the view's context and returns the color int.
 */
private fun View.hexColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
