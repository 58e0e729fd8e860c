/*
 * Zero-argument function that, when invoked, passes the captured coroutine scope and a suspend
 * block built from the captured pager state and page index to BuildersKt.d, then returns Unit.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollPagerToPage implements Function0 {
    /**
     * Forwarded unchanged into the block; no range check against the pager's page count happens
     * here.
     */
    public final int $page;
    public final PagerState $pagerState;
    public final CoroutineScope $scope;

    public ScrollPagerToPage(CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.$scope = coroutineScope;
        this.$pagerState = pagerState;
        this.$page = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The two nulls and the trailing 3 are passed as fixed values on every call.
        BuildersKt.d(this.$scope, null, null, new FollowUsersFragmentKt$UsersScreenContent$1$1$3$1$1$1$1(this.$pagerState, this.$page, null), 3);
        return Unit.a;
    }
}
