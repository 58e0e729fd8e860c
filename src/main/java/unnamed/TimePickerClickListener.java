/*
 * A click listener bound to a MaterialTimePicker, with two behaviours picked by kind. Kind 0
 * forwards the click to each listener in y0 in iteration order and then calls n0(false, false).
 * Any other kind flips R0 between 0 and 1 and calls s0 with O0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Iterator;

public final class TimePickerClickListener implements View.OnClickListener {
    public final byte kind;
    public final MaterialTimePicker picker;

    public TimePickerClickListener(MaterialTimePicker materialTimePicker, byte b) {
        this.kind = b;
        this.picker = materialTimePicker;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MaterialTimePicker materialTimePicker = this.picker;
                Iterator<View.OnClickListener> it = materialTimePicker.y0.iterator();
                while (it.hasNext()) {
                    it.next().onClick(view);
                }
                materialTimePicker.n0(false, false);
                return;
            }
            default: {
                MaterialTimePicker materialTimePicker = this.picker;
                // R0 becomes 1 only when it was 0; any other value, such as 1 or 5, becomes 0.
                materialTimePicker.R0 = materialTimePicker.R0 == 0 ? 1 : 0;
                materialTimePicker.s0(materialTimePicker.O0);
                return;
            }
        }
    }
}
