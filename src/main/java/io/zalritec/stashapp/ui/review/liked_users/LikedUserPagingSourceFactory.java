/*
 * Kotlin Function0 that builds paging sources for the liked-users list, each tied to the held
 * LikedUserListViewModel.
 */
package io.zalritec.stashapp.ui.review.liked_users;

import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class LikedUserPagingSourceFactory implements Function0 {
    public final LikedUserListViewModel viewModel;

    public LikedUserPagingSourceFactory(LikedUserListViewModel likedUserListViewModel) {
        this.viewModel = likedUserListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new CommonPagingSource is built on every invoke, so no source instance is shared
        // between calls.
        return new CommonPagingSource(new LikedUserListViewModel$pagingSourceFactory$1$1(this.viewModel, null));
    }
}
