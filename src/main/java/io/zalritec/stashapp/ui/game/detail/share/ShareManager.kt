/*
 * Shares a JPEG file with another app by exposing it as a content URI from a FileProvider and
 * granting the receiver read access. shareImage turns the file into a URI and picks an intent from
 * the target ShareApplication and the ShareImageType. It then starts that intent, and calls
 * onNotFound if no activity can take it. Story shares use their own intent actions. Other named
 * targets go through resolveAppIntent, and a null target goes to a chooser that reports back
 * through ShareReceiver.
 */
package io.zalritec.stashapp.ui.game.detail.share

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.receiver.ShareReceiver
import io.zalritec.stashapp.ui.game.detail.model.ShareApplication
import io.zalritec.stashapp.ui.game.detail.share.models.ShareImageType
import java.io.File

class ShareManager(private val context: Context) {

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException if no provider with this
     * authority is configured for the file's directory.
     */
    private val authority = "${context.packageName}.provider"

    private fun createSendIntent(
        uri: Uri,
        text: String?,
    ): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, text)
            // URI grants apply to data and clipData, not to extras, so the URI is copied into
            // clipData for the read flag to reach it.
            clipData = ClipData.newRawUri(null, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/jpeg"
        }
    }

    private fun facebookStoryIntent(uri: Uri): Intent {
        return Intent("com.facebook.stories.ADD_TO_STORY").apply {
            setDataAndType(uri, "image/jpeg")
            // Assigning flags replaces any flags already set rather than adding to them.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra("com.facebook.platform.extra.APPLICATION_ID",
                context.getString(R.string.facebook_app_id))
            putExtra("content_url", "https://links.example/mVYD")
        }
    }

    private fun instagramStoryIntent(uri: Uri): Intent {
        return Intent("com.instagram.share.ADD_TO_STORY").apply {
            setDataAndType(uri, "image/jpeg")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra("content_url", "https://links.example/mVYD")
        }
    }

    private fun chooserIntent(
        context: Context,
        uri: Uri,
        text: String?,
    ): Intent {
        // The IntentSender passed here is notified when the user picks a target from the chooser,
        // which the title-less chooser in resolveAppIntent does not do.
        return Intent.createChooser(
            createSendIntent(uri, text),
            null,
            ShareReceiver.createIntentSender(context, "share_image_complete")
        )
    }

    // Targets the given activity if it can handle the share, otherwise falls back to a chooser
    private fun resolveAppIntent(
        activity: AppCompatActivity,
        application: ShareApplication,
        className: String,
        uri: Uri,
        text: String? = null,
    ): Intent {
        val shareIntent = createSendIntent(uri, text)
        // MATCH_DEFAULT_ONLY limits results to activities that accept CATEGORY_DEFAULT, which
        // startActivity with an implicit intent requires anyway.
        val flags = PackageManager.MATCH_DEFAULT_ONLY
        val resInfoList =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                activity.packageManager.queryIntentActivities(shareIntent, flags)
            } else {
                // From API 33 the int-flag overload is deprecated in favour of ResolveInfoFlags,
                // which takes a long.
                activity.packageManager.queryIntentActivities(
                    shareIntent,
                    PackageManager.ResolveInfoFlags.of(flags.toLong()),
                )
            }
        return resInfoList.find {
            // Only the class name is compared. The package set below comes from
            // application.packageName, so the two must belong to the same app.
            it.activityInfo.name == className
        }?.let {
            shareIntent.setClassName(application.packageName, className)
            shareIntent
        } ?: Intent.createChooser(shareIntent, null)
    }

    fun shareImage(
        activity: AppCompatActivity,
        application: ShareApplication?,
        pictureFile: File,
        imageType: ShareImageType,
        text: String?,
        onNotFound: (() -> Unit)?,
    ) {
        val uri = FileProvider.getUriForFile(
            activity,
            authority,
            pictureFile,
        )
        // The when covers every ShareApplication constant plus null, so each call yields exactly
        // one intent.
        val intent = when (application) {
            ShareApplication.FACEBOOK -> when (imageType) {
                ShareImageType.Big -> facebookStoryIntent(uri)
                ShareImageType.Small -> {
                    resolveAppIntent(
                        activity,
                        ShareApplication.FACEBOOK,
                        "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias",
                        uri,
                        null
                    )
                }
            }

            ShareApplication.INSTAGRAM -> {
                instagramStoryIntent(uri)
                when (imageType) {
                    ShareImageType.Big -> {
                        instagramStoryIntent(uri)
                    }

                    ShareImageType.Small -> {
                        resolveAppIntent(
                            activity,
                            ShareApplication.INSTAGRAM,
                            "com.instagram.share.handleractivity.ShareHandlerActivity",
                            uri,
                            null
                        )
                    }
                }
            }

            ShareApplication.TWITTER -> {
                resolveAppIntent(
                    activity,
                    ShareApplication.TWITTER,
                    "com.twitter.composer.ComposerActivity",
                    uri,
                    text
                )
            }

            null -> {
                chooserIntent(activity, uri, text)
            }
        }
        // Only ActivityNotFoundException is caught. If onNotFound is null, a missing handler is
        // silently ignored, and other exceptions propagate to the caller.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onNotFound?.invoke()
        }
    }

    companion object
}
