/*
 * Resolves string resource ids to text through the Context passed in at construction.
 */
package io.zalritec.stashapp.ui.base

import android.content.Context
import androidx.annotation.StringRes

class StringProvider(private val context: Context) {

    fun getString2(@StringRes resId: Int): String {
        return context.getString(resId)
    }

}
