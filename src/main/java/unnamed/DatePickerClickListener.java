/*
 * Handles clicks for one MaterialDatePicker, with actionKind choosing among three behaviours:
 * notifying the positive-button listeners held in x0, forwarding the click to the listeners in y0,
 * or, for any other value, toggling V0 and refreshing the picker. The first two paths end with
 * n0(false, false).
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DatePickerClickListener implements View.OnClickListener {

    public final byte actionKind;
    public final MaterialDatePicker picker;


    public DatePickerClickListener(MaterialDatePicker picker, byte actionKind) {
        this.actionKind = actionKind;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        byte actionKind = this.actionKind;

        MaterialDatePicker picker = this.picker;

        switch (actionKind) {
            case 0:
                // x0 is cast to a LinkedHashSet, so listeners are called in insertion order;
                // s0().getClass() runs before each call and throws NullPointerException if s0()
                // returns null.
                for (MaterialPickerOnPositiveButtonClickListener listener : (LinkedHashSet<MaterialPickerOnPositiveButtonClickListener>) picker.x0) {
                    picker.s0().getClass();
                    listener.a();
                }
                picker.n0(false, false);
                return;

            case 1:
                Iterator iterator = picker.y0.iterator();
                while (iterator.hasNext()) {
                    ((View.OnClickListener) iterator.next()).onClick(view);
                }
                picker.n0(false, false);
                return;

            default:
                picker.X0.setEnabled(picker.s0().u1());
                picker.V0.toggle();
                // Any K0 other than 1 becomes 1, e.g. 0 becomes 1 and 1 becomes 0.
                picker.K0 = picker.K0 == 1 ? 0 : 1;
                picker.w0(picker.V0);
                picker.x0(picker.V0);
                picker.v0();
                return;
        }
    }
}
