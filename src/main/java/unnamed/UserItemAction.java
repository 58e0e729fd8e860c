/*
 * Binds a UserItem to a one-argument action so that it can be run as a zero-argument callback that
 * passes the item's user to the action. classId is stored, but it does not change the outcome.
 */
package unnamed;

import io.zalritec.stashapp.ui.feed.users.components.UserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserItemAction implements Function0 {
    public final byte classId;
    public final Function1 action;
    /**
     * The user is read from the item each time invoke runs, not copied once when this object is
     * built.
     */
    public final UserItem userItem;

    /**
     * The byte only picks among the branches of invoke, and every branch does the same thing.
     */
    public UserItemAction(Function1 action, UserItem userItem, byte b) {
        this.classId = b;
        this.action = action;
        this.userItem = userItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        UserItem userItem = this.userItem;
        Function1 action = this.action;
        // Every variant hands the item's user to the callback.
        switch (b) {
            case 0:
                action.invoke(userItem.user);
                return unit;
            case 1:
                action.invoke(userItem.user);
                return unit;
            case 2:
                action.invoke(userItem.user);
                return unit;
            default:
                action.invoke(userItem.user);
                return unit;
        }
    }
}
