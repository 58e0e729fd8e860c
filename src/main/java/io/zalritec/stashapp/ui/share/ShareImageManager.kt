/*
 * Builds share intents for a JPEG content URI and exposes the FileProvider authority that
 * ShareImageScreen passes to getUriForFile. createShareIntent builds the base ACTION_SEND intent.
 * createShareIntentForApp reuses that intent and looks for an installed activity with the given
 * class name. It targets that activity directly if one is found, and otherwise falls back to a
 * plain chooser.
 */
package io.zalritec.stashapp.ui.share

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import io.zalritec.stashapp.ui.share.model.ShareApplication

class ShareImageManager(
    val context: Context,
) {
    companion object {

        fun createShareIntent(
            contentUri: Uri,
            socialText: String?,
        ): Intent {
            // ClipData holding the URI, together with the read-grant flag, lets the receiver read
            // the content URI. A null socialText simply stores a null EXTRA_TEXT.
            return Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, contentUri)
                putExtra(Intent.EXTRA_TEXT, socialText)
                clipData = ClipData.newRawUri(null, contentUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "image/jpeg"
            }
        }

        fun createShareIntentForApp(
            activity: AppCompatActivity,
            app: ShareApplication,
            handlerName: String,
            contentUri: Uri,
            socialText: String?,
        ): Intent {
            val intent = createShareIntent(contentUri, socialText)

            // API 33 needs the ResolveInfoFlags overload, and older releases use the int overload,
            // whose deprecation warning is suppressed.
            @Suppress("DEPRECATION")
            val infos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                )
            } else {
                activity.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            }
            // Matching is by activity class name only, and the package passed to setClassName
            // comes from app.packageName.
            val info = infos.firstOrNull { it.activityInfo.name == handlerName }

            // When no installed activity has that name, the user gets a chooser built without an
            // IntentSender.
            return if (info != null) {
                intent.setClassName(app.packageName, handlerName)
            } else {
                Intent.createChooser(
                    intent,
                    null,
                )
            }
        }
    }

    /**
     * A package named a.b, for example, gives the authority a.b.provider.
     */
    val authority = context.packageName + ".provider"
}
