/*
 * Kotlin Function2 that takes a String request key and a Bundle result and passes the Bundle, with
 * the held view model and context, to ReviewsFragmentKt$ReviewsScreen$2$1.handleReport.
 */
package io.zalritec.stashapp.ui.review.list;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsScreenResultHandler implements Function2 {
    public final Context context;
    public final ReviewsViewModel viewModel;

    public ReviewsScreenResultHandler(ReviewsViewModel reviewsViewModel, Context context) {
        this.viewModel = reviewsViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of other types fail here with ClassCastException before handleReport runs.
        String requestKey = (String) obj;
        Bundle result = (Bundle) obj2;
        ReviewsFragmentKt$ReviewsScreen$2$1.handleReport(this.viewModel, this.context, result);
        return Unit.INSTANCE;
    }
}
