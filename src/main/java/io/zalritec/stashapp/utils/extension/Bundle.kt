package io.zalritec.stashapp.utils.extension

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The fragment argument under key, read when first used; the cast to T is unchecked.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.fragmentArg(key: String): Lazy<T> = lazy { requireArguments().get(key) as T }

/**
 * The boolean extra of the activity's intent, read when first used.
 */
fun Activity.extraBoolean(key: String, defValue: Boolean): Lazy<Boolean> =
    lazy { intent.getBooleanExtra(key, defValue) }
