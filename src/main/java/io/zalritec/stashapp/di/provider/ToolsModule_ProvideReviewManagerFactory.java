/*
 * Dagger Factory bound to the Play ReviewManager, supplied from the tools module to components
 * that request it.
 */
package io.zalritec.stashapp.di.provider;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;

public final class ToolsModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
    @Override
    public ReviewManager get() {
        throw null;
    }
}
