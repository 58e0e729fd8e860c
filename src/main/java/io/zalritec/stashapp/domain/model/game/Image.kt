/*
 * Describes an image by its url and optional height and width, parcelable on Android and marked
 * immutable for Compose.
 */
package io.zalritec.stashapp.domain.model.game

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class Image(
    val height: Int?,
    val width: Int?,
    val url: String,
): Parcelable {
    /**
     * Binds the shared persistent-list parceler to Image through Image::class, for use where lists
     * of images are parcelled.
     */
    object PersistentListParceler :
        BasePersistentListParceler<Image>(Image::class)
}
