/*
 * Zero-argument function that returns a new CommonPagingSource on each call, built around a loader
 * created from the captured interactor and follow-list type. Nothing is cached, so two calls yield
 * two independent sources that share the same interactor and list type.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

import io.zalritec.stashapp.domain.interactors.user.GetFollowUserListInteractor;
import io.zalritec.stashapp.domain.model.user.FollowUserListType;
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class FollowUsersPagingSourceFactory implements Function0 {
    public final GetFollowUserListInteractor $interactor;
    public final FollowUserListType $listType;

    public FollowUsersPagingSourceFactory(GetFollowUserListInteractor getFollowUserListInteractor, FollowUserListType followUserListType) {
        this.$interactor = getFollowUserListInteractor;
        this.$listType = followUserListType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both captured fields are read on every call; their values are set once in the
        // constructor and never change.
        GetFollowUserListInteractor getFollowUserListInteractor = this.$interactor;
        FollowUserListType followUserListType = this.$listType;
        return new CommonPagingSource<>(new FollowUsersViewModel$pagingSourceFactory$1$1(getFollowUserListInteractor, followUserListType, null));
    }
}
