/*
 * Shows the platforms sheet, passing true where the extra-info tap passes false.
 */
package io.zalritec.stashapp.ui.game.review

private suspend fun CreateReviewViewModel.showPlatformsSheetOnStart() {
    showPlatformsSheet(true)
}
