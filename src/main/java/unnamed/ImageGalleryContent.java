/*
 * Packs the arguments of GameDetailFragmentKt.ImageHeaderBlock into a two-argument function, so
 * the block can be invoked later with just a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class ImageGalleryContent implements Function2 {
    public final Modifier modifier;
    public final PersistentList items;
    public final Image image;
    public final float size;
    public final Function0 onRetry;
    public final Function1 onPick;
    public final Function1 onRemove;

    public ImageGalleryContent(PersistentList persistentList, Image image, float f, Function0 function0, Function1 function1, Function1 function12, Modifier modifier, int i2) {
        this.items = persistentList;
        this.image = image;
        this.size = f;
        this.onRetry = function0;
        this.onPick = function1;
        this.onRemove = function12;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.a(1);
        // The stored values go out in constructor order, with the modifier last before the
        // composer and flags.
        GameDetailFragmentKt.ImageHeaderBlock(this.items, this.image, this.size, this.onRetry, this.onPick, this.onRemove, this.modifier, composer, a);
        return Unit.INSTANCE;
    }
}
