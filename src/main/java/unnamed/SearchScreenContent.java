/*
 * Renders the search screen in two layers chosen by kind. Kind 0 puts a kind-1 copy of this object
 * inside SurfaceKt.a with a color taken from MaterialTheme; kind 1 emits a column whose bottom
 * padding comes from window insets, with SearchBar first and then a box that shows an error
 * banner, a popular games list or a search results list, depending on searchState. Every user
 * action is routed into the single onQueryChange function through ButtonRetryLambda and
 * SliderChangeLambda objects of distinct kinds, and several of those are debounced.
 */
package unnamed;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import io.zalritec.stashapp.core.data.model.AppError;
import io.zalritec.stashapp.domain.model.SearchListType;
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.utils.DebounceActionKt;
import io.zalritec.stashapp.ui.compose.utils.DensityKt;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.ui.search.SearchFragmentKt;
import io.zalritec.stashapp.ui.search.model.SearchUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class SearchScreenContent implements Function2 {

   /**
    * 0 selects the surface wrapper and any other value the column content; the wrapper itself
    * always builds kind 1.
    */
   public final byte kind;

   public final Modifier modifier;

   public final SearchUiState searchState;

   /**
    * Never called directly here; it is wrapped by six ButtonRetryLambda kinds (12 to 17) and four
    * SliderChangeLambda kinds (19 to 22), each wrapper carrying its own kind byte.
    */
   public final Function1 onQueryChange;

   public SearchScreenContent(Modifier modifier, SearchUiState searchState, Function1 onQueryChange, byte kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.searchState = searchState;
      this.onQueryChange = onQueryChange;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit result = Unit.INSTANCE;
      Function1 onQueryChange = this.onQueryChange;
      SearchUiState state = this.searchState;
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer) o;
            int changed = (Integer) o1;
            // Both branches use the same gate: content is built only when composer.t returns true
            // for bit 0 of changed and the check that the low two bits are not 2; otherwise only
            // composer.O runs.
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               // The nested content is a new SearchScreenContent with the same modifier, state and
               // callback but kind 1, so the surface's content runs the default branch below.
               SurfaceKt.a(null, null, MaterialTheme.a(composer).a(), 0L, null, 0.0F,
                     ComposableLambdaKt.b(-1738434256, new SearchScreenContent(this.modifier, state, onQueryChange, (byte) 1), composer),
                     composer, 1572864, 59);
            } else {
               composer.O();
            }
            return result;
         }
         default: {
            Composer composer = (Composer) o;
            int changed = (Integer) o1;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               AndroidWindowInsets insets = WindowInsetsHolder.Companion.a(composer).c;
               Density density = (Density) composer.o(CompositionLocalsKt.h);
               // Bottom padding of the column, never below zero
               float bottomPadding = DensityKt.pxToDp(insets.e().d, composer) - 56.0F - WindowInsetsKt.getNavigationBarHeight(composer);
               // Worked example: a converted inset of 300 dp with a 48 dp navigation bar gives 300
               // - 56 - 48 = 196; an inset of 80 gives -24, which the comparison below turns into
               // 0.
               Dp padding = new Dp(bottomPadding);
               Dp minPadding = new Dp(0.0F);
               float clampedPadding = (padding.compareTo(minPadding) < 0 ? minPadding : padding).a;
               Modifier outerModifier = this.modifier;
               Modifier columnModifier = PaddingKt.j(outerModifier, 0.0F, 0.0F, 0.0F, clampedPadding, 7);
               // The measure policy, composite key hash, composition local map and materialized
               // modifier are all gathered before composer.K and written to the node with
               // Updater.c after it; the setter functions are kept in locals because the inner box
               // repeats the same steps.
               ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0);
               int hash = Long.hashCode(composer.p());
               PersistentCompositionLocalMap compositionLocalMap = composer.r();
               Modifier modifier = ComposedModifierKt.c(composer, columnModifier);
               // A null from composer.l leads to ComposablesKt.a followed by throw null, so in
               // that case composition never gets past this check.
               if (composer.l() == null) {
                  ComposablesKt.a();
                  throw null;
               }

               composer.K();
               boolean inserting = composer.h();
               Function0 layoutNodeFactory = LayoutNode.U;
               // layoutNodeFactory is passed only when composer.h returned true; the other branch
               // calls composer.s without it.
               if (inserting) {
                  composer.N(layoutNodeFactory);
               } else {
                  composer.s();
               }

               Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
               Updater.c(composer, policy, setMeasurePolicy);
               Function2 setCompositionLocalMap = ComposeUiNode.Companion.e;
               Updater.c(composer, compositionLocalMap, setCompositionLocalMap);
               Integer hashValue = hash;
               Function2 setCompositeKeyHash = ComposeUiNode.Companion.i;
               Updater.c(composer, hashValue, setCompositeKeyHash);
               Updater.b(composer);
               Function2 setModifier = ComposeUiNode.Companion.c;
               Updater.c(composer, modifier, setModifier);
               // State fields are copied into locals once; error and gamesState decide the box
               // content further down, and the rest go to SearchBar.
               TextFieldValue query = state.query;
               AppError error = state.error;
               SearchUiState.GamesState gamesState = state.gamesState;
               boolean backButtonVisible = state.queryFieldBackButtonVisible;
               boolean clearButtonVisible = state.queryFieldClearButtonVisible;
               boolean progressVisible = state.progressVisible;
               // Each action from here on follows one pattern: a new wrapper is built and handed
               // to composer.u only when composer.X(onQueryChange) is true or composer.E returned
               // Composer.Companion.a; otherwise the object from composer.E is reused.
               boolean listTypeChanged = composer.X(onQueryChange);
               Object listTypeAction = composer.E();
               Object empty = Composer.Companion.a;
               if (listTypeChanged || listTypeAction == empty) {
                  listTypeAction = new ButtonRetryLambda(onQueryChange, (byte) 12);
                  composer.u(listTypeAction);
               }

               // The list type click is debounced through rememberDebouncedAction, and so are the
               // category click and the error retry; query edits, back, clear and load more are
               // not.
               Function0 onListTypeClick = DebounceActionKt.rememberDebouncedAction((Function0) listTypeAction, composer);
               boolean isSearchResult = gamesState instanceof SearchUiState.GamesState.SearchResult;
               SearchUiState.GamesState.SearchResult searchResult;
               if (isSearchResult) {
                  searchResult = (SearchUiState.GamesState.SearchResult) gamesState;
               } else {
                  searchResult = null;
               }

               // searchListType, and category below, are null unless gamesState is a SearchResult;
               // with Popular or a null gamesState, SearchBar receives null for both.
               SearchListType searchListType = searchResult != null ? searchResult.listType : null;
               boolean categoryChanged = composer.X(onQueryChange);
               Object categoryAction = composer.E();
               if (categoryChanged || categoryAction == empty) {
                  categoryAction = new ButtonRetryLambda(onQueryChange, (byte) 13);
                  composer.u(categoryAction);
               }

               Function0 onCategoryClick = DebounceActionKt.rememberDebouncedAction((Function0) categoryAction, composer);
               SearchUiState.GamesState.SearchResult categoryResult;
               if (isSearchResult) {
                  categoryResult = (SearchUiState.GamesState.SearchResult) gamesState;
               } else {
                  categoryResult = null;
               }

               FilterGameCategory category = categoryResult != null ? categoryResult.category : null;
               boolean filterChanged = composer.X(onQueryChange);
               Object filterAction = composer.E();
               if (filterChanged || filterAction == empty) {
                  filterAction = new SliderChangeLambda(onQueryChange, (byte) 19);
                  composer.u(filterAction);
               }

               // Filter selection takes an argument, so it goes through rememberDebouncedCallback
               // with a Function1 rather than through rememberDebouncedAction.
               Function1 onFilterSelect = DebounceActionKt.rememberDebouncedCallback((Function1) filterAction, composer);
               // The bar modifier starts from Modifier.Companion.a rather than this.modifier, so
               // the caller's modifier and the clamped bottom padding apply only to the column,
               // not to the bar.
               Modifier barModifier = PaddingKt.j(WindowInsetsPadding_androidKt.a(Modifier.Companion.a,
                     WindowInsetsPadding_androidKt.b), 0.0F, 16.0F, 0.0F, 0.0F, 13);
               boolean queryValueChanged = composer.X(onQueryChange);
               Object queryValueAction = composer.E();
               if (queryValueChanged || queryValueAction == empty) {
                  queryValueAction = new SliderChangeLambda(onQueryChange, (byte) 20);
                  composer.u(queryValueAction);
               }

               Function1 onQueryValueChange = (Function1) queryValueAction;
               boolean backChanged = composer.X(onQueryChange);
               Object backAction = composer.E();
               if (backChanged || backAction == empty) {
                  backAction = new ButtonRetryLambda(onQueryChange, (byte) 14);
                  composer.u(backAction);
               }

               Function0 onBackClick = (Function0) backAction;
               boolean clearChanged = composer.X(onQueryChange);
               Object clearAction = composer.E();
               if (clearChanged || clearAction == empty) {
                  clearAction = new ButtonRetryLambda(onQueryChange, (byte) 15);
                  composer.u(clearAction);
               }

               SearchFragmentKt.SearchBar(query, backButtonVisible, clearButtonVisible, progressVisible, onQueryValueChange, onBackClick, (Function0) clearAction, onListTypeClick, onCategoryClick,
                     searchListType, category, onFilterSelect, barModifier, composer, 0, 0, 0);
               // The box starts from a fresh Modifier, not from the caller's or the padded column
               // modifier.
               Modifier boxModifier = ColumnScope.a(Modifier.Companion.a, 1.0F);
               // The box repeats the column's node steps with its own measure policy, hash, local
               // map and modifier, and reuses the same layoutNodeFactory and setter functions; its
               // key hash is written through LayoutNodeHelper.setCompositeKeyHash instead of
               // Updater.c.
               MeasurePolicy boxMeasurePolicy = BoxKt.c(Alignment.Companion.a, false);
               int boxHash = Long.hashCode(composer.p());
               PersistentCompositionLocalMap boxCompositionLocalMap = composer.r();
               Modifier boxMaterializedModifier = ComposedModifierKt.c(composer, boxModifier);
               if (composer.l() == null) {
                  ComposablesKt.a();
                  throw null;
               }

               composer.K();
               if (composer.h()) {
                  composer.N(layoutNodeFactory);
               } else {
                  composer.s();
               }

               Updater.c(composer, boxMeasurePolicy, setMeasurePolicy);
               Updater.c(composer, boxCompositionLocalMap, setCompositionLocalMap);
               LayoutNodeHelper.setCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer);
               Updater.c(composer, boxMaterializedModifier, setModifier);
               // A non-null error takes priority: the banner is shown whatever gamesState holds,
               // and its retry goes through a debounced ButtonRetryLambda of kind 16.
               if (error != null) {
                  composer.Y(-633870231);
                  boolean retryChanged = composer.X(onQueryChange);
                  Object retryAction = composer.E();
                  if (retryChanged || retryAction == empty) {
                     retryAction = new ButtonRetryLambda(onQueryChange, (byte) 16);
                     composer.u(retryAction);
                  }

                  ErrorBannerKt.AppErrorBanner(error, DebounceActionKt.rememberDebouncedAction((Function0) retryAction, composer), SizeKt.c, composer, 384);
                  composer.S();
               } else {
                  composer.Y(-633506508);
                  // The Popular branch gets only a debounced game click, a SliderChangeLambda of
                  // kind 21, and no load-more callback.
                  if (gamesState instanceof SearchUiState.GamesState.Popular) {
                     composer.Y(-633411524);
                     FillElement fillModifier = SizeKt.c;
                     PersistentList games = ((SearchUiState.GamesState.Popular) gamesState).games;
                     boolean gameClickChanged = composer.X(onQueryChange);
                     Object gameClickAction = composer.E();
                     if (gameClickChanged || gameClickAction == empty) {
                        gameClickAction = new SliderChangeLambda(onQueryChange, (byte) 21);
                        composer.u(gameClickAction);
                     }

                     SearchFragmentKt.PopularGamesList(games, DebounceActionKt.rememberDebouncedCallback((Function1) gameClickAction, composer), fillModifier, composer, 384);
                     composer.S();
                  } else if (isSearchResult) {
                     composer.Y(-632891623);
                     FillElement fillModifier = SizeKt.c;
                     SearchUiState.GamesState.SearchResult resultState = (SearchUiState.GamesState.SearchResult) gamesState;
                     PersistentList games = resultState.games;
                     boolean gameClickChanged = composer.X(onQueryChange);
                     Object gameClickAction = composer.E();
                     if (gameClickChanged || gameClickAction == empty) {
                        gameClickAction = new SliderChangeLambda(onQueryChange, (byte) 22);
                        composer.u(gameClickAction);
                     }

                     Function1 onGameClick = DebounceActionKt.rememberDebouncedCallback((Function1) gameClickAction, composer);
                     SearchListType resultListType = resultState.listType;
                     boolean loadMoreChanged = composer.X(onQueryChange);
                     Object loadMoreAction = composer.E();
                     if (loadMoreChanged || loadMoreAction == empty) {
                        loadMoreAction = new ButtonRetryLambda(onQueryChange, (byte) 17);
                        composer.u(loadMoreAction);
                     }

                     SearchFragmentKt.SearchResultsList(games, onGameClick, (Function0) loadMoreAction, resultListType, fillModifier, composer, 24576);
                     composer.S();
                  } else {
                     // A null gamesState produces an empty group; any GamesState subtype other
                     // than Popular and SearchResult makes CommonUtils.noWhenBranchError build the
                     // exception thrown here.
                     if (gamesState != null) {
                        throw CommonUtils.noWhenBranchError(-158983026, composer);
                     }

                     composer.Y(-158941264);
                     composer.S();
                  }

                  composer.S();
               }

               // These two composer.w calls pair with the two composer.K calls: the first is for
               // the box and the second for the column.
               composer.w();
               composer.w();
            } else {
               composer.O();
            }
            return result;
         }
      }
   }
}
