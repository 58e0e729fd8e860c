/*
 * Handles ad errors for the pro-feature screen, with the byte code choosing the error type. Both
 * paths log the error message as an IllegalStateException and send a ShowError effect to the view
 * model. Only the load-failure path also resets one flag in the screen state, through a retrying
 * update of the view model's MutableStateFlow.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel;
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEffect;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProFeatureAdErrorHandler implements Function1 {
    public final byte kind;
    public final ProFeatureViewModel viewModel;

    public ProFeatureAdErrorHandler(ProFeatureViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error) {
        byte kind = this.kind;
        MviViewModel viewModel = this.viewModel;

        Object unit = Unit.INSTANCE;
        ProFeatureUiEffect.ShowError showError = ProFeatureUiEffect.ShowError.instance;
        if (kind == 0) {
            LoadAdError loadAdError = (LoadAdError)error;
            // getClass throws a NullPointerException on a null error before anything is logged.
            loadAdError.getClass();

            GlobalExceptionLogger.reportException(new IllegalStateException(loadAdError.b()));

            viewModel.sendEffect(showError);

            MutableStateFlow stateFlow = viewModel.state;

            // The loop repeats until g succeeds. A state changed by another writer between the
            // read and the write is read again, so the copy is always made from the latest value.
            while (true) {
                // Get the current state
                Object prevState = stateFlow.getValue();

                // Cast the current state to the ProFeatureUiState
                ProFeatureUiState uiState = (ProFeatureUiState) prevState;

                // copy is called with false as its flag argument, and the other fields keep the
                // values they had in the current state.
                ProFeatureUiState newState = ProFeatureUiState.copy(uiState, false);

                // Try to update the state atomically using compareAndSet
                if (stateFlow.g(prevState, newState)) {
                    break;
                }
            }

            return unit;
        } else {
            // Full-screen content errors only report and show the error and leave the state flow
            // unchanged.
            FullScreenContentError fullScreenContentError = (FullScreenContentError)error;
            fullScreenContentError.getClass();

            GlobalExceptionLogger.reportException(new IllegalStateException(fullScreenContentError.e));

            viewModel.sendEffect(showError);
            return unit;
        }
    }
}
