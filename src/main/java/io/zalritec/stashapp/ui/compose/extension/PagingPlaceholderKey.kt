/*
 * Parcelable index key for unloaded paging slots, so lazy layouts can save it.
 */
package io.zalritec.stashapp.ui.compose.extension

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PagingPlaceholderKey(private val index: Int) : Parcelable
