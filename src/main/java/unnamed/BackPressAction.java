/*
 * Wraps an OnBackPressedDispatcher in a no-argument Kotlin function. invoke switches on a stored
 * kind byte, and every branch forwards a back press to the dispatcher and returns Unit. Composable
 * code, such as PaymentSubscriptionContent, builds instances and hands them out as plain Function0
 * click handlers.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 is implemented raw, so invoke returns Object. Callers cast the instance to Function0,
 * as PaymentSubscriptionContent does before passing it to CircleIconButton.
 */
public final class BackPressAction implements Function0{

    /**
     * Selector for the switch in invoke. Any byte reaches a branch, including negatives and values
     * above 27, because default catches everything outside 0 through 27.
     */
    public final byte kind;
    /**
     * Not null-checked here. A null dispatcher only fails later, when invoke calls onBackPressed
     * and throws NullPointerException.
     */
    public final OnBackPressedDispatcher dispatcher;

    /**
     * Arguments arrive dispatcher first and kind second, the reverse of the field order, so calls
     * read new BackPressAction(dispatcher, (byte) 23).
     */
    public BackPressAction(OnBackPressedDispatcher onBackPressedDispatcher, byte b) {
        this.kind = b;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // Unit.INSTANCE is the single value every branch returns, so the result signals only that
        // the back press was forwarded.
        Unit result  = Unit.INSTANCE;
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        // Cases 0 through 27 and the default all call dispatcher.onBackPressed(), so any kind behaves the
        // same. PaymentSubscriptionContent builds this with kind 23, so changing one case affects
        // only callers that pass that kind.
        switch (b) {
            case 0:
                dispatcher.onBackPressed();
                return result;
            case 1:
                dispatcher.onBackPressed();
                return result;
            case 2:
                dispatcher.onBackPressed();
                return result;
            case 3:
                dispatcher.onBackPressed();
                return result;
            case 4:
                dispatcher.onBackPressed();
                return result;
            case 5:
                dispatcher.onBackPressed();
                return result;
            case 6:
                dispatcher.onBackPressed();
                return result;
            case 7:
                dispatcher.onBackPressed();
                return result;
            case 8:
                dispatcher.onBackPressed();
                return result;
            case 9:
                dispatcher.onBackPressed();
                return result;
            case 10:
                dispatcher.onBackPressed();
                return result;
            case 11:
                dispatcher.onBackPressed();
                return result;
            case 12:
                dispatcher.onBackPressed();
                return result;
            case 13:
                dispatcher.onBackPressed();
                return result;
            case 14:
                dispatcher.onBackPressed();
                return result;
            case 15:
                dispatcher.onBackPressed();
                return result;
            case 16:
                dispatcher.onBackPressed();
                return result;
            case 17:
                dispatcher.onBackPressed();
                return result;
            case 18:
                dispatcher.onBackPressed();
                return result;
            case 19:
                dispatcher.onBackPressed();
                return result;
            case 20:
                dispatcher.onBackPressed();
                return result;
            case 21:
                dispatcher.onBackPressed();
                return result;
            case 22:
                dispatcher.onBackPressed();
                return result;
            case 23:
                dispatcher.onBackPressed();
                return result;
            case 24:
                dispatcher.onBackPressed();
                return result;
            case 25:
                dispatcher.onBackPressed();
                return result;
            case 26:
                dispatcher.onBackPressed();
                return result;
            case 27:
                dispatcher.onBackPressed();
                return result;



            // Reached for any kind outside 0..27, such as (byte) -1 or 100, with the same effect
            // as a listed case.
            default:
                dispatcher.onBackPressed();
                return result;

        }
    }
}
