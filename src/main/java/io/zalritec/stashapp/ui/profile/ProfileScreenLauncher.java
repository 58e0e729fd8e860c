/*
 * Handles a fragment result by ignoring the request key and forwarding the held view model,
 * context and the result cast to Bundle to ProfileFragmentKt.onReportResult.
 */
package io.zalritec.stashapp.ui.profile;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLauncher implements Function2 {
    public final ProfileViewModel viewModel;
    public final Context context;

    public ProfileScreenLauncher(ProfileViewModel profileViewModel, Context context) {
        this.viewModel = profileViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object requestKey, Object result) {
        // Every request key is treated alike, and a non-Bundle result fails the cast with
        // ClassCastException.
        ProfileFragmentKt.onReportResult(this.viewModel, this.context, (Bundle) result);
        return Unit.INSTANCE;
    }
}
