/*
 * Callback that takes a page number. Each invoke passes the held scope and a
 * ProfileGameListFragmentKt$GameListScreenContent$2$1$1$3$1$1 block, holding the PagerState and
 * that page, to BuildersKt.d, then returns Unit.
 */
package io.zalritec.stashapp.ui.game.list;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollCallback implements Function1 {
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PagerScrollCallback(CoroutineScope scope, PagerState pagerState) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument may be any Number, and intValue truncates it, e.g. 2.7 becomes 2.
        BuildersKt.d(this.scope, null, null, new ProfileGameListFragmentKt$GameListScreenContent$2$1$1$3$1$1(this.pagerState, ((Number) obj).intValue(), null), 3);
        return Unit.INSTANCE;
    }
}
