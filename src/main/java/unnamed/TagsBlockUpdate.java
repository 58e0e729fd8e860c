/*
 * Calls TagsBlock again with four immutable sets, a tag-click callback and a modifier captured at
 * construction, fitting that call into a Function2 of Composer and an int. The changed flags sent
 * along are derived from the stored changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.detail.components.TagsBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableSet;

public final class TagsBlockUpdate implements Function2 {
    public final ImmutableSet tags;
    public final ImmutableSet performers;
    public final ImmutableSet studios;
    public final ImmutableSet genres;
    public final Function1 onTagClick;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Kept as a byte after narrowing, so a value such as 0x1FF arrives at TagsBlock as -1.
     */
    public final byte defaultsFlags;

    public TagsBlockUpdate(ImmutableSet immutableSet, ImmutableSet immutableSet2,
            ImmutableSet immutableSet3, ImmutableSet immutableSet4, Function1 function1,
            Modifier modifier, int changedFlags, int defaultsFlags) {
        this.tags = immutableSet;
        this.performers = immutableSet2;
        this.studios = immutableSet3;
        this.genres = immutableSet4;
        this.onTagClick = function1;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultsFlags = (byte) defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Setting bit 1 turns 0 into 1 and 6 into 7 before RecomposeScopeImplKt.a receives it.
        int i = this.changedFlags | 1;
        TagsBlockKt.TagsBlock(this.tags, this.performers, this.studios, this.genres, this.onTagClick, this.modifier, composer, RecomposeScopeImplKt.a(i), this.defaultsFlags);

        return Unit.INSTANCE;

    }
}
