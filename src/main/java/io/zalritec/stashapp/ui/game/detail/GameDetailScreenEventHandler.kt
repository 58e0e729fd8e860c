/*
 * Adapts GameDetailViewModel to a plain function of events, passing each UI event straight to
 * handleEvent.
 */
package io.zalritec.stashapp.ui.game.detail

import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiEvent

class GameDetailScreenEventHandler(private val viewModel: GameDetailViewModel) : Function1<GameDetailUiEvent, Unit> {
    override fun invoke(event: GameDetailUiEvent) {
        viewModel.handleEvent(event)
    }
}
