/*
 * Turns a date picked in a platform date picker into a java.time LocalDate and passes it to the
 * Kotlin callback supplied at construction.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 callback;

    public DatePickerListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        LocalDate localDateOf = LocalDate.of(year, month + 1, dayOfMonth);
        // LocalDate.of checks the day against the month, so an impossible date throws
        // DateTimeException before the callback runs.
        localDateOf.getClass();
        // The callback's return value is discarded.
        this.callback.invoke(localDateOf);
    }
}
