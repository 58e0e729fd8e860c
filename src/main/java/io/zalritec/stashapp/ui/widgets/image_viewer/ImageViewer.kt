package io.zalritec.stashapp.ui.widgets.image_viewer

import android.content.Context
import com.stfalcon.imageviewer.StfalconImageViewer
import io.zalritec.stashapp.R

object ImageViewer {
    fun show(position: Int, context: Context, imageUrl: String) {
        StfalconImageViewer.Builder(
            context,
            listOf(imageUrl)
        ) {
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
