/*
 * Forwards a new TextFieldValue to onAccepted only when newValue.a.b has length at most maxLength;
 * longer values are dropped without notice, and Unit is returned either way.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MaxLengthFilter implements Function1 {
    public final short maxLength;
    public final Function1 onAccepted;

    public MaxLengthFilter(int maxLength, Function1 onAccepted) {
        // The short cast keeps only the low 16 bits, so limits above 32767 wrap. With a limit of
        // 100, a value of length 100 passes and one of length 101 is ignored.
        this.maxLength = (short) maxLength;
        this.onAccepted = onAccepted;
    }

    @Override
    public final Object invoke(Object input) {
        TextFieldValue newValue = (TextFieldValue) input;
        newValue.getClass();
        if (newValue.a.b.length() <= maxLength) {
            onAccepted.invoke(newValue);
        }
        return Unit.a;
    }
}
