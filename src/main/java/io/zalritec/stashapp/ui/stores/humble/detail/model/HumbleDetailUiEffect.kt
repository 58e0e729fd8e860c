package io.zalritec.stashapp.ui.stores.humble.detail.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect

/**
 * One-shot actions of the detail screen: an error toast, the bundle opened on the store site, the
 * bundle's link shared.
 */
sealed interface HumbleDetailUiEffect : UiEffect {
    data object ShowError : HumbleDetailUiEffect

    data class OpenLink(val url: String) : HumbleDetailUiEffect

    data class ShareLink(val url: String) : HumbleDetailUiEffect
}
