/*
 * A no-argument callback that looks at the size of the back stack's list a: with two or more
 * entries it calls CollectionsKt.W on the stack, otherwise it invokes onBack, and either way it
 * returns Unit.a. Every kind value runs these same steps.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BackStackPopAction implements Function0 {
    public final byte kind;
    public final NavBackStack stack;
    public final Function0 onBack;

    public BackStackPopAction(NavBackStack navBackStack, Function0 onBack, byte b) {
        this.kind = b;
        this.stack = navBackStack;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A size of exactly 1 or 0 falls through to onBack, so an empty list also
                // delegates to the captured callback.
                if (this.stack.a.size() > 1) {
                    CollectionsKt.W(this.stack);
                    break;
                } else {
                    this.onBack.invoke();
                    break;
                }
            default:
                if (this.stack.a.size() > 1) {
                    CollectionsKt.W(this.stack);
                    break;
                } else {
                    this.onBack.invoke();
                    break;
                }
        }
        return Unit.a;
    }
}
