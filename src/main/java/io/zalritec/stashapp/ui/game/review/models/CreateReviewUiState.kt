/*
 * Holds the two screen states of the review flow: AddTo for status and ownership with its button
 * set, and EditReview for rating, comment, marker and extra infos. Each carries a flag,
 * openReviewOnBackClick or openAddToOnBackClick, telling where back leads, matching the two
 * NavigateBack events.
 */
package io.zalritec.stashapp.ui.game.review.models

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.base.RatingType
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.Rating
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

sealed interface CreateReviewUiState : UiState {
    data class AddTo(
        val status: GameStatus?,
        val owned: Boolean,
        val buttonState: ButtonState,
        val statuses: ImmutableList<GameStatus>,
        val openReviewOnBackClick: Boolean,
    ) : CreateReviewUiState {
        /**
         * Every variant answers both isSaveEnabled and isContinueEnabled, fixing at least one to a
         * constant, so readers need not match on the variant.
         */
        sealed interface ButtonState {
            val isSaveEnabled: Boolean
            val isContinueEnabled: Boolean

            /**
             * Equality still comes from the generated equals on isSaving alone; the custom
             * hashCode only mixes in constants, so equal instances keep equal hashes.
             */
            data class SaveAndContinue(
                val isSaving: Boolean
            ) : ButtonState {
                override val isSaveEnabled: Boolean get() = true
                override val isContinueEnabled: Boolean get() = true

                // Save and continue are always enabled; both are reported alongside isSaving.
                override fun hashCode(): Int =
                    (true.hashCode() * 31 + true.hashCode()) * 31 + isSaving.hashCode()

                override fun toString(): String =
                    "SaveAndContinue(saveEnabled=true, continueEnabled=true, isSaving=$isSaving)"
            }

            data class Continue(val continueEnabled: Boolean) : ButtonState {
                override val isSaveEnabled: Boolean get() = false
                override val isContinueEnabled: Boolean get() = continueEnabled
            }

            /**
             * saveEnabled and isSaving are independent fields, so a state can be saving while save
             * is disabled.
             */
            data class Save(val saveEnabled: Boolean, val isSaving: Boolean) : ButtonState {
                override val isSaveEnabled: Boolean get() = saveEnabled
                override val isContinueEnabled: Boolean get() = false
            }
        }
    }

    /**
     * Unlike AddTo, status here is non-null, so this state needs a chosen status.
     */
    data class EditReview(
        val gameName: String,
        val rating: Rating,
        val ratingType: RatingType,
        val comment: String?,
        val marker: GameStatusMarker?,
        val status: GameStatus,
        val markers: ImmutableList<GameStatusMarker>,
        val extraInfos: ImmutableList<ExtraInfo>,
        val saveEnabled: Boolean,
        val openAddToOnBackClick: Boolean,
        val extraInfoTypeItems: ImmutableSet<ExtraInfoTypeItem>,
        val isSaving: Boolean,
    ) : CreateReviewUiState
}
