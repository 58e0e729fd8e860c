// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer), which no
// registry here serves.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

/** Loads one image of the viewer into its view. */
fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
