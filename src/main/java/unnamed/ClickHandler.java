package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback with three outcomes: when disabled it runs onDisabledClick, when enabled without
 * a label it runs onLabelMissing, and otherwise it sets checkedState to true.
 */
public final class ClickHandler implements Function0 {
    public final boolean enabled;
    public final Function0 onDisabledClick;
    public final String label;
    public final Function0 onLabelMissing;
    public final MutableState checkedState;

    public ClickHandler(boolean enabled, Function0 onDisabledClick, String label, Function0 onLabelMissing, MutableState checkedState) {
        this.enabled = enabled;
        this.onDisabledClick = onDisabledClick;
        this.label = label;
        this.onLabelMissing = onLabelMissing;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        // The enabled check comes first, so a disabled handler with a null label still runs
        // onDisabledClick and never onLabelMissing.
        if (!this.enabled) {
            this.onDisabledClick.invoke();
        } else if (this.label == null) {
            this.onLabelMissing.invoke();
        } else {
            this.checkedState.setValue(Boolean.TRUE);
        }
        return Unit.a;
    }
}
