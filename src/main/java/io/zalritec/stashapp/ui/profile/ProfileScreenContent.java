/*
 * Composes the body of the profile screen. It derives the pager pages from the profile type and
 * builds a pager state from them. It builds a swipe refresh state whose refresh goes through
 * onAction, and a pull refresh state bound to that state's refresh method. It then emits a box
 * holding a CollapsingToolbarLayout with header and page content, plus a pull refresh indicator.
 * Each derived object is kept across passes and rebuilt only when the inputs checked before it
 * report a change, or when composer.E() returns Composer.Companion.a.
 */
package io.zalritec.stashapp.ui.profile;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import io.zalritec.stashapp.ui.compose.components.CollapsingToolbarLayoutKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState;
import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshStateKt;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentSet;

import unnamed.CryptoKeyAdapter;
import unnamed.ProfileHeaderContent;
import unnamed.SwitchedCallback;
import unnamed.SwitchedComposable;
import unnamed.SwitchedDerivation;
import unnamed.SwitchedInitializer;
import unnamed.SwitchedSupplier;

public final class ProfileScreenContent implements kotlin.jvm.functions.Function2 {
    public final ProfileUiState $uiState;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final boolean $swipeRefreshEnabled;
    public final androidx.compose.foundation.layout.PaddingValues $contentPadding;
    public final MultiTypeModalBottomSheetState $bottomSheetState;

    public ProfileScreenContent(ProfileUiState uiState, Function1 onAction, boolean swipeRefreshEnabled,
            PaddingValues contentPadding, MultiTypeModalBottomSheetState bottomSheetState) {
        $uiState = uiState;
        $onAction = onAction;
        $swipeRefreshEnabled = swipeRefreshEnabled;
        $contentPadding = contentPadding;
        $bottomSheetState = bottomSheetState;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean defaultFlag = false;
        // The second argument is false only when changed & 3 equals 2, as with changed = 2. With
        // 0, 1 or 3 it is true.
        if (composer.t(changed & 1, (changed & 3) != 2)) {
            Density density = (Density) composer.o(CompositionLocalsKt.h);
            ProfileUiState uiState = this.$uiState;
            // Pages are rebuilt only when the profile type differs; changes elsewhere in uiState
            // keep the stored set.
            boolean typeChanged = composer.X(uiState.getType());
            Object rememberedPages = composer.E();
            Object empty = Composer.Companion.a;
            if (typeChanged || rememberedPages == empty) {
                ProfileType type = uiState.getType();
                // A User gets Games, Collections and Reviews, with Statistics added only when
                // showsStatistics is true, so three or four pages. An Account always gets all
                // four.
                if (type instanceof ProfileType.User) {
                    PersistentSet userPages = ExtensionsKt.b(new Page[]{Page.Games, Page.Collections, Page.Reviews});
                    rememberedPages = userPages;
                    if (((ProfileType.User) type).showsStatistics) {
                        // add returns a new persistent set that also holds Statistics; userPages
                        // itself still has three pages.
                        rememberedPages = userPages.add(Page.Statistics);
                    }
                } else {
                    if (!(type instanceof ProfileType.Account)) {
                        // A type that is neither User nor Account stops here: invoke returns null
                        // and nothing is emitted on this pass.
                        CryptoKeyAdapter.unmatchedBranch();
                        return null;
                    }
                    rememberedPages = ExtensionsKt.b(new Page[]{Page.Games, Page.Collections, Page.Reviews, Page.Statistics});
                }
                composer.u(rememberedPages);
            }
            PersistentSet pages = (PersistentSet) rememberedPages;
            boolean pagesChanged = composer.X(pages);
            Object pageCount = composer.E();
            if (pagesChanged || pageCount == empty) {
                // The page-count supplier captures the current page set and is rebuilt whenever
                // that set changes.
                pageCount = new SwitchedSupplier(pages, (byte) 29);
                composer.u(pageCount);
            }
            PagerState pagerState = PagerStateKt.b(0, (Function0) pageCount, composer, 0, 3);
            Function1 onAction = $onAction;
            boolean onActionChanged = composer.X(onAction);
            Object onRefresh = composer.E();
            if (onActionChanged || onRefresh == empty) {
                // The refresh callback wraps onAction and is rebuilt when onAction changes, so a
                // new onAction gets a new callback.
                onRefresh = new SwitchedCallback(onAction, (byte) 12);
                composer.u(onRefresh);
            }
            PagerSwipeRefreshState swipeState = PagerSwipeRefreshStateKt.rememberPagerSwipeRefreshState(pagerState,
                    (Function0) onRefresh, this.$swipeRefreshEnabled, composer);
            boolean refreshing = swipeState.isRefreshing();
            boolean swipeStateChanged = composer.X(swipeState);
            Object refreshReference = composer.E();
            PagerSwipeRefreshState refreshState;
            // refreshState always ends up as the current swipeState. Only the bound reference to
            // its refresh method is reused when swipeState is unchanged.
            if (!swipeStateChanged && refreshReference != empty) {
                refreshState = swipeState;
            } else {
                refreshReference = new ProfileFragmentKt$ProfileScreenContent$1$2$pullRefreshState$1$1(0, refreshState = swipeState,
                        PagerSwipeRefreshState.class, "refresh", "refresh()V", 0);
                composer.u(refreshReference);
            }
            PullRefreshState pullRefreshState = PullRefreshStateKt.a(refreshing, (Function0) (KFunction) refreshReference, composer, 0);
            float topInset = WindowInsetsKt.topInset(composer);
            Modifier.Companion baseModifier = Modifier.Companion.a;
            Modifier pullRefreshModifier = PullRefreshKt.a(baseModifier, pullRefreshState);
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            int keyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap localMap = composer.r();
            Modifier materializedModifier = ComposedModifierKt.c(composer, pullRefreshModifier);
            // When composer.l() returns null, the code calls ComposablesKt.a() and then throws, so
            // the box below is not emitted.
            if (composer.l() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.K();
            if (composer.h()) {
                composer.N(LayoutNode.U);
            } else {
                composer.s();
            }
            // The box node receives, in order, measurePolicy, localMap, keyHash and the modifier
            // materialized from pullRefreshModifier.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.c(composer, keyHash, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
            Object[] saveInputs = new Object[0];
            Object initializer = composer.E();
            // With an empty input array, the initializer is created on the first pass only and
            // reused after that.
            if (initializer == empty) {
                initializer = new SwitchedInitializer((byte) 24);
                composer.u(initializer);
            }
            MutableState headerState = (MutableState) RememberSaveableKt.d(saveInputs, (Function0) initializer, composer, 48);
            Object derived = composer.E();
            if (derived == empty) {
                // The derived header height is built on the first pass only. It captures
                // headerState, the uiState of that pass and density, and later passes reuse it.
                derived = SnapshotStateKt.e(new SwitchedDerivation(headerState, uiState, density, (byte) 19));
                composer.u(derived);
            }
            State headerHeight = (State) derived;
            // 56dp toolbar below the top inset, plus 64dp more for a loaded profile
            float toolbarHeight = topInset + 56.0F;
            boolean isProfile = uiState instanceof ProfileUiState.Profile;
            float collapsedHeight = toolbarHeight + (isProfile ? 64.0F : 0.0F);
            float expandedHeight = (uiState instanceof ProfileUiState.Empty ? 0.0F : ((Dp) headerHeight.getValue()).a) + collapsedHeight;
            // The && chain stops before the Profile cast when uiState is not a Profile, so the
            // cast cannot fail. The result is true only with a non-null header state, a Profile,
            // and toolbarCollapsible set to true.
            boolean collapsible = headerState.getValue() != null && isProfile
                    && ((Boolean) ((ProfileUiState.Profile) uiState).toolbarCollapsible.getValue()).booleanValue() ? true : defaultFlag;
            // The header lambda captures uiState, toolbarHeight, onAction, the bottom sheet state,
            // headerState, pagerState and pages. The body lambda captures uiState, pagerState,
            // pages and refreshState.
            CollapsingToolbarLayoutKt.CollapsingToolbarLayout(collapsedHeight, expandedHeight, PaddingKt.e(baseModifier, $contentPadding), 0.0F, collapsible,
                    ComposableLambdaKt.b(-1321479187, new ProfileHeaderContent(uiState, toolbarHeight, onAction, $bottomSheetState, headerState, pagerState, pages), composer),
                    ComposableLambdaKt.b(-477698590, new SwitchedComposable(uiState, pagerState, pages, refreshState, (byte) 9), composer), composer,
                    1769472, 8);
            boolean indicatorRefreshing = refreshState.isRefreshing();
            BiasAlignment indicatorAlignment = Alignment.Companion.b;
            // The indicator reads refreshState's current refreshing flag and uses
            // Alignment.Companion.b. toolbarHeight is the second value in its padding, so it moves
            // with the same inset plus 56 as the toolbar.
            PullRefreshIndicatorKt.b(indicatorRefreshing, pullRefreshState,
                    PaddingKt.e(BoxScopeInstance.a.e(baseModifier, indicatorAlignment), PaddingKt.b(0.0F, toolbarHeight, 0.0F, 0.0F, 13)), 0L, 0L, composer,
                    64);
            composer.w();
        } else {
            composer.O();
        }
        return Unit.a;
    }
}
