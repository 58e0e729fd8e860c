/*
 * Turns an image URI into an uploaded file. It loads the bitmap, saves it with a quality that
 * depends on its size, and uploads the saved file.
 */
package io.zalritec.stashapp.domain.interactors.tools

import android.net.Uri
import io.zalritec.stashapp.core.utils.extentions.ensureNotNull
import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper
import io.zalritec.stashapp.data.repository.ToolsRepository
import io.zalritec.stashapp.domain.model.UploadImageType

class UploadImageInteractor(
    val toolsRepository: ToolsRepository,
    val imageFileHelper: ImageFileHelper,
) {
    suspend fun upload(type: UploadImageType, uri: Uri): String {
        val bitmap = imageFileHelper.loadBitmap(uri)
        bitmap.ensureNotNull()
        // Larger bitmaps are saved with lower quality, capped at 80
        val size = bitmap.byteCount / 1024 / 1024
        // Size is in whole megabytes. At 10 MB the quality is 100/1.5, about 66. At 2 MB it is
        // 333, which is capped to 80. Under 1 MB the size is 0, so the division gives Infinity and
        // toInt gives Int.MAX_VALUE, which is also capped to 80.
        val quality = (100 / (0.15 * size)).toInt().coerceAtMost(80)
        val file = imageFileHelper.saveAvatar(
            bitmap,
            quality
        )
        return toolsRepository.uploadImage(type, file)
    }
}
