/*
 * Turns an image Uri into an uploaded image URL by loading it as a bitmap, writing that bitmap to
 * a file and sending the file through the custom collection repository.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import android.net.Uri
import io.zalritec.stashapp.core.utils.extentions.orThrow
import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper
import io.zalritec.stashapp.data.repository.CustomCollectionRepository

class UploadImageInteractor(
    private val customCollectionRepository: CustomCollectionRepository,
    private val imageFileHelper: ImageFileHelper,
) {
    suspend fun uploadImage(uri: Uri) = run {
        // The load result is unwrapped with orThrow before anything is written or uploaded.
        val bitmap = imageFileHelper.loadBitmap(uri).orThrow()
        val file = imageFileHelper.saveToFile(bitmap)
        val response = customCollectionRepository.uploadImage(
            file = file
        )
        // The run block's last expression, the response url, becomes the function's return value.
        response.url
    }
}
