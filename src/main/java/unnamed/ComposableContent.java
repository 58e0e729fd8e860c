/*
 * Two-argument composable lambda that forwards stored arguments to one of four composables, picked
 * by the kind byte each constructor sets. Kind 0 is an animated visibility wrapper, 1 is the game
 * catalog screen, 2 is a modal bottom sheet with game details, and 3 is a user-search app bar. The
 * six generic fields hold constructor arguments in kind-specific slots. invoke casts them back and
 * passes them on with the Composer from Compose.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.TransitionInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.Dp;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.ui.compose.components.AppBarKt;
import io.zalritec.stashapp.ui.compose.extension.ColumnScopeKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiState;
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiState;
import io.zalritec.stashapp.ui.search.filter.screens.GameCatalogScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    /**
     * Each constructor sets this to 0, 1, 2 or 3. invoke sends any value above 2 to the default
     * branch, which expects the search-bar arguments.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as Function1 because every kind stores a callback here and passes it on without a
     * cast.
     */
    public final Function1 fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0. The changed argument is not stored; invoke passes a fixed value through
     * updateChangedFlags instead.
     */
    public ComposableContent(TransitionInstance transition, Function1 onResult, Modifier modifier, EnterTransition enterTransition, ExitTransition exitTransition, ComposableLambdaImpl content, int changed) {
        this.kind = (byte) 0;
        this.first = transition;
        this.fourth = onResult;
        this.second = modifier;
        this.third = enterTransition;
        this.fifth = exitTransition;
        this.sixth = content;
    }

    /**
     * Kind 3. The back-press dispatcher goes in sixth and the mutable search text in fifth.
     */
    public ComposableContent(State uiState, SearchUsersUiState searchState, FocusRequester focusRequester, Function1 onClose, MutableState searchText, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.kind = (byte) 3;
        this.first = uiState;
        this.second = searchState;
        this.third = focusRequester;
        this.fourth = onClose;
        this.fifth = searchText;
        this.sixth = onBackPressedDispatcher;
    }

    /**
     * Kind 2. One bottom sheet state goes in first and another in fifth, and both reach the sheet
     * content lambda.
     */
    public ComposableContent(MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, Modifier modifier, GameDetailUiState gameDetailUiState, MultiTypeModalBottomSheetState multiTypeModalBottomSheetState2, Function1 function1, Image image) {
        this.kind = (byte) 2;
        this.first = multiTypeModalBottomSheetState;
        this.second = modifier;
        this.third = gameDetailUiState;
        this.fifth = multiTypeModalBottomSheetState2;
        this.fourth = function1;
        this.sixth = image;
    }

    /**
     * Kind 1. changed is dropped here as well; function0 goes in fifth and function1 in fourth.
     */
    public ComposableContent(LazyPagingItems games, FilterData filterData, Function0 function0, Function1 function1, Modifier modifier, LazyListState lazyListState, int changed) {
        this.kind = (byte) 1;
        this.first = games;
        this.third = filterData;
        this.fifth = function0;
        this.fourth = function1;
        this.second = modifier;
        this.sixth = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every branch returns Unit. Branches 0 and 1 call through unconditionally, while branches
        // 2 and 3 first consult the composer.
        switch (this.kind) {
            case 0:
                TransitionInstance transitionInstance = (TransitionInstance) first;
                Modifier modifier = (Modifier) second;
                EnterTransition exit = (EnterTransition) third;
                ExitTransition exit2 = (ExitTransition) fifth;
                ComposableLambdaImpl content = (ComposableLambdaImpl) sixth;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                ColumnScopeKt.AnimatedVisibility(transitionInstance, this.fourth, modifier, exit, exit2, content, composer, RecomposeScopeImplKt.updateChangedFlags(1573255));
                return unit;
            case 1:
                LazyPagingItems games = (LazyPagingItems) first;
                FilterData filterData = (FilterData) third;
                Function0 function0 = (Function0) fifth;
                Modifier modifier2 = (Modifier) second;
                LazyListState listState = (LazyListState) sixth;
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Same pattern as kind 0, forwarding the catalog data, callbacks, modifier and
                // list state with a constant flag value.
                GameCatalogScreenKt.GameCatalogScreen(games, filterData, function0, this.fourth, modifier2, listState, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 2:
                MultiTypeModalBottomSheetState bottomSheetState = (MultiTypeModalBottomSheetState) first;
                Modifier bottomSheetModifier = (Modifier) second;
                GameDetailUiState gameDetailState = (GameDetailUiState) third;
                MultiTypeModalBottomSheetState modalsBottomSheetState = (MultiTypeModalBottomSheetState) fifth;
                Image cover = (Image) sixth;
                Composer $composer = (Composer) composerObject;
                // Unlike branches 0 and 1, this one reads changed as an Integer. It passes
                // (changed & 1) and whether (changed & 3) differs from 2 to $composer.t, and calls
                // O instead of emitting the sheet when t returns false. For example, changed 2
                // gives 0 and false, while changed 3 gives 1 and true.
                int $changed = ((Integer) changedObject).intValue();
                if ($composer.t($changed & 1, ($changed & 3) != 2)) {
                    MaterialTheme.b($composer);
                    // The sheet shape is derived per composition from the theme value via
                    // CornerBasedShape.c with two CornerSizeKt.a() sizes.
                    CornerBasedShape shape = CornerBasedShape.c(MaterialTheme.b($composer).c, CornerSizeKt.a(), CornerSizeKt.a());
                    ModalBottomSheetState modalBottomSheetState = bottomSheetState.getModalBottomSheetState();
                    long sheetColor = MaterialTheme.a($composer).a();
                    // The sheet receives two composable lambdas. ContentLambda kind 5 holds the
                    // detail state, both sheet states and the callback. BottomSheetContent kind 0
                    // holds the detail state, the cover image and the same callback.
                    ModalBottomSheetKt.a(ComposableLambdaKt.b(1978798761, new ContentLambda(gameDetailState, modalsBottomSheetState, bottomSheetState, this.fourth, (byte) 5), $composer), bottomSheetModifier, modalBottomSheetState, false, shape, 0.0f, sheetColor, 0L, 0L, ComposableLambdaKt.b(1031705488, new BottomSheetContent(gameDetailState, cover, this.fourth, (byte) 0), $composer), $composer, 805306886, 424);
                } else {
                    $composer.O();
                }
                return unit;
            default:
                State uiState = (State) first;
                SearchUsersUiState searchUsersUiState = (SearchUsersUiState) second;
                FocusRequester searchFieldFocusRequester = (FocusRequester) third;
                MutableState pathWithoutClient = (MutableState) fifth;
                OnBackPressedDispatcher composer3 = (OnBackPressedDispatcher) sixth;
                Composer $composer2 = (Composer) composerObject;
                int i = ((Integer) changedObject).intValue();
                // Same composer check as kind 2, with the skip path calling O.
                if ($composer2.t(i & 1, (i & 3) != 2)) {
                    // The top padding is the Dp held in uiState, read each time this branch runs.
                    float topPadding1 = ((Dp) uiState.getValue()).a;
                    // The app bar modifier wraps Modifier.Companion.a with
                    // WindowInsetsPadding_androidKt.b padding and then the app's
                    // applyDrawModifier.
                    Modifier drawModifier = ModifierKt.applyDrawModifier(WindowInsetsPadding_androidKt.a(Modifier.Companion.a, WindowInsetsPadding_androidKt.b));
                    // The title slot is ContentLambda kind 10, holding the search state, focus
                    // requester, callback and search text. The actions slot is AppBarActions kind
                    // 28, holding the back-press dispatcher.
                    AppBarKt.AppBar(topPadding1, 221184, 70, 0L, 0L, $composer2, ComposableLambdaKt.b(1610698730, new ContentLambda(searchUsersUiState, searchFieldFocusRequester, this.fourth, pathWithoutClient, (byte) 10), $composer2), ComposableLambdaKt.b(1314685105, new AppBarActions(composer3, (byte) 28), $composer2), null, drawModifier);
                } else {
                    $composer2.O();
                }
                return unit;
        }
    }
}
