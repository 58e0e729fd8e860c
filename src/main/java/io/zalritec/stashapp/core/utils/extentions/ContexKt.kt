package io.zalritec.stashapp.core.utils.extentions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Toast needs a thread with a Looper, usually the main thread.
 */
inline fun Context.showToastResource(@StringRes resource: Int) {
    Toast.makeText(this, resource, Toast.LENGTH_SHORT).show()
}

inline fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
