package io.zalritec.stashapp.core.ui.base.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Subclasses say which rows are the same item; their contents count as the same when equals says
 * so.
 */
abstract class BaseDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
