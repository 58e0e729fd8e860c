/*
 * Wraps a Function1 and a captured boolean into a no-argument action that sends the opposite of
 * checked for every kind except 4. Kind 4 instead picks one of two CreateCCUiEvent objects based
 * on checked.
 */
package unnamed;

import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final boolean checked;

    public ToggleCallback(Function1 callback, boolean checked, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.a;
        boolean checked = this.checked;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // The value comes from the state captured at construction, so checked true sends
                // false and checked false sends true, however often it runs.
                callback.invoke(Boolean.valueOf(!checked));
                return unit;
            case 1:
                callback.invoke(Boolean.valueOf(!checked));
                return unit;
            case 2:
                callback.invoke(Boolean.valueOf(!checked));
                return unit;
            case 3:
                callback.invoke(Boolean.valueOf(!checked));
                return unit;
            case 4:
                // checked true sends CreateClicked and false sends SaveClicked; no Boolean is sent
                // in this case.
                callback.invoke(checked ? CreateCCUiEvent.CreateClicked.INSTANCE : CreateCCUiEvent.SaveClicked.INSTANCE);
                return unit;
            default:
                callback.invoke(Boolean.valueOf(!checked));
                return unit;
        }
    }
}
