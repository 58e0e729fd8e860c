/*
 * Recomposition callback that re-runs FollowUserItem with the item, the three click callbacks and
 * the modifier captured at construction. The changed flags are kept as a short and the defaults as
 * a byte, so only their low 16 and 8 bits survive.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.feed.users.components.FollowUserItemKt;
import io.zalritec.stashapp.ui.feed.users.components.UserItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowUserItemLambda implements Function2 {
    public final short $$changed;
    public final byte $$default;
    public final UserItem $item;
    public final Function0<Unit> $onAvatarClick;
    public final Function0<Unit> $onFollowClick;
    public final Function0<Unit> $onUnfollowClick;
    public final Modifier $modifier;

    public FollowUserItemLambda(UserItem userItem, Function0 onAvatarClick, Function0 onFollowClick, Function0 onUnfollowClick, Modifier modifier, int changed, int defaults) {
        this.$item = userItem;
        this.$onAvatarClick = onAvatarClick;
        this.$onFollowClick = onFollowClick;
        this.$onUnfollowClick = onUnfollowClick;
        this.$modifier = modifier;
        // Narrowing keeps the low 16 bits. When the value is widened back for the OR, bit 15
        // sign-extends, so 0x8000 comes back as 0xFFFF8000 before | 1 is applied.
        this.$$changed = (short) changed;
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 of the changed flags is forced on before RecomposeScopeImplKt.a, so 6 becomes 7.
        // The int in the second argument is read only through the Number cast; its value is not
        // used.
        FollowUserItemKt.FollowUserItem(this.$item, this.$onAvatarClick, this.$onFollowClick, this.$onUnfollowClick, this.$modifier, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
