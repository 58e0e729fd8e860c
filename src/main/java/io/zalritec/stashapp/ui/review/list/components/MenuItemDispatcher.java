/*
 * Turns a selected MenuItem into a call to one of three stored no-argument callbacks, chosen by
 * the item's ordinal(), so it can serve as a Kotlin one-argument function. The mode byte picks
 * between two branches that share one mapping: ordinal 0 runs onFirst, ordinal 1 runs onThird and
 * ordinal 2 runs onSecond. Both branches return Unit after the call.
 */
package io.zalritec.stashapp.ui.review.list.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CryptoKeyAdapter;

public final class MenuItemDispatcher implements Function1 {
    /**
     * Read once per invoke to pick the branch; only the exact value 0 selects the first case.
     */
    public final byte mode;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    public MenuItemDispatcher(Function0 onFirst, Function0 onSecond, Function0 onThird, byte mode) {
        this.mode = mode;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 onThird = this.onThird;
        Function0 onSecond = this.onSecond;
        Function0 onFirst = this.onFirst;
        // The cast comes before the switch, so an argument that is not a MenuItem throws
        // ClassCastException in either mode.
        MenuItem it = (MenuItem) obj;
        // Mode 0 invokes the callbacks directly; any other mode treats them as optional.
        switch (mode) {
            case 0:
                int ordinal = it.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal other than 0, 1 or 2 calls
                            // CryptoKeyAdapter.onUnexpectedOrdinal, and if that returns, invoke
                            // returns null instead of Unit.
                            CryptoKeyAdapter.onUnexpectedOrdinal();
                            return null;
                        }
                        onSecond.invoke();
                    } else {
                        onThird.invoke();
                    }
                } else {
                    onFirst.invoke();
                }
                return unit;
            default:
                int ordinal2 = it.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            CryptoKeyAdapter.onUnexpectedOrdinal();
                            return null;
                        }
                        // Example: with a nonzero mode, ordinal 2 and a null onSecond, nothing
                        // runs and invoke still returns Unit.
                        if (onSecond != null) {
                            onSecond.invoke();
                        }
                    } else if (onThird != null) {
                        onThird.invoke();
                    }
                } else if (onFirst != null) {
                    onFirst.invoke();
                }
                return unit;
        }
    }
}
