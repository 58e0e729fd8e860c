/*
 * Handles a click on a social-network row. It first logs a settings-prefixed social_network_click
 * event whose single type parameter is the section's key. It then opens the section's URL using
 * the held context. Logging always happens before the URL is opened.
 */
package io.zalritec.stashapp.ui.settings.help;

import android.content.Context;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.utils.UrlUtil;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class SocialNetworkClickTracker implements Function1<SocialNetworkSection, Unit> {
    public final HelpViewModel viewModel;
    public final Context context;

    public SocialNetworkClickTracker(HelpViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Unit invoke(SocialNetworkSection o) {
        SocialNetworkSection socialNetworkSection = o;
        // getClass() works only as a null check here: a null section throws before anything is
        // logged or opened.
        socialNetworkSection.getClass();
        final Pair pair = new Pair("type", socialNetworkSection.getKey());
        final AnalyticsManager analyticsManager = viewModel.getAnalyticsManager();
        // The analytics manager gets the same null check, so a null manager throws before the
        // event is logged and before the URL is opened.
        analyticsManager.getClass();
        analyticsManager.logPrefixedEvent("settings", "social_network_click", MapsKt.mapOf(new Pair[]{pair}));
        UrlUtil.INSTANCE.openUrl(context, socialNetworkSection.getUrl());
        return Unit.INSTANCE;
    }
}
