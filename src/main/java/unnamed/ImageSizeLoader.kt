package unnamed

import android.widget.ImageView
import coil3.load
import com.stfalcon.imageviewer.loader.ImageLoader
import io.zalritec.stashapp.domain.model.Image
import io.zalritec.stashapp.domain.model.game.ImageSizeType
import io.zalritec.stashapp.utils.AppUtil

/**
 * Loads each image of the full-screen viewer at the given size.
 */
class ImageSizeLoader(private val sizeType: ImageSizeType) : ImageLoader<Image> {
    override fun loadImage(imageView: ImageView, image: Image) {
        imageView.load(with(AppUtil) { image.url.replaceCoverSize(sizeType) })
    }
}
