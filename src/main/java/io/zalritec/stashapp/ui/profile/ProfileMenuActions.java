/*
 * Turns a MenuItem click into a call to one of twelve Function0 callbacks fixed at construction.
 * invoke returns Unit.INSTANCE when a callback ran and null when the ordinal has no matching case.
 * The class holds no other state, so one instance can serve repeated clicks.
 */
package io.zalritec.stashapp.ui.profile;

import kotlin.Unit;


// routes a clicked menu item to the callback at its ordinal
public final class ProfileMenuActions implements kotlin.jvm.functions.Function1 {
    /**
     * There is one callback per ordinal from 0 to 11; the number in each field name is the ordinal
     * it serves.
     */
    public final kotlin.jvm.functions.Function0 onMenuItem0;
    public final kotlin.jvm.functions.Function0 onMenuItem1;
    public final kotlin.jvm.functions.Function0 onMenuItem2;
    public final kotlin.jvm.functions.Function0 onMenuItem3;
    public final kotlin.jvm.functions.Function0 onMenuItem4;
    public final kotlin.jvm.functions.Function0 onMenuItem5;
    public final kotlin.jvm.functions.Function0 onMenuItem6;
    public final kotlin.jvm.functions.Function0 onMenuItem7;
    public final kotlin.jvm.functions.Function0 onMenuItem8;
    public final kotlin.jvm.functions.Function0 onMenuItem9;
    public final kotlin.jvm.functions.Function0 onMenuItem10;
    public final kotlin.jvm.functions.Function0 onMenuItem11;

    /**
     * Argument position decides the routing: the first argument runs for ordinal 0 and the twelfth
     * for ordinal 11. Reordering either the arguments or the MenuItem constants changes which
     * callback fires.
     */
    public ProfileMenuActions(final kotlin.jvm.functions.Function0 onMenuItem0, final kotlin.jvm.functions.Function0 onMenuItem1, final kotlin.jvm.functions.Function0 onMenuItem2, final kotlin.jvm.functions.Function0 onMenuItem3, final kotlin.jvm.functions.Function0 onMenuItem4, final kotlin.jvm.functions.Function0 onMenuItem5, final kotlin.jvm.functions.Function0 onMenuItem6, final kotlin.jvm.functions.Function0 onMenuItem7, final kotlin.jvm.functions.Function0 onMenuItem8, final kotlin.jvm.functions.Function0 onMenuItem9, final kotlin.jvm.functions.Function0 onMenuItem10, final kotlin.jvm.functions.Function0 onMenuItem11) {
        this.onMenuItem0 = onMenuItem0;
        this.onMenuItem1 = onMenuItem1;
        this.onMenuItem2 = onMenuItem2;
        this.onMenuItem3 = onMenuItem3;
        this.onMenuItem4 = onMenuItem4;
        this.onMenuItem5 = onMenuItem5;
        this.onMenuItem6 = onMenuItem6;
        this.onMenuItem7 = onMenuItem7;
        this.onMenuItem8 = onMenuItem8;
        this.onMenuItem9 = onMenuItem9;
        this.onMenuItem10 = onMenuItem10;
        this.onMenuItem11 = onMenuItem11;
    }

    @Override
    public final Object invoke(final Object itemArg) {
        // A non-MenuItem argument fails this cast with ClassCastException. A null argument passes
        // the cast and then throws NullPointerException at ordinal().
        MenuItem item = (MenuItem) itemArg;
        switch (item.ordinal()) {
            case 0:
                {
                    onMenuItem0.invoke();
                    break;
                }
            case 1:
                {
                    onMenuItem1.invoke();
                    break;
                }
            case 2:
                {
                    onMenuItem2.invoke();
                    break;
                }
            case 3:
                {
                    // For example, an item with ordinal 3 runs only onMenuItem3, then breaks out
                    // of the switch and returns Unit.INSTANCE.
                    onMenuItem3.invoke();
                    break;
                }
            case 4:
                {
                    onMenuItem4.invoke();
                    break;
                }
            case 5:
                {
                    onMenuItem5.invoke();
                    break;
                }
            case 6:
                {
                    onMenuItem6.invoke();
                    break;
                }
            case 7:
                {
                    onMenuItem7.invoke();
                    break;
                }
            case 8:
                {
                    onMenuItem8.invoke();
                    break;
                }
            case 9:
                {
                    onMenuItem9.invoke();
                    break;
                }
            case 10:
                {
                    onMenuItem10.invoke();
                    break;
                }
            case 11:
                {
                    onMenuItem11.invoke();
                    break;
                }
            default:
                // An ordinal of 12 or more matches no case, so no callback runs and invoke returns
                // null instead of Unit.INSTANCE.
                return null;
        }
        return Unit.INSTANCE;
    }
}
