/*
 * Handles a URL string for the home screen. It first tells the HomeViewModel the URL is consumed,
 * then opens it with the Context held in a MutableState. Version 0 uses UrlUtil.openUrl, and any
 * other version opens the URL in a custom tab.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import io.zalritec.stashapp.ui.home.HomeViewModel;
import io.zalritec.stashapp.utils.UrlUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeUrlHandler implements Function1 {
    public final byte $version;
    public final HomeViewModel viewModel;
    public final MutableState contextState$delegate;

    public HomeUrlHandler(HomeViewModel homeViewModel, MutableState state, byte version) {
        this.$version = version;
        this.viewModel = homeViewModel;
        this.contextState$delegate = state;
    }

    @Override
    public final Object invoke(Object object) {
        byte version = this.$version;
        // The Context is read from the state on every call rather than at construction, so the
        // latest value is used. A value that is not a Context fails the cast.
        State contextState = this.contextState$delegate;
        String url = (String)object;
        if (version == 0) {
            this.viewModel.consumeNavUrl(url);
            UrlUtil.openUrl((Context) contextState.getValue(), url);
            return Unit.a;
        }
        this.viewModel.consumeNavUrl(url);
        UrlUtil.openInCustomTab((Context) contextState.getValue(), url);
        return Unit.a;
    }
}
