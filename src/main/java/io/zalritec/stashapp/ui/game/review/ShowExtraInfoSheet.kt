/*
 * Opens the bottom sheet for the tapped extra-info type. Each sheet receives the entry already on
 * the current review, or null, and a prefill value. Each branch takes the first entry of its
 * subtype from the review's extraInfoList and falls back to an empty default. The dates and
 * beaten-times branches also compare the current status with reviewOrigin, so a status changed
 * during this edit seeds matching values. Platforms are handled by showPlatformsSheet.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.core.utils.extentions.filterNotNull
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheetType
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent
import java.time.LocalDate
import kotlin.time.Duration

internal suspend fun CreateReviewViewModel.showExtraInfoSheet(event: CreateReviewUiEvent) {
    // Precondition: only ExtraInfoTypeClick events are accepted; any other event makes this cast
    // throw ClassCastException.
    event as CreateReviewUiEvent.ExtraInfoTypeClick
    when (event.infoType) {
        ExtraInfoType.PLATFORMS -> {
            // Passes false here, whereas the on-start path passes true.
            showPlatformsSheet(false)
        }

        ExtraInfoType.PLAYING_DATES -> {
            val currentDates = reviewFlow
                .filterNotNull()
                .extraInfoList
                .firstOrNull { it is ExtraInfo.PlayingDates } as ExtraInfo.PlayingDates?
            val curr = reviewFlow.value
            val review = reviewOrigin
            // With no stored dates, the code starts from an empty pair so the branches below can
            // fill either side.
            val dates = currentDates ?: ExtraInfo.PlayingDates(null, null)
            val updatedDates = when {
                // When the status has just switched to PLAYING (origin null or different), a
                // missing start date defaults to today. For example, (null, null) becomes (today,
                // null).
                curr?.status == GameStatus.PLAYING && review?.status != curr.status -> {
                    ExtraInfo.PlayingDates(
                        startDate = dates.startDate ?: LocalDate.now(),
                        endDate = dates.endDate
                    )
                }

                // When the status has just switched to BEATEN, the start date is kept and a
                // missing end date defaults to today. For example, an origin of PLAYING with a
                // stored start and no end becomes that start plus today.
                curr?.status == GameStatus.BEATEN && review?.status != curr.status -> {
                    ExtraInfo.PlayingDates(
                        startDate = dates.startDate,
                        endDate = dates.endDate ?: LocalDate.now()
                    )
                }

                else -> dates
            }

            // currentInfo is the stored entry or null, while prefillInfo always carries a value to
            // display.
            sendEffect(
                CreateReviewUiEffect.ShowBottomSheet(
                    EditGameReviewSheetType.Dates(
                        currentInfo = currentDates,
                        prefillInfo = updatedDates
                    )
                )
            )
        }

        ExtraInfoType.BEATEN_TIMES -> {
            val currentTimes = reviewFlow
                .filterNotNull()
                .extraInfoList
                .firstOrNull { it is ExtraInfo.BeatenTimes } as? ExtraInfo.BeatenTimes
            val curr = reviewFlow.value
            // Suggests 1 only when the status was just changed to BEATEN in this edit, otherwise
            // 0; a stored BeatenTimes entry overrides either value.
            val times = if (curr?.status == GameStatus.BEATEN && reviewOrigin?.status != curr.status) 1 else 0

            sendEffect(
                CreateReviewUiEffect.ShowBottomSheet(
                    EditGameReviewSheetType.BeatenTimes(
                        currentInfo = currentTimes,
                        prefillInfo = currentTimes ?: ExtraInfo.BeatenTimes(times)
                    )
                )
            )
        }

        ExtraInfoType.PLAYING_TIME -> {
            val currentTime = reviewFlow
                .filterNotNull()
                .extraInfoList
                .firstOrNull { it is ExtraInfo.PlayingTime } as? ExtraInfo.PlayingTime
            // A missing playing time prefills as a zero duration.
            val time = currentTime ?: ExtraInfo.PlayingTime(Duration.ZERO)
            sendEffect(
                CreateReviewUiEffect.ShowBottomSheet(
                    EditGameReviewSheetType.PlayTime(currentInfo = currentTime, prefillInfo = time)
                )
            )
        }

        ExtraInfoType.PROGRESS -> {
            val currentProgress = reviewFlow
                .filterNotNull()
                .extraInfoList
                .firstOrNull { it is ExtraInfo.Progress } as? ExtraInfo.Progress
            // Missing progress prefills as 0.
            val progress = currentProgress ?: ExtraInfo.Progress(0)
            sendEffect(
                CreateReviewUiEffect.ShowBottomSheet(
                    EditGameReviewSheetType.Progress(
                        currentInfo = currentProgress,
                        prefillInfo = progress
                    )
                )
            )
        }

        ExtraInfoType.PRIVATE_NOTES -> {
            val currentNotes = reviewFlow
                .filterNotNull()
                .extraInfoList
                .firstOrNull { it is ExtraInfo.PrivateNotes } as? ExtraInfo.PrivateNotes
            // Missing notes prefill as empty text; the image and link branches below follow the
            // same pattern.
            val notes = currentNotes ?: ExtraInfo.PrivateNotes("")
            sendEffect(
                CreateReviewUiEffect.ShowBottomSheet(
                    EditGameReviewSheetType.PrivateNotes(
                        currentInfo = currentNotes,
                        prefillInfo = notes
                    )
                )
            )
        }

        ExtraInfoType.IMAGE -> {
            val currentImage = reviewFlow
                .filterNotNull()
                .extraInfoList
                .firstOrNull { it is ExtraInfo.Image } as? ExtraInfo.Image
            val image = currentImage ?: ExtraInfo.Image("")
            sendEffect(
                CreateReviewUiEffect.ShowBottomSheet(
                    EditGameReviewSheetType.Image(
                        currentInfo = currentImage,
                        prefillInfo = image
                    )
                )
            )
        }

        ExtraInfoType.LINK -> {
            val currentLink = reviewFlow
                .filterNotNull()
                .extraInfoList
                .firstOrNull { it is ExtraInfo.Link } as? ExtraInfo.Link
            val link = currentLink ?: ExtraInfo.Link("")
            sendEffect(
                CreateReviewUiEffect.ShowBottomSheet(
                    EditGameReviewSheetType.Link(currentLink, link)
                )
            )
        }
    }
}
