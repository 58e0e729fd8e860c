/*
 * Turns a page index into a page change. invoke unboxes the Integer argument and passes the held
 * coroutine scope, plus a new ProfileFragmentKt block object built from the pager state and that
 * index, to BuildersKt.d, then returns Unit.
 */
package io.zalritec.stashapp.ui.profile;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageChangeHandler implements Function1 {
    public final CoroutineScope coroutineScope;
    public final PagerState pagerState;

    public PageChangeHandler(CoroutineScope coroutineScope, PagerState pagerState) {
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Integer argument fails this cast, and null fails on unboxing.
        int intValue = ((Integer) obj).intValue();
        BuildersKt.d(this.coroutineScope, null, null, new ProfileFragmentKt$ProfileScreenContent$1$2$1$1$2$14$2$1$1(this.pagerState, intValue, null), 3);
        return Unit.INSTANCE;
    }
}
