/*
 * Checks whether a package is installed by asking the package manager, reached through the held
 * context, for its package info.
 */
package io.zalritec.stashapp.domain.interactors.tools

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class IsAppInstalledInteractor(
    val context: Context
) {

    @Suppress("DEPRECATION")
    fun isInstalled(packageName: String): Boolean  {
        val packageInfo: PackageInfo? = try {
            // API 33 and later take the flags wrapped in PackageInfoFlags. Older levels use the
            // int overload, which is deprecated on newer ones, hence the suppression.
            if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            // An unknown package throws NameNotFoundException, which becomes false here.
            null
        }
        return (packageInfo != null)
    }
}
