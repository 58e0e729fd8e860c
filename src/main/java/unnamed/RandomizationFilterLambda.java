/*
 * Turns a Boolean toggle into a FilterChange event for onEvent, with filterKind choosing which of
 * the two filter values the toggle replaces.
 */
package unnamed;

import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEvent;
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RandomizationFilterLambda implements Function1 {

    public final byte filterKind;
    public final Function1 onEvent;
    public final RandomizationUiState state;


    public RandomizationFilterLambda(Function1 onEvent, RandomizationUiState state, byte filterKind) {
        this.filterKind = filterKind;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object checked) {
        byte filterKind = this.filterKind;
        Unit unitInstance = Unit.INSTANCE;
        
        RandomizationUiState state = this.state;
        Function1 onEvent = this.onEvent;
        boolean toggle = ((Boolean) checked).booleanValue();

        // Kind 0 replaces the first value and keeps released from state; e.g. checked true with
        // released false sends FilterChange(true, false). Any other kind keeps owned and replaces
        // the second. The kept value is read from the state captured at construction.
        switch (filterKind) {
            case 0:
                onEvent.invoke(new RandomizationUiEvent.FilterChange(toggle, state.getReleased()));
                return unitInstance;

            default:
                onEvent.invoke(new RandomizationUiEvent.FilterChange(state.getOwned(), toggle));
                return unitInstance;
        }
    }
}
