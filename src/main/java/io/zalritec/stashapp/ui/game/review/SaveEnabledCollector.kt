/*
 * Passes a save-enabled flag, wrapped in SaveButtonEnabled, to the view model's save-button
 * update.
 */
package io.zalritec.stashapp.ui.game.review

import unnamed.SaveButtonEnabled

internal class SaveEnabledCollector(
    private val viewModel: CreateReviewViewModel,
) {
    suspend operator fun invoke(enabled: Boolean) {
        viewModel.updateSaveButton(SaveButtonEnabled(enabled))
    }
}
