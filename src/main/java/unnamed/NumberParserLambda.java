/*
 * Turns typed text into an optional Integer for a callback, after keeping only what
 * StringKt.filterDigits returns. Kind 0 reports every edit, sending null when nothing is left or
 * the digits do not fit in an int; other kinds forward only values from 0 to 59, send null for
 * blank digits and otherwise make no call.
 */
package unnamed;

import io.zalritec.stashapp.core.utils.extentions.StringKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NumberParserLambda implements Function1 {
    public final byte kind;
    public final Function1 callback;

    public NumberParserLambda(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object text) {
        switch (this.kind) {
            case 0: {
                String number = (String) text;
                number.getClass();
                Integer num = null;
                String digits = StringKt.filterDigits(number);
                // isBlank is true for an empty string, so input that keeps no characters maps to
                // null.
                if (StringsKt.isBlank(digits)) {
                    digits = null;
                }
                if (digits != null) {
                    // Digit strings above 2147483647, such as "3000000000", leave num null.
                    num = StringsKt.toIntOrNull(digits);
                }
                this.callback.invoke(num);
                return Unit.INSTANCE;
            }
            default: {
                String input = (String) text;
                input.getClass();
                String digits = StringKt.filterDigits(input);
                if (StringsKt.isBlank(digits)) {
                    this.callback.invoke(null);
                } else {
                    Integer parseInt = StringsKt.toIntOrNull(digits);
                    // Values of 60 or more, and digit strings too long for an int, skip the
                    // callback, so "75" produces no call at all.
                    if (parseInt != null && parseInt >= 0 && parseInt < 60) {
                        this.callback.invoke(Integer.valueOf(parseInt));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
