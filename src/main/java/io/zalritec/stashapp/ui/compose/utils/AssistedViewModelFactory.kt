/*
 * Declares a ViewModelProvider.Factory, the interface ViewModelProvider calls create on with the
 * requested ViewModel class.
 */
package io.zalritec.stashapp.ui.compose.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AssistedViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw NullPointerException()
    }
}
