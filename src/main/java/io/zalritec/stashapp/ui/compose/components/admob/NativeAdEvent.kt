package io.zalritec.stashapp.ui.compose.components.admob

/**
 * What a native ad slot reports to its owner.
 */
enum class NativeAdEvent {
    Click,
}
