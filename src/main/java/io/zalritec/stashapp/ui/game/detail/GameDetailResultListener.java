/*
 * Fragment-result callback that ignores the request key and passes the result Bundle, together
 * with its view model, to GameDetailScreenLambda.Companion.restoreSubmitTtb.
 */
package io.zalritec.stashapp.ui.game.detail;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameDetailResultListener implements Function2<String, Bundle, Unit> {
    public final GameDetailViewModel viewModel;

    public GameDetailResultListener(GameDetailViewModel gameDetailViewModel) {
        this.viewModel = gameDetailViewModel;
    }

    @Override
    public final Unit invoke(String requestKey, Bundle result) {
        GameDetailScreenLambda.Companion.restoreSubmitTtb(this.viewModel, result);
        return Unit.INSTANCE;
    }
}
