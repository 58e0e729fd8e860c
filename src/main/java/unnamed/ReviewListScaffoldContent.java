/*
 * Composable content that builds a Scaffold for a review list from captured state and callbacks.
 * invoke wraps two lambdas in ComposableLambdaImpl objects and passes both with the modifier to
 * ScaffoldKt.a. The top bar is a ComposeBranchLambda of kind 17, fed the list type, UI state,
 * search query, back dispatcher and bottom-sheet state. The body is a ReviewsListContent, fed the
 * paging items, retry action, list state and the seven Function1 callbacks. listType goes to both.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.review.ReviewListType;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewListScaffoldContent implements Function2 {
    public final Modifier modifier;

    public final ReviewListType listType;

    public final State uiState;

    public final String searchQuery;

    public final OnBackPressedDispatcher backPressedDispatcher;

    public final MultiTypeModalBottomSheetState bottomSheetState;

    public final LazyPagingItems pagingItems;

    public final Function0 onRetry;

    public final LazyListState listState;

    public final Function1 onReviewClick;

    public final Function1 onLikeClick;

    public final Function1 onReplyClick;

    public final Function1 onDeleteClick;

    public final Function1 onReportClick;

    public final Function1 onSortChange;

    public final Function1 onFilterChange;

    /**
     * All seven Function1 handlers share one type, so swapping two arguments at a call site still
     * compiles but wires clicks to the wrong handler. function1 through function17 map in order
     * onto onReviewClick through onFilterChange.
     */
    public ReviewListScaffoldContent(Modifier modifier, ReviewListType reviewListType, State state,
            String str, OnBackPressedDispatcher onBackPressedDispatcher,
            MultiTypeModalBottomSheetState multiTypeModalBottomSheetState,
            LazyPagingItems lazyPagingItems, Function0 function0, LazyListState lazyListState,
            Function1 function1, Function1 function12, Function1 function13, Function1 function14,
            Function1 function15, Function1 function16, Function1 function17) {
        this.modifier = modifier;
        this.listType = reviewListType;
        this.uiState = state;
        this.searchQuery = str;
        this.backPressedDispatcher = onBackPressedDispatcher;
        this.bottomSheetState = multiTypeModalBottomSheetState;
        this.pagingItems = lazyPagingItems;
        this.onRetry = function0;
        this.listState = lazyListState;
        this.onReviewClick = function1;
        this.onLikeClick = function12;
        this.onReplyClick = function13;
        this.onDeleteClick = function14;
        this.onReportClick = function15;
        this.onSortChange = function16;
        this.onFilterChange = function17;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int intValue = ((Number)obj2).intValue();
        // With intValue 2, (intValue & 3) != 2 is false; with 0 or 3 it is true. When composer.t
        // returns false, the body is skipped and composer.O() runs.
        if (composer.t(intValue & 1, (intValue & 3) != 2)) {
            // The integer keys 1327625685 and 2103435260 are passed unchanged with each lambda.
            // Each call builds new ComposeBranchLambda and ReviewsListContent objects from the
            // current field values.
            ComposableLambdaImpl topBar = ComposableLambdaKt.b(
                  1327625685,
                  new ComposeBranchLambda(this.listType, this.uiState, this.searchQuery, this.backPressedDispatcher, this.bottomSheetState, (byte)17),
                  composer);
            ComposableLambdaImpl content = ComposableLambdaKt.b(2103435260, new ReviewsListContent(this.pagingItems, this.onRetry, this.listState, this.listType, this.onReviewClick, this.onLikeClick, this.onReplyClick, this.onDeleteClick, this.onReportClick, this.onSortChange, this.onFilterChange), composer);
            ScaffoldKt.a(this.modifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer, 384, 131066);
        }
        else {
            // No Scaffold is emitted on this path.
            composer.O();
        }

        return Unit.INSTANCE;

    }
}
