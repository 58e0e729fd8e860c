/*
 * Loads images from content URIs turned upright by their EXIF orientation, and writes bitmaps to
 * files as compressed images; the avatar always goes to one fixed file in the cache directory.
 */
package io.zalritec.stashapp.core.utils.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File

class ImageFileHelper(val context: Context) {
    /**
     * Each call overwrites the same cache file, so a File returned by an earlier call now holds
     * the new image.
     */
    fun saveAvatar(bitmap: Bitmap, quality: Int = 50): File {
        val cacheDir = context.cacheDir
        val absolutePath =
            cacheDir.absolutePath + File.separator + TMP_AVATAR_FILE_NAME
        return saveBitmap(
            bitmap = bitmap,
            path = absolutePath,
            quality = quality,
        )
    }

    fun loadBitmap(uri: Uri): Bitmap? {
        val contentResolver = context.contentResolver
        // The stream is opened twice because reading EXIF uses it up; flips, other orientations
        // and an unreadable stream all count as no rotation.
        val degrees = contentResolver.openInputStream(uri)?.use {
            val exif = ExifInterface(it)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } ?: 0f

        val bitmap = contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        } ?: return null

        if (degrees == 0f) return bitmap

        val matrix = Matrix().apply {
            postRotate(degrees)
        }

        // For example, ROTATE_90 turns a 4000x3000 image into a new 3000x4000 bitmap, with
        // filtering on.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        private const val TMP_AVATAR_FILE_NAME = "tmp_avatar.jpg"

        fun saveBitmap(
            bitmap: Bitmap,
            path: String,
            format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
            quality: Int = 90
        ): File {
            val file = File(path)
            file.outputStream().use {
                bitmap.compress(format, quality, it)
            }
            return file
        }
    }
}
