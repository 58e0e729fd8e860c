@file:JvmName("ContextKt")

package io.zalritec.stashapp.utils.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.core.utils.extentions.isConnectionError
import io.zalritec.stashapp.core.utils.extentions.showToastMessage
import io.zalritec.stashapp.core.utils.extentions.showToastResource

/**
 * The activity this context is or wraps; throws when there is none.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("No activity in this context")
}

fun Context.getActivity(): Activity = findActivity()

/**
 * Null when the package is not installed.
 */
fun PackageManager.findPackageInfo(packageName: String): PackageInfo? = try {
    getPackageInfo(packageName, 0)
} catch (e: PackageManager.NameNotFoundException) {
    null
}

fun Context.openUrl(url: String, options: Bundle?) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), options)
    } catch (e: ActivityNotFoundException) {
        showToastResource(R.string.failed_to_open_url)
        GlobalExceptionLogger.reportException(e)
    }
}

/**
 * Opens the share sheet for the text; the sender, if any, hears which app was chosen.
 */
fun Context.shareText(text: String, chosenAppSender: IntentSender?) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null, chosenAppSender))
}

fun Context.share(text: String, chosenAppSender: IntentSender?) = shareText(text, chosenAppSender)

fun Context.shareLink(link: String, chosenAppSender: IntentSender?) = shareText(link, chosenAppSender)

fun Context.shareUrl(url: String) = shareText(url, null)

/**
 * Opens a mail app with the subject and text filled in.
 */
fun Context.sendReport(subject: String, text: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, text)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        GlobalExceptionLogger.reportException(e)
    }
}

/**
 * The message as a toast, or the generic error text when there is none.
 */
fun showError(message: String?, context: Context) {
    if (message.isNullOrBlank()) {
        context.showToastResource(R.string.something_went_wrong)
    } else {
        context.showToastMessage(message)
    }
}

@JvmName("showErrorMessage")
fun String?.showError(context: Context) = showError(this, context)

fun showErrorDialog(message: String?, context: Context) {
    AlertDialog.Builder(context)
        .setMessage(message ?: context.getString(R.string.something_went_wrong))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/**
 * A lost or slow connection gets the no-internet text; any other error the generic one.
 */
fun showErrorToast(error: Throwable, context: Context) {
    context.showToastResource(
        if (error.isConnectionError()) R.string.no_internet_error else R.string.something_went_wrong
    )
}

@JvmName("showThrowableToast")
fun Throwable.showErrorToast(context: Context) = showErrorToast(this, context)

fun handleError(error: Throwable, context: Context) = showErrorToast(error, context)
