/*
 * Composable body with two modes, chosen by the constructor used. The twelve-argument constructor
 * sets variant 0 and builds a scaffold from a top bar and a paged grid body. The thirteen-argument
 * constructor sets variant 1 and forwards every stored value to FeedNewsFragmentKt.c. Several
 * fields are typed Object and hold different things in each mode, so invoke casts them according
 * to the variant. Compose calls invoke with the Composer and an int of change bits.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedNewsScreenLambda implements Function2 {
    public final byte variant;
    /**
     * Holds the Event in variant 0 and the Function2 content in variant 1.
     */
    public final Object eventOrContent;
    /**
     * In variant 0 this field and the next two hold the State, OnBackPressedDispatcher and
     * Context; in variant 1 they hold the third, fourth and fifth Function1 callbacks.
     */
    public final Object stateOrCallback;
    public final Object dispatcherOrCallback;
    public final Object contextOrCallback;
    public final LazyPagingItems pagingItems;
    public final Function0 action;
    public final int changed;
    /**
     * Holds the LazyGridState in variant 0 and the sixth Function1 callback in variant 1.
     */
    public final Object gridStateOrCallback;
    /**
     * Holds the MultiTypeModalBottomSheetState in variant 0 and the second Function0 in variant 1.
     */
    public final Object sheetStateOrAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Modifier modifier;

    public FeedNewsScreenLambda(LazyPagingItems pagingItems, Function1 firstCallback, Function2 content, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function0 action, Function0 secondAction, Modifier modifier, int outerChanged, int changed) {
        this.variant = 1;
        this.pagingItems = pagingItems;
        this.firstCallback = firstCallback;
        this.eventOrContent = content;
        this.secondCallback = secondCallback;
        this.stateOrCallback = thirdCallback;
        this.dispatcherOrCallback = fourthCallback;
        this.contextOrCallback = fifthCallback;
        this.gridStateOrCallback = sixthCallback;
        this.action = action;
        this.sheetStateOrAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    public FeedNewsScreenLambda(Modifier modifier, Event event, State state, OnBackPressedDispatcher onBackPressedDispatcher, Context context, LazyPagingItems lazyPagingItems, Function0 action, int changed, LazyGridState lazyGridState, MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, Function1 firstCallback, Function1 secondCallback) {
        this.variant = 0;
        this.eventOrContent = event;
        this.stateOrCallback = state;
        this.dispatcherOrCallback = onBackPressedDispatcher;
        this.contextOrCallback = context;
        this.pagingItems = lazyPagingItems;
        this.action = action;
        this.changed = changed;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.gridStateOrCallback = lazyGridState;
        this.modifier = modifier;
        this.sheetStateOrAction = multiTypeModalBottomSheetState;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Event event = (Event) this.eventOrContent;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the two low bits of the mask are exactly
                // 2: intValue 2 gives false, while 0 or 3 give true. When t returns false, the
                // scaffold is not built and composer.O() runs instead.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // The top bar reads the event, state, dispatcher and context, and
                    // ComposeLambdaSwitch is given variant 5.
                    ComposableLambdaImpl topBar = ComposableLambdaKt.b(-2132710765, new ComposeLambdaSwitch(event, (State) this.stateOrCallback, (OnBackPressedDispatcher) this.dispatcherOrCallback, (Context) this.contextOrCallback, (byte) 5), composer);
                    // The content lambda receives the paging items, the event, the grid and sheet
                    // states and both callbacks, so the scaffold body is a PagedGridContent2.
                    ComposableLambdaImpl content = ComposableLambdaKt.b(1379252748, new PagedGridContent2(this.pagingItems, event, this.action, this.changed, (LazyGridState) this.gridStateOrCallback, (MultiTypeModalBottomSheetState) this.sheetStateOrAction, this.firstCallback, this.secondCallback), composer);
                    Modifier modifier = this.modifier;
                    // Only the modifier, top bar and content are real arguments here; every other
                    // slot is passed as null, zero or false.
                    ScaffoldKt.a(modifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer, 384, 131066);
                } else {
                    composer.O();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is not passed on. Instead, the stored changed value goes
                // through RecomposeScopeImplKt.a, alongside RecomposeScopeImplKt.a(1).
                FeedNewsFragmentKt.c(this.pagingItems, this.firstCallback, (Function2) this.eventOrContent, this.secondCallback, (Function1) this.stateOrCallback, (Function1) this.dispatcherOrCallback, (Function1) this.contextOrCallback, (Function1) this.gridStateOrCallback, this.action, (Function0) this.sheetStateOrAction, this.modifier, composer2, RecomposeScopeImplKt.a(1), RecomposeScopeImplKt.a(this.changed));
                return Unit.a;
        }
    }
}
