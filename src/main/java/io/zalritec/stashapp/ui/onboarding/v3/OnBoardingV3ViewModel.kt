/*
 * Holds the onboarding player and the list of remaining steps. On creation it queues one
 * raw-resource video per step, in entry order, sets each item to loop and prepares the player. The
 * screen trims mutableSteps from the front and advances the player together. The player is
 * released when the view model is cleared.
 */
package io.zalritec.stashapp.ui.onboarding.v3

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource

import dagger.hilt.android.lifecycle.HiltViewModel

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.ui.onboarding.v3.model.OnBoardingStep

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class OnBoardingV3ViewModel @Inject constructor(
    val player: Player,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    val stepEntries = OnBoardingStep.entries
    /**
     * Starts with every step, and the screen only ever drops the head, so the first element is
     * always the current step.
     */
    val mutableSteps = MutableStateFlow(stepEntries.toList())
    val steps = mutableSteps.asStateFlow()

    init {
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.playWhenReady = true

        stepEntries.forEach {
            val uri = RawResourceDataSource.buildRawResourceUri(it.videoRes)
            player.addMediaItem(MediaItem.Builder().setUri(uri).build())
        }

        player.prepare()
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
    }

    companion object
}
