/*
 * Defers a call of a user callback: invoke passes the stored User to the stored Function1 and
 * returns Unit, discarding whatever the callback returns.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserInvokeAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final User user;

    public UserInvokeAction(Function1 callback, User user, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.user = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        User user = this.user;
        Function1 callback = this.callback;
        // All five branches, kinds 0 to 3 and the default, make the same call, so kind never
        // changes the outcome.
        switch (this.kind) {
            case 0:
                callback.invoke(user);
                break;
            case 1:
                callback.invoke(user);
                break;
            case 2:
                callback.invoke(user);
                break;
            case 3:
                callback.invoke(user);
                break;
            default:
                callback.invoke(user);
                break;
        }
        return unit;
    }
}
