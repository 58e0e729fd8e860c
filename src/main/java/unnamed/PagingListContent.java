/*
 * Renders a paged list inside a pull-to-refresh box, as a composable Function3 whose first
 * argument is padding. Both branches build the refresh state from whether the paging load states
 * are loading, and wire onRefresh to the pull gesture. They draw the refresh indicator last, over
 * the content. Case 0 lays out the list itself, choosing between error banners and a lazy list
 * from the refresh error and the item count. The default branch hands the load states, the count
 * and a nested list body to ListContainer.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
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
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.core.utils.extentions.ThrowableKt;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.components.ListContainerKt;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.ui.event.list.ComposableSingletons$EventListFragmentKt;
import io.zalritec.stashapp.utils.extension.CombinedLoadStatesKt;
import io.zalritec.stashapp.utils.extension.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PagingListContent implements Function3 {
    /**
     * 0 selects the branch that lays out the list itself; any other value selects the
     * ListContainer branch.
     */
    public final byte caseIndex;
    public final LazyPagingItems $pagingItems;
    public final Function0 $onRefresh;
    /**
     * Passed to the lazy list in case 0 and to the nested body in the default branch, so both
     * variants share the same state object.
     */
    public final LazyListState $listState;
    public final Function1 $onItemClick;

    public PagingListContent(LazyPagingItems pagingItems, Function0 onRefresh, LazyListState listState, Function1 onItemClick, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.$pagingItems = pagingItems;
        this.$onRefresh = onRefresh;
        this.$listState = listState;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object inner, Object inner2, Object inner3) {
        switch (this.caseIndex) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) inner;
                Composer composer = (Composer) inner2;
                int changed = (Integer) inner3;
                // When the padding bits (mask 6) are clear, they are set to 4 or 2 from the
                // padding check. The mask against 19 and 18 below then decides whether to skip.
                if ((changed & 6) == 0) {
                    changed |= composer.X(paddingValues) ? 4 : 2;
                }
                if (!composer.t(changed & 1, (changed & 19) != 18)) {
                    composer.O();
                    return Unit.a;
                }
                LazyPagingItems pagingItems = this.$pagingItems;
                // The same isLoading value of pagingItems.c() drives both this refresh state and
                // the indicator drawn at the end.
                PullRefreshState pullRefreshState = PullRefreshStateKt.a(CombinedLoadStatesKt.isLoading(pagingItems.c()), this.$onRefresh, composer, 0);
                Modifier companion = Modifier.Companion.a;

                // The pull-refresh modifier is applied to SizeKt.c; children are placed with
                // topAlignment, and only the indicator gets the center alignment.
                Modifier m = PullRefreshKt.a(SizeKt.c, pullRefreshState);
                BiasAlignment center = Alignment.Companion.b;
                BiasAlignment topAlignment = Alignment.Companion.a;
                MeasurePolicy measurePolicy = BoxKt.c(topAlignment, false);
                int compositeKeyHash = Long.hashCode(composer.p());
                PersistentCompositionLocalMap localMap = composer.r();
                Modifier materialized = ComposedModifierKt.c(composer, m);
                ComposeUiNode.kp.getClass();
                // With no value from composer.l(), the branch throws before emitting the Box.
                if (composer.l() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                // Emits the Box node that hosts the content and the refresh indicator
                composer.K();
                if (composer.h()) {
                    composer.N(LayoutNode.U);
                } else {
                    composer.s();
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                Updater.b(composer);
                Updater.c(composer, materialized, ComposeUiNode.Companion.c);

                // The refresh error is derived again only when the load states are flagged or
                // nothing is stored yet; otherwise the stored value, which may be null, is reused.
                boolean loadStatesChanged = composer.X(pagingItems.c());
                Object rememberedError = composer.E();
                if (loadStatesChanged || rememberedError == Composer.Companion.a) {
                    CombinedLoadStates loadStates = pagingItems.c();
                    LoadState refreshState = loadStates.a;
                    // Any state in loadStates.a that is not a LoadState.Error is stored as null.
                    LoadState.Error refreshError = refreshState instanceof LoadState.Error ? (LoadState.Error) refreshState : null;
                    composer.u(refreshError);
                    rememberedError = refreshError;
                }
                LoadState.Error error = (LoadState.Error) rememberedError;
                // When items are already shown and an error exists, the error appears as a message
                // while the list stays. For example, 20 items with an Error shows the message and
                // still renders the list below.
                if (pagingItems.b() <= 0 || error == null) {
                    composer.Y(56493502);
                    composer.S();
                } else {
                    composer.Y(56431998);
                    LifecycleOwnerKt.ShowErrorMessage(error.b, composer, 0);
                    composer.S();
                }
                // Only an error with zero items replaces the list. Connection errors get the
                // network banner, other errors get the server banner, and both banners receive
                // onRefresh.
                if (error != null && pagingItems.b() == 0) {
                    composer.Y(56587029);
                    if (ThrowableKt.isConnectionError(error.b)) {
                        composer.Y(56625903);
                        Modifier modifierH = PaddingKt.h(SizeKt.c, 22.0f, 0.0f, 2);
                        ErrorBannerKt.NetworkErrorBanner(48, 0, composer, modifierH, this.$onRefresh);
                        composer.S();
                    } else {
                        composer.Y(56932431);
                        Modifier modifierH2 = PaddingKt.h(SizeKt.c, 22.0f, 0.0f, 2);
                        ErrorBannerKt.ServerErrorBanner(48, 0, composer, modifierH2, this.$onRefresh);
                        composer.S();
                    }
                    composer.S();
                } else {
                    composer.Y(57284715);
                    Modifier modifierE = PaddingKt.e(companion, paddingValues);
                    // Bottom padding is the navigation bar height plus 16, so a bar of 24 gives 40
                    // while the other three sides stay at 16.
                    float bottomPadding = WindowInsetsKt.getNavigationBarHeight(composer) + 16.0f;
                    PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, bottomPadding);

                    Arrangement.SpacedAligned spacing = Arrangement.g(12.0f);
                    // The item content object is rebuilt when pagingItems or onItemClick is
                    // flagged; otherwise the stored one is reused.
                    boolean invalid = composer.G(pagingItems) | composer.X(this.$onItemClick);
                    Object itemsContent = composer.E();
                    if (invalid || itemsContent == Composer.Companion.a) {
                        itemsContent = new LazyPagingItemsContent(pagingItems, this.$onItemClick, (byte) 0);
                        composer.u(itemsContent);
                    }
                    Function1 function1 = (Function1) itemsContent;
                    // The list gets the scaffold padding as its modifier and the computed
                    // contentPadding inside, plus the shared listState.
                    LazyDslKt.a(modifierE, this.$listState, contentPadding, spacing, null, null, false, null, function1, composer, 24576, 488);
                    composer.S();
                }
                // Drawn after the content so it sits above the list or banner, centered in the box
                // scope.
                PullRefreshIndicatorKt.b(CombinedLoadStatesKt.isLoading(pagingItems.c()), pullRefreshState, BoxScopeInstance.a.e(companion, center), 0L, 0L, composer, 64);
                // Closes the Box node opened by composer.K().
                composer.w();
                return Unit.a;
            }
            default: {
                PaddingValues paddingValues2 = (PaddingValues) inner;
                Composer composer2 = (Composer) inner2;
                int changed2 = (Integer) inner3;
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.X(paddingValues2) ? 4 : 2;
                }
                if (!composer2.t(changed2 & 1, (changed2 & 19) != 18)) {
                    composer2.O();
                    return Unit.a;
                }
                LazyPagingItems pagingItems2 = this.$pagingItems;
                PullRefreshState pullRefreshState2 = PullRefreshStateKt.a(CombinedLoadStatesKt.isLoading(pagingItems2.c()), this.$onRefresh, composer2, 0);
                Modifier companion2 = Modifier.Companion.a;
                Modifier modifierA = PullRefreshKt.a(SizeKt.c, pullRefreshState2);

                BiasAlignment biasAlignment = Alignment.Companion.a;
                MeasurePolicy measurePolicy2 = BoxKt.c(biasAlignment, false);
                int compositeKeyHash2 = Long.hashCode(composer2.p());
                PersistentCompositionLocalMap localMap2 = composer2.r();
                Modifier materialized2 = ComposedModifierKt.c(composer2, modifierA);
                ComposeUiNode.kp.getClass();
                if (composer2.l() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                composer2.K();
                if (composer2.h()) {
                    composer2.N(LayoutNode.U);
                } else {
                    composer2.s();
                }
                Updater.c(composer2, measurePolicy2, ComposeUiNode.Companion.f);
                Updater.c(composer2, localMap2, ComposeUiNode.Companion.e);
                Updater.c(composer2, compositeKeyHash2, ComposeUiNode.Companion.i);
                Updater.b(composer2);
                Updater.c(composer2, materialized2, ComposeUiNode.Companion.c);

                // The load states and count are read once for ListContainer; the padding reaches
                // the list only through the nested body.
                CombinedLoadStates loadStates2 = pagingItems2.c();
                int itemCount = pagingItems2.b();
                // The nested body captures the padding, list state, items and click callback, and
                // is tied to composer2 under a fixed key.
                ComposableLambdaImpl composableLambdaImplB = ComposableLambdaKt.b(
                        -1633931903,
                        new ComposeSwitchLambda2(
                                paddingValues2, this.$listState, pagingItems2,
                                this.$onItemClick, (byte) 3
                        ),
                        composer2
                );

                // ListContainer gets SizeKt.c, false and onRefresh, along with a shared singleton
                // lambda and the nested body.
                ListContainerKt.ListContainer(
                        loadStates2,
                        itemCount,
                        SizeKt.c,
                        false,
                        this.$onRefresh,
                        ComposableSingletons$EventListFragmentKt.EventListLambda,
                        composableLambdaImplB,
                        composer2,
                        1769856,
                        8
                );

                // As in case 0, the indicator is drawn last and reuses the isLoading state that
                // created pullRefreshState2.
                PullRefreshIndicatorKt.b(CombinedLoadStatesKt.isLoading(pagingItems2.c()), pullRefreshState2, BoxScopeInstance.a.e(companion2, Alignment.Companion.b), 0L, 0L, composer2, 64);
                composer2.w();
                return Unit.a;
            }
        }
    }
}
