/*
 * Opens links in the best available place. openUrl routes by URL prefix: Facebook, Instagram and X
 * links go to launchAppOrFallback, and everything else goes to openInCustomTab.
 * launchAppOrFallback starts the matching app when it is installed and falls back to a Custom Tab
 * when the app is missing or the launch throws. openInCustomTab uses the first browser that offers
 * a Custom Tabs service. If no browser offers one, it sends a plain view intent and shows a toast
 * when that fails too.
 */
package io.zalritec.stashapp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.core.utils.extentions.showToastResource
import io.zalritec.stashapp.utils.extension.findPackageInfo
import java.util.Objects

object UrlUtil {
    fun openUrl(context: Context, url: String) {
        when {
            url.startsWith("https://www.facebook.com") -> {
                // Facebook gets a deep link that wraps the web URL. Instagram and X reuse the web
                // URL itself, limited to the app's package.
                launchAppOrFallback(context, url, "fb://facewebmodal/f?href=$url", "com.facebook.katana")
            }

            url.startsWith("https://www.instagram.com") -> {
                launchAppOrFallback(context, url, url, "com.instagram.android")
            }

            url.startsWith("https://x.com") -> {
                launchAppOrFallback(context, url, url, "com.twitter.android")
            }

            else -> openInCustomTab(context, url)
        }
    }

    fun launchAppOrFallback(
        context: Context,
        url: String,
        deepLink: String,
        packageName: String,
    ) {
        val pm = context.packageManager
        // A null result from findPackageInfo counts as not installed.
        val appInstalled = pm.findPackageInfo(packageName) != null

        if (appInstalled) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(deepLink).let { Objects.requireNonNull(it) }
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Pinning the package keeps the intent from resolving to a browser or chooser.
                setPackage(packageName)
            }

            try {
                context.startActivity(intent)
                // Returning here skips the Custom Tab fallback after a successful launch.
                return
            } catch (e: Exception) {
                // A failed launch is reported, then control falls through to the Custom Tab below.
                GlobalExceptionLogger.reportException(e)
            }
        }
        openInCustomTab(context, url)
    }

    fun openInCustomTab(context: Context, url: String) {
        val pm = context.packageManager
        val tabsBrowsers =
            pm.queryIntentActivities(
                Intent().setAction(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.fromParts("http", "", null)),
                0
            ).map {
                it.activityInfo.packageName
            }.filter {
                val i = Intent()
                i.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                i.setPackage(it)
                // Keeps only packages that expose the Custom Tabs connection service.
                pm.resolveService(i, 0) != null
            }

        if (tabsBrowsers.isNotEmpty()) {
            // Takes the first match, in the order the package manager returned them.
            val packageNameMatch = tabsBrowsers.first()
            val builder = CustomTabsIntent.Builder()
            TypedValue().takeIf {
                // The toolbar is colored only when the theme resolves colorPrimary.
                context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
            }?.let {
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                // ORing with -0x1000000 forces the alpha byte to 0xFF, so the toolbar is opaque.
                // For example, 0x3F51B5 becomes 0xFF3F51B5.
                Integer.valueOf(it.data or -0x1000000).let(colorSchemeParams::setToolbarColor)
                builder.setDefaultColorSchemeParams(colorSchemeParams.build())
            }
            builder.setShowTitle(true)

            val customTab = builder.build()
            // Pins the chosen browser so the tab opens there rather than in a chooser.
            customTab.intent.setPackage(packageNameMatch)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .data = Uri.parse(url)
            context.startActivity(customTab.intent, customTab.startAnimationBundle)
        } else {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url).let { Objects.requireNonNull(it) }
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            try {
                // Reached only when no browser offers Custom Tabs. If nothing handles the intent,
                // the user sees a toast and the error is reported.
                context.startActivity(intent)
            } catch (e: Exception) {
                context.showToastResource(R.string.failed_to_open_url)
                GlobalExceptionLogger.reportException(e)
            }
        }
    }
}
