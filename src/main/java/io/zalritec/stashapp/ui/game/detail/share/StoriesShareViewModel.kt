/*
 * Writes a rendered bitmap to a file on the IO dispatcher and publishes the resulting File through
 * `fileFlow`, which the share screen collects.
 */
package io.zalritec.stashapp.ui.game.detail.share

import android.graphics.Bitmap
import base.BaseViewModel
import files.ImageFileHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class StoriesShareViewModel @Inject constructor(
    private val imageFileHelper: ImageFileHelper
) : BaseViewModel() {

    /**
     * Created with no replay, so only collectors active at the time of emission receive a file.
     */
    private val bitmapFlow = MutableSharedFlow<File>()
    val fileFlow = bitmapFlow.asSharedFlow()

    fun saveBitmapToFile(bitmap: Bitmap) {
        launch(isSingle = true) {
            withContext(Dispatchers.IO) {
                val file = imageFileHelper.saveBitmap(bitmap)
                bitmapFlow.emit(file)
            }
        }
    }

}
