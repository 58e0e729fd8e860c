/*
 * Function0 that reads the current value of a Compose state and hands it to onSelect, then returns
 * Unit. Kind picks the cast: beaten times, a collection colour wrapped in a ColorSelected event,
 * playing dates, an image, or platforms for any other kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.ui.custom_collection.creation.model.CollectionColor;
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExtraInfoSelectionAction implements Function0 {
    // Selects which of the merged actions invoke() runs.
    public final byte kind;
    public final Function1 onSelect;
    public final MutableState state;

    /**
     * The parameter order is kind, state, callback, which differs from the order in which the
     * fields are declared.
     */
    public ExtraInfoSelectionAction(byte kind, MutableState state, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.a;
        // The state is read each time invoke runs, not at construction, so onSelect gets the value
        // current at the time of the call.
        State state = this.state;
        Function1 onSelect = this.onSelect;
        // The cast must match what the state holds. For example, a state holding an Image with
        // kind 0 throws ClassCastException, while a null value passes every cast.
        switch (kind) {
            case 0:
                onSelect.invoke((ExtraInfo.BeatenTimes) state.getValue());
                return unit;
            case 1:
                // Only this kind wraps the value in an event. Every other kind passes the state
                // value itself.
                onSelect.invoke(new CreateCCUiEvent.ColorSelected((CollectionColor) state.getValue()));
                return unit;
            case 2:
                onSelect.invoke((ExtraInfo.PlayingDates) state.getValue());
                return unit;
            case 3:
                onSelect.invoke((ExtraInfo.Image) state.getValue());
                return unit;
            default:
                onSelect.invoke((ExtraInfo.Platforms) state.getValue());
                return unit;
        }
    }
}
