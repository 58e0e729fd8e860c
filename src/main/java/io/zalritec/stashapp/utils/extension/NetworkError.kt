package io.zalritec.stashapp.utils.extension

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.ui.compose.model.UiText

/**
 * No connection gets its own message; a timeout or any other failure the generic one.
 */
fun NetworkError.toUiText() = UiText.StringResourceId(
    when (this) {
        NetworkError.NoInternetError -> R.string.no_internet_error
        NetworkError.TimeoutError, NetworkError.OtherError -> R.string.something_went_wrong
    }
)

fun NetworkError.networkErrorToText() = toUiText()

fun NetworkError.networkErrorToUiText() = toUiText()
