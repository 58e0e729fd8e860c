/*
 * Lets a subclass supply one ViewModel type. create ignores the requested class and casts, so a
 * mismatch is not caught here.
 */
package io.zalritec.stashapp.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class ViewModelFactory<R : ViewModel> : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = createViewModel() as T

    abstract fun createViewModel(): R
}
