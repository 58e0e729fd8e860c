/*
 * Re-invokes one of two composables with values captured at construction, given a Composer and a
 * flags value. The first constructor sets kind 0 and forwards badge, label, a click callback and
 * modifier to DropdownMenuItemKt.DropdownMenuItem. The second sets kind 1 and forwards label,
 * modifier, badge and a TextStyle to ExtraInfoBlockKt.ExtraInfoChip. payload holds the callback or
 * the style, and each branch casts it back to what its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownMenuItemKt;
import io.zalritec.stashapp.ui.review.extra_info.ExtraInfoBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownItemLambda implements Function2 {
    public final byte kind;
    public final Integer badge;
    public final String label;
    public final Object payload;
    public final Modifier modifier;
    /**
     * Only the low 8 bits of the constructor's int survive the byte cast: 0x105 becomes 5, and
     * values from 128 to 255 become negative.
     */
    public final byte changed;

    public DropdownItemLambda(
            Integer badge,
            String label,
            Function0 payload,
            Modifier modifier,
            int changed) {
        this.kind = 0;
        this.badge = badge;
        this.label = label;
        this.payload = payload;
        this.modifier = modifier;
        this.changed = (byte) changed;
    }

    /**
     * The fifth argument is not stored; changed is kept and handed to the chip call as its own
     * argument.
     */
    public DropdownItemLambda(
            String label,
            Modifier modifier,
            Integer badge,
            TextStyle payload,
            int unusedFlags,
            int changed) {
        this.kind = 1;
        this.label = label;
        this.modifier = modifier;
        this.badge = badge;
        this.payload = payload;
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Example: changed of 4 yields RecomposeScopeImplKt.a(5). The incoming flags
                // argument is only cast and dereferenced, so it must be a non-null Integer.
                int flags = RecomposeScopeImplKt.a(changed | 1);
                DropdownMenuItemKt.DropdownMenuItem(
                        badge,
                        label,
                        onClick,
                        modifier,
                        composer,
                        flags);
                return Unit.a;
            }
            default: {
                TextStyle style = (TextStyle) payload;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // This branch passes the constant 1 to RecomposeScopeImplKt.a and hands the stored
                // changed on as a separate final argument.
                int flags = RecomposeScopeImplKt.a(1);
                ExtraInfoBlockKt.ExtraInfoChip(
                        label,
                        modifier,
                        badge,
                        style,
                        composer,
                        flags,
                        changed);
                return Unit.a;
            }
        }
    }
}
