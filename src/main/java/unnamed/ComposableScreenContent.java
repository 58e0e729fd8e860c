/*
 * Packs the arguments of one of two Compose screen calls into a single Function2, so the call can
 * be replayed later with a Composer and a changed-flags Integer. The constructor chosen sets
 * screenKind. The one taking a ProfileUiState stores 1, and the one taking two bottom-sheet states
 * and a DetailGame stores 0. invoke reads screenKind and casts the shared generic fields back to
 * the types that constructor stored. It then calls GameDetailFragmentKt.BottomSheetContent for 0
 * or ProfileFragmentKt.ProfileContainer for any other value. All fields are final, so every invoke
 * on one instance repeats the same call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.game.DetailGame;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;
import io.zalritec.stashapp.ui.profile.ProfileFragmentKt;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * stateB, game, handlerA, handlerB, handlerC and state are loosely typed because their contents
 * depend on screenKind: for kind 1 they all hold Function0 callbacks, and for kind 0 they hold a
 * second sheet state, a DetailGame, three Function1 handlers and a State.
 */
public final class ComposableScreenContent implements Function2 {
    /**
     * Set only by the constructors: 0 selects the game-detail bottom sheet, and any other value
     * selects the profile container.
     */
    public final byte screenKind;
    public final Object stateA;
    public final Object stateB;
    public final Object game;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function handlerA;
    public final Function handlerB;
    public final Object state;
    public final Function handlerC;
    public final Modifier modifier;

    /**
     * Profile variant: the six Function0 values after onAction6 are parked in the generic fields
     * in parameter order (stateB, game, handlerA, handlerB, handlerC, state), so invoke can hand
     * them back positionally as callbacks seven to twelve.
     */
    public ComposableScreenContent(ProfileUiState profileUiState, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 stateB, Function0 game, Function0 handlerA, Function0 handlerB, Function0 handlerC, Function0 state, Modifier modifier, int changed) {
        this.screenKind = 1;
        this.stateA = profileUiState;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.stateB = stateB;
        this.game = game;
        this.handlerA = handlerA;
        this.handlerB = handlerB;
        this.handlerC = handlerC;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.screenKind;
        Unit unit = Unit.INSTANCE;
        Object stateValue = this.state;
        Function thirdHandler = this.handlerC;
        Function secondHandler = this.handlerB;
        Function firstHandler = this.handlerA;
        Object gameValue = this.game;
        Object secondState = this.stateB;
        Object firstState = this.stateA;
        // Each branch must cast the fields in the same order its constructor filled them;
        // reordering an assignment in a constructor would misroute a callback or throw
        // ClassCastException here.
        switch (kind) {
            case 0:
                MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = (MultiTypeModalBottomSheetState) firstState;
                MultiTypeModalBottomSheetState multiTypeModalBottomSheetState2 = (MultiTypeModalBottomSheetState) secondState;
                DetailGame detailGame = (DetailGame) gameValue;
                Function1 onFirst = (Function1) firstHandler;
                Function1 onSecond = (Function1) secondHandler;
                State state = (State) stateValue;
                Function1 onThird = (Function1) thirdHandler;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Arguments go out in the same positional order they were captured, with the
                // Composer taken from the first invoke argument.
                GameDetailFragmentKt.BottomSheetContent(multiTypeModalBottomSheetState, multiTypeModalBottomSheetState2, detailGame, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, onFirst, onSecond, state, onThird, this.modifier, composer, RecomposeScopeImplKt.a(1));
                return unit;
            // Reached for screenKind 1, the only other value the constructors set.
            default:
                ProfileUiState profileUiState = (ProfileUiState) firstState;
                // In this variant the loosely typed fields all hold Function0 callbacks and map
                // back to positions seven to twelve of ProfileContainer.
                Function0 onAction7 = (Function0) secondState;
                Function0 onAction8 = (Function0) gameValue;
                Function0 onAction9 = (Function0) firstHandler;
                Function0 onAction10 = (Function0) secondHandler;
                Function0 onAction11 = (Function0) thirdHandler;
                Function0 onAction12 = (Function0) stateValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProfileFragmentKt.ProfileContainer(profileUiState, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, this.modifier, composer2, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }

    /**
     * Game-detail variant: sets screenKind to 0 and stores the State and the three Function1
     * handlers in the fields that case 0 of invoke casts back.
     */
    public ComposableScreenContent(MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, MultiTypeModalBottomSheetState multiTypeModalBottomSheetState2, DetailGame detailGame, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function1 handlerA, Function1 handlerB, State state, Function1 handlerC, Modifier modifier, int changed) {
        this.screenKind = 0;
        this.stateA = multiTypeModalBottomSheetState;
        this.stateB = multiTypeModalBottomSheetState2;
        this.game = detailGame;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.handlerA = handlerA;
        this.handlerB = handlerB;
        this.state = state;
        this.handlerC = handlerC;
        this.modifier = modifier;
    }
}
