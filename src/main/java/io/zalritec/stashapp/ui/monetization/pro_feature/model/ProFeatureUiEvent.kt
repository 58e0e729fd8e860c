/*
 * Pro-feature screen input events: screen load, a payment click, and an advertisement click that
 * carries the current Activity.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature.model

import android.app.Activity
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent

sealed interface ProFeatureUiEvent : UiEvent {
    data object ScreenLoad : ProFeatureUiEvent
    data object PaymentClick : ProFeatureUiEvent
    data class ViewAdvertisementClick(
        val activity: Activity,
    ) : ProFeatureUiEvent
}
