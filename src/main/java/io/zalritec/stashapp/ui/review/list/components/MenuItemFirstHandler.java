/*
 * Kotlin one-argument function that runs its single stored callback only for a MenuItem whose
 * ordinal() is 0, and returns Unit.
 */
package io.zalritec.stashapp.ui.review.list.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CryptoKeyAdapter;

public final class MenuItemFirstHandler implements Function1 {
    public final Function0 onFirst;

    public MenuItemFirstHandler(Function0 onFirst) {
        this.onFirst = onFirst;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuItem it = (MenuItem) obj;
        int ordinal = it.ordinal();
        if (ordinal == 0) {
            this.onFirst.invoke();
            return Unit.INSTANCE;
        } else if (ordinal == 1 || ordinal == 2) {
            return Unit.INSTANCE;
        } else {
            // Any other ordinal calls CryptoKeyAdapter.onUnexpectedOrdinal, then yields null if
            // that call returns.
            CryptoKeyAdapter.onUnexpectedOrdinal();
            return null;
        }
    }
}
