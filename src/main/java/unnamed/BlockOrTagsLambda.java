/*
 * Replays one of two composables from stored arguments. The first constructor sets kind 0, and
 * invoke then calls BlockTitle. The second sets kind 1, and invoke then calls TagChip. Both use
 * the same fields, but titleRes plays a different role in each: for BlockTitle it becomes the
 * change mask, and for TagChip it is the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.detail.components.BlockTitleKt;
import io.zalritec.stashapp.ui.game.detail.components.TagsBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockOrTagsLambda implements Function2 {

    // 0 recomposes the block title, anything else the tag chip
    public final byte kind;
    public final int titleRes;
    public final Modifier modifier;
    public final String title;
    public final Function0 onClick;
    public final byte flags;

    public BlockOrTagsLambda(String title, Modifier modifier, Function0 onClick, int titleRes,
                      int flags) {
        this.kind = (byte) 0;
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.titleRes = titleRes;
        // flags is narrowed to a byte, so only its low 8 bits are kept and passed on.
        this.flags = (byte) flags;
    }

    public BlockOrTagsLambda(int titleRes, String title, Function0 onClick, Modifier modifier,
                      int changed, int flags) {
        this.kind = (byte) 1;
        this.titleRes = titleRes;
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch ((int) this.kind) {
            case 0:
                // titleRes gets bit 0 set and goes through updateChangedFlags as BlockTitle's
                // change mask. For example, 4 becomes 5.
                int titleChanged = RecomposeScopeImplKt.updateChangedFlags(this.titleRes | 1);
                BlockTitleKt.BlockTitle(this.title, this.modifier, this.onClick, composer, titleChanged, (int) this.flags);
                return unit;
            default:
                // TagChip always gets a mask built from the constant 1 rather than from a stored
                // value. Its arguments run titleRes, mask, flags, composer, then modifier, title
                // and onClick.
                int chipChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                TagsBlockKt.TagChip(this.titleRes, chipChanged, (int) this.flags, composer, this.modifier, this.title, this.onClick);
                return unit;
        }
    }
}
