/*
 * Replays a CommentsCountChipKt.CommentsCountChip call with the count, click callback, modifier
 * and flag values captured at construction, whenever invoke receives a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.review.comments.components.CommentsCountChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentsCountChipContent implements Function2 {
    public final int count;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final byte flags;

    /**
     * The last flags value is narrowed to a byte, so only its low 8 bits survive: 257 is stored as
     * 1.
     */
    public CommentsCountChipContent(int count, Function0 onClick, Modifier modifier, int changed, int flags) {
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is forced on before conversion, while the byte flags pass through as
        // captured.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        CommentsCountChipKt.CommentsCountChip(this.count, onClick, this.modifier, composer, a, flags);
        return Unit.INSTANCE;
    }
}
