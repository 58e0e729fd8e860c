/*
 * Loading means refresh in progress; append and prepend states are ignored.
 */
package io.zalritec.stashapp.utils.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun CombinedLoadStates.isLoading() = this.refresh is LoadState.Loading
