/*
 * Function2 callback that ignores its first argument and casts the second to a Bundle. It passes
 * that Bundle, together with the stored view model and context, to
 * ProfileReviewsPageKt$ProfileReviewsPage$2$1.handleResult, then returns Unit.
 */
package io.zalritec.stashapp.ui.profile.reviews;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewResultListener implements Function2 {
    public final ProfileReviewsViewModel viewModel;
    public final Context context;

    public ReviewResultListener(ProfileReviewsViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileReviewsPageKt$ProfileReviewsPage$2$1.handleResult(this.viewModel, this.context, (Bundle) obj2);
        return Unit.INSTANCE;
    }
}
