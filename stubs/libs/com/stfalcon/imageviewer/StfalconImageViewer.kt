// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer), which no
// registry here serves: shows the images full screen in a dialog, one page each, swiped sideways.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * Builds a dialog around a ViewPager2 whose pages are full-size ImageViews filled by the caller's
 * ImageLoader; the Builder collects the start page, background colour, padding and status-bar
 * choice, and show opens the dialog. Unlike the library's viewer, these pages cannot be
 * pinch-zoomed or swiped away to close it.
 */
class StfalconImageViewer<T> private constructor(builder: Builder<T>) {

    private val dialog = Dialog(builder.context, android.R.style.Theme_Translucent_NoTitleBar).apply {
        val pager = ViewPager2(context).apply {
            setBackgroundColor(builder.backgroundColor)
            val padding = builder.containerPadding
            setPadding(padding[0], padding[1], padding[2], padding[3])
            adapter = ImagesAdapter(builder.images, builder.imageLoader)
            setCurrentItem(builder.startPosition, false)
        }
        setContentView(
            pager,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        if (builder.hiddenStatusBar) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun show(): StfalconImageViewer<T> {
        dialog.show()
        return this
    }

    class Builder<T>(
        internal val context: Context,
        internal val images: List<T>,
        internal val imageLoader: ImageLoader<T>,
    ) {
        internal var startPosition = 0
        internal var backgroundColor = Color.BLACK
        internal var containerPadding = intArrayOf(0, 0, 0, 0)
        internal var hiddenStatusBar = true

        fun withStartPosition(position: Int) = apply { startPosition = position }

        fun withBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun withContainerPadding(start: Int, top: Int, end: Int, bottom: Int) =
            apply { containerPadding = intArrayOf(start, top, end, bottom) }

        fun withHiddenStatusBar(value: Boolean) = apply { hiddenStatusBar = value }

        fun build() = StfalconImageViewer(this)

        fun show() = build().show()
    }

    private class ImagesAdapter<T>(
        private val images: List<T>,
        private val imageLoader: ImageLoader<T>,
    ) : RecyclerView.Adapter<ImagesAdapter.Holder>() {

        class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        )

        override fun onBindViewHolder(holder: Holder, position: Int) =
            imageLoader.loadImage(holder.imageView, images[position])

        override fun getItemCount() = images.size
    }
}
