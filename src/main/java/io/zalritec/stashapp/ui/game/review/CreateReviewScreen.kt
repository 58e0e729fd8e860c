/*
 * Renders the review creation flow by switching on the view model's current UI state. An AddTo
 * state shows the add-to screen, and an EditReview state shows the edit review sheet. Events from
 * either screen go straight to the view model's handleEvent. One-off effects are collected only
 * while the EditReview branch is in composition. Those effects drive haptics, error toasts, the
 * sheet type and navigation to the pro feature dialog.
 */
package io.zalritec.stashapp.ui.game.review

import android.view.HapticFeedbackConstants
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.game.review.components.AddGameToScreen
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheet
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheetType
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.utils.extension.navigateTo
import io.zalritec.stashapp.utils.extension.showErrorToast

@Composable
fun CreateReviewScreen(
    sheetState: ModalBottomSheetState,
    multiTypeSheetState: MultiTypeModalBottomSheetState<EditGameReviewSheetType>,
    model: CreateReviewViewModel,
) {
    // Each new state emitted by the view model recomposes this function and can switch which
    // branch is shown.
    val uiState by model.uiState.collectAsState()
    val navControllerState = rememberViewNavController()

    // One method reference is shared by both branches, so both screens report their events to the
    // same handler.
    val handleEvent = model::handleEvent

    when (val s = uiState) {
        is CreateReviewUiState.AddTo -> {
            AddGameToScreen(
                uiState = s,
                onUiEvent = handleEvent
            )
        }

        is CreateReviewUiState.EditReview -> {
            val context = LocalContext.current
            // The current View is kept because performHapticFeedback is a View method.
            val hapticFeedback = LocalView.current
            // Keyed on the model, so collection restarts only when a different view model is
            // passed in. Leaving the EditReview branch cancels it.
            LaunchedEffect(model) {
                model.effects.collect { effect ->
                    when (effect) {
                        is CreateReviewUiEffect.PerformHapticFeedback ->
                            hapticFeedback.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                        is CreateReviewUiEffect.ReviewChange -> {

                        }
                        is CreateReviewUiEffect.ShowBottomSheet ->
                            multiTypeSheetState.setType(effect.type)
                        is CreateReviewUiEffect.ShowErrorToast ->
                            showErrorToast(effect.exception, context)
                        is CreateReviewUiEffect.ShowProFeatureDialog -> {
                            // The rewarded feature carried by the effect is passed on to the
                            // dialog's arguments.
                            navControllerState.value.navigateTo(
                                resId = R.id.proFeatureDialogFragment,
                                source = PaymentSourcePath.ExtraInfo,
                                args = ProFeatureDialog.createArguments(
                                    feature = ProFeature.ExtraInfo,
                                    proRewardedFeature = effect.rewardedFeature
                                )
                            )
                        }
                        // Hide and AddToCollection are objects, matched without "is", and nothing
                        // is done for them here.
                        CreateReviewUiEffect.Hide -> Unit
                        CreateReviewUiEffect.AddToCollection -> Unit
                    }
                }
            }

            // The sheet shares multiTypeSheetState, whose type is set by the ShowBottomSheet
            // effects collected above.
            EditGameReviewSheet(
                content = s,
                state = multiTypeSheetState,
                sheetState = sheetState,
                onChange = handleEvent
            )
        }
    }

}
