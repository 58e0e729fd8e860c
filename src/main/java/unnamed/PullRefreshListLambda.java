/*
 * Scaffold content lambda for a paged list with pull-to-refresh. It takes the scaffold's
 * PaddingValues and lays out a node with a pull-refresh modifier. Inside that node it places a
 * lazy list, built from a PagedListBuilder, and a refresh indicator. The loading flag, read from
 * the paging items' load states, drives both the PullRefreshState and the indicator. A new
 * PagedListBuilder is created when any per-input check returns true or when composer.E() returns
 * Composer.Companion.a; otherwise the stored value is reused.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.utils.extension.CombinedLoadStatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PullRefreshListLambda implements Function3 {
    public final LazyPagingItems pagingItems;
    public final Function0 onRefresh;
    public final LazyListState listState;
    public final Function1 onItemClick;
    public final Function2 itemContent;
    public final Function1 onError;
    public final Function1 onLoading;
    public final Function1 onEmpty;
    public final Function1 onRefreshed;
    public final Function1 onScroll;

    public PullRefreshListLambda(LazyPagingItems lazyPagingItems, Function0 onRefresh, LazyListState listState, Function1 onItemClick, Function2 itemContent, Function1 onError, Function1 onLoading, Function1 onEmpty, Function1 onRefreshed, Function1 onScroll) {
        this.pagingItems = lazyPagingItems;
        this.onRefresh = onRefresh;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.onError = onError;
        this.onLoading = onLoading;
        this.onEmpty = onEmpty;
        this.onRefreshed = onRefreshed;
        this.onScroll = onScroll;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 1 and 2 are both clear, the padding check is folded in: 4 if
        // composer.X(paddingValues) returns true, otherwise 2. For example, an incoming 0 becomes
        // 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.X(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when, of bits 0, 1 and 4, exactly bits 1 and 4 are
        // set. With 4 from above, 4 & 19 is 0, so it is true; an incoming 18 gives false. A false
        // result skips to composer.O().
        if (composer.t(intValue & 1, (intValue & 19) != 18)) {
            LazyPagingItems lazyPagingItems = this.pagingItems;
            // The loading flag is computed from the load states returned by c(), and it is
            // computed again for the indicator below.
            boolean isLoading = CombinedLoadStatesKt.isLoading(lazyPagingItems.c());
            PullRefreshState state = PullRefreshStateKt.a(isLoading, this.onRefresh, composer, 0);
            Modifier refreshModifier = PullRefreshKt.a(SizeKt.c, state);
            Composer.Companion composerCompanion = Composer.Companion.a;
            MeasurePolicy boxMeasurePolicy = BoxKt.c(Alignment.Companion.a, false);
            int compositeKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.r();
            Modifier materializedModifier = ComposedModifierKt.c(composer, refreshModifier);
            ComposeUiNode.kp.getClass();
            // A null result from composer.l() leads to ComposablesKt.a(), and throw null follows
            // if that call returns.
            if (composer.l() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.K();
            // When composer.h() is true, a node is created from LayoutNode.U; otherwise
            // composer.s() runs instead.
            if (composer.h()) {
                composer.N(LayoutNode.U);
            } else {
                composer.s();
            }
            // These Updater calls hand over the measure policy, then the composition local map,
            // then the key hash, then the materialized modifier, with Updater.b between the last
            // two.
            Updater.c(composer, boxMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier paddedModifier = PaddingKt.e(companion, paddingValues);
            // The single | evaluates every operand instead of stopping at the first true one, so
            // all eight checks run on every pass.
            boolean invalid = composer.G(lazyPagingItems) | composer.X(this.onItemClick) | composer.X(this.itemContent) | composer.X(this.onError) | composer.X(this.onLoading) | composer.X(this.onEmpty) | composer.X(this.onRefreshed) | composer.X(this.onScroll);
            Object cached = composer.E();
            // When a new builder is made, it captures the paging items and all seven callbacks and
            // is handed to composer.u.
            if (invalid || cached == composerCompanion) {
                cached = new PagedListBuilder(lazyPagingItems, this.onItemClick, this.itemContent, this.onError, this.onLoading, this.onEmpty, this.onRefreshed, this.onScroll);
                composer.u(cached);
            }
            // The list gets the scaffold padding through paddedModifier, the caller's
            // LazyListState, and the builder as its Function1 argument.
            LazyDslKt.a(paddedModifier, this.listState, null, null, null, null, false, null, (Function1) cached, composer, 0, 508);
            // The indicator is aligned with BoxScopeInstance to Alignment.Companion.b and shares
            // the same PullRefreshState as the pull-refresh modifier.
            PullRefreshIndicatorKt.b(CombinedLoadStatesKt.isLoading(lazyPagingItems.c()), state, BoxScopeInstance.a.e(companion, Alignment.Companion.b), 0L, 0L, composer, 64);
            // composer.w() runs after both children, so the list and the indicator are emitted
            // between the K call and this one.
            composer.w();
        } else {
            composer.O();
        }
        return Unit.a;
    }
}
