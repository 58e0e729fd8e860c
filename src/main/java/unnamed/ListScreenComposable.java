/*
 * Bundles stored arguments for one of five screen-level composables so the call can be run later
 * as a Function2 that takes a Composer and an Integer. Each constructor fixes the mode and spreads
 * its arguments over shared, loosely typed fields. Invoke casts those fields back according to the
 * mode and calls the matching composable. Modes 0, 1, 2 and 4 forward a recomputed copy of the
 * stored changed flags. Mode 3 instead checks the Integer argument itself before rendering
 * GameListContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.EventListType;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.game.DetailGame;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.custom_collection.addgame.AddToCollectionFragmentKt;
import io.zalritec.stashapp.ui.event.list.EventListFragmentKt;
import io.zalritec.stashapp.ui.game.detail.components.GameInfoBlockKt;
import io.zalritec.stashapp.ui.game.list.GameListFragmentKt;
import io.zalritec.stashapp.ui.game.list.SheetStateAction;
import io.zalritec.stashapp.ui.profile.collections.ProfileCollectionsPageKt;
import io.zalritec.stashapp.ui.profile.model.ProfileType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenComposable implements Function2 {
    // Selects which screen composable invoke forwards to.
    public final byte $mode;
    /**
     * Holds the LazyPagingItems in modes 0, 1, 3 and 4, and the DetailGame in mode 2.
     */
    public final Object subject;
    /**
     * Holds a Function1 item callback in modes 0, 1, 3 and 4 but a Function0 action in mode 2,
     * which is why it is declared as the common Function type.
     */
    public final Function callback;
    /**
     * Passed through unchanged as the action argument in every mode.
     */
    public final Function0 action;
    /**
     * Holds a Function0 in modes 0, 2 and 4, the EventListType in mode 1 and the GameListType in
     * mode 3.
     */
    public final Object firstExtra;
    /**
     * Holds a Function0 in modes 0 and 2, a Function1 in mode 1, the FilterData in mode 3 and the
     * ProfileType in mode 4.
     */
    public final Object secondExtra;
    /**
     * Holds the Modifier in every mode except 3, where it holds the MultiTypeModalBottomSheetState
     * instead.
     */
    public final Object modifierOrState;
    /**
     * The changed bit flags captured at construction; modes other than 3 set bit 0 on a copy
     * before forwarding them.
     */
    public final int changedFlags;

    public ListScreenComposable(LazyPagingItems lazyPagingItems, Function1 callback, Function0 action, Function0 firstAction, Function0 secondAction, Modifier modifier, int $changed) {
        this.$mode = 0; this.subject = lazyPagingItems; this.callback = callback; this.action = action; this.firstExtra = firstAction; this.secondExtra = secondAction; this.modifierOrState = modifier; this.changedFlags = $changed;
    }

    public ListScreenComposable(EventListType eventListType, LazyPagingItems lazyPagingItems, Function1 callback, Function0 action, Function1 secondCallback, Modifier modifier, int $changed) {
        this.$mode = 1; this.firstExtra = eventListType; this.subject = lazyPagingItems; this.callback = callback; this.action = action; this.secondExtra = secondCallback; this.modifierOrState = modifier; this.changedFlags = $changed;
    }

    public ListScreenComposable(DetailGame detailGame, Function0 action, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, int $changed) {
        this.$mode = 2; this.subject = detailGame; this.action = action; this.firstExtra = firstAction; this.secondExtra = secondAction; this.callback = thirdAction; this.modifierOrState = modifier; this.changedFlags = $changed;
    }

    /**
     * Unlike the other constructors, this one takes $changed in fourth position, and the sheet
     * state takes the place of a Modifier.
     */
    public ListScreenComposable(GameListType gameListType, LazyPagingItems lazyPagingItems, FilterData currentData, int $changed, MultiTypeModalBottomSheetState sheetState, Function1 callback, Function0 action) {
        this.$mode = 3; this.firstExtra = gameListType; this.subject = lazyPagingItems; this.secondExtra = currentData; this.changedFlags = $changed; this.modifierOrState = sheetState; this.callback = callback; this.action = action;
    }

    public ListScreenComposable(ProfileType profileType, LazyPagingItems lazyPagingItems, Function0 action, Function1 callback, Function0 firstAction, Modifier modifier, int $changed) {
        this.$mode = 4; this.secondExtra = profileType; this.subject = lazyPagingItems; this.action = action; this.callback = callback; this.firstExtra = firstAction; this.modifierOrState = modifier; this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.$mode;
        int flags = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        Object modifierOrState = this.modifierOrState;
        Object firstExtra = this.firstExtra;
        Function callback = this.callback;
        Object subject = this.subject;
        Object secondExtra = this.secondExtra;
        switch (mode) {
            case 0:
                {
                    LazyPagingItems items = (LazyPagingItems) subject;
                    Function1 onItem = (Function1) callback;
                    Function0 firstAction = (Function0) firstExtra;
                    Function0 secondAction = (Function0) secondExtra;
                    Modifier modifier = (Modifier) modifierOrState;
                    Composer $composer = (Composer) composer;
                    ((Integer) changed).getClass();
                    // The Integer argument is cast only to check its type: a non-Integer throws
                    // ClassCastException and null throws NullPointerException. Otherwise it is
                    // ignored, and the stored flags with bit 0 set go through
                    // RecomposeScopeImplKt.a instead. For example, stored flags of 6 become 7
                    // before that call.
                    int updatedFlags = RecomposeScopeImplKt.a(flags | 1);
                    AddToCollectionFragmentKt.AddToCollectionContent(items, onItem, action, firstAction, secondAction, modifier, $composer, updatedFlags);
                    return unit;
                }
            case 1:
                {
                    EventListType type = (EventListType) firstExtra;
                    LazyPagingItems items = (LazyPagingItems) subject;
                    Function1 onItem = (Function1) callback;
                    Function1 secondCallback = (Function1) secondExtra;
                    Modifier modifier = (Modifier) modifierOrState;
                    Composer $composer = (Composer) composer;
                    ((Integer) changed).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(flags | 1);
                    EventListFragmentKt.EventListContent(type, items, onItem, action, secondCallback, modifier, $composer, updatedFlags);
                    return unit;
                }
            case 2:
                {
                    DetailGame game = (DetailGame) subject;
                    Function0 firstAction = (Function0) firstExtra;
                    Function0 secondAction = (Function0) secondExtra;
                    // In this mode callback holds a Function0, so it is cast to that type and
                    // passed after the other three actions.
                    Function0 thirdAction = (Function0) callback;
                    Modifier modifier = (Modifier) modifierOrState;
                    Composer $composer = (Composer) composer;
                    ((Integer) changed).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(flags | 1);
                    GameInfoBlockKt.GameInfoBlock(game, action, firstAction, secondAction, thirdAction, modifier, $composer, updatedFlags);
                    return unit;
                }
            case 3:
                {
                    GameListType type = (GameListType) firstExtra;
                    LazyPagingItems items = (LazyPagingItems) subject;
                    FilterData data = (FilterData) secondExtra;
                    MultiTypeModalBottomSheetState state = (MultiTypeModalBottomSheetState) modifierOrState;
                    Function1 onItem = (Function1) callback;
                    Composer $composer = (Composer) composer;
                    // Mode 3 reads the Integer argument directly. Bit 0, and whether the low two
                    // bits differ from 2, are passed to t. Content is composed only when t returns
                    // true; otherwise O is called.
                    int $changed = (Integer) changed;
                    if ($composer.t($changed & 1, ($changed & 3) != 2)) {
                        // A new SheetStateAction is built and handed to u only when X reports a
                        // change for state or E returned the Composer.Companion.a marker;
                        // otherwise the object from E is reused as the action.
                        boolean stateChanged = $composer.X(state);
                        Object remembered = $composer.E();
                        if (stateChanged || remembered == Composer.Companion.a) {
                            remembered = new SheetStateAction(state, (byte) 0);
                            $composer.u(remembered);
                        }
                        Function0 sheetAction = (Function0) remembered;
                        // Here the stored flags are passed unmodified as the first argument,
                        // alongside 64 and a null, and the argument order differs from the other
                        // modes.
                        GameListFragmentKt.GameListContent(this.changedFlags, 64, $composer, null, items, data, type, sheetAction, action, onItem);
                    } else {
                        $composer.O();
                    }
                    return unit;
                }
            default:
                {
                    // ProfileType sits in secondExtra and the Function0 in firstExtra, the reverse
                    // of where mode 1 keeps its type.
                    ProfileType type = (ProfileType) secondExtra;
                    LazyPagingItems items = (LazyPagingItems) subject;
                    Function1 onItem = (Function1) callback;
                    Function0 firstAction = (Function0) firstExtra;
                    Modifier modifier = (Modifier) modifierOrState;
                    Composer $composer = (Composer) composer;
                    ((Integer) changed).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(flags | 1);
                    ProfileCollectionsPageKt.ProfileCollectionsContent(type, items, action, onItem, firstAction, modifier, $composer, updatedFlags);
                    return unit;
                }
        }
    }
}
