@file:JvmName("ActivityKt")

package io.zalritec.stashapp.utils.extension

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Whether the notification permission was refused before, so the app should explain why it asks.
 */
fun Activity.isRationaleNeeded(): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)

fun Activity.shouldShowPermissionRationale(): Boolean = isRationaleNeeded()
