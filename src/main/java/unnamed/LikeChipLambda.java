/*
 * Stores the arguments of one OutlinedLikeChip call and replays them when invoked with a Composer,
 * using the Integer argument only for a null check and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.LikeChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LikeChipLambda implements Function2 {

    public final int likeCount;
    public final boolean liked;
    public final Modifier modifier;
    public final long backgroundColor;
    public final short changedFlags;
    public final byte extraFlags;

    public LikeChipLambda(
            int likeCount,
            boolean liked,
            Modifier modifier,
            long backgroundColor,
            int changedFlags,
            int extraFlags
    ) {
        this.likeCount = likeCount;
        this.liked = liked;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        // Narrowing keeps only the low 16 bits of changedFlags and the low 8 bits of extraFlags;
        // for example extraFlags 0x1FF is stored as the byte 0xFF and widens back to -1 when
        // passed on.
        this.changedFlags = (short) changedFlags;
        this.extraFlags = (byte) extraFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The short widens to int with its sign before bit 0 is ORed in.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LikeChipKt.OutlinedLikeChip(
                this.likeCount,
                this.liked,
                this.modifier,
                this.backgroundColor,
                composer,
                updatedChanged,
                this.extraFlags);
        return Unit.INSTANCE;
    }
}
