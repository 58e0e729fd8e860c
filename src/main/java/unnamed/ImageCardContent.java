/*
 * Composable lambda that renders an image cover with a given modifier, choosing the component by
 * kind: 0 draws the collection card cover and any other value draws the share-screen image cover.
 * The changed argument passed to the constructor is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCardKt;
import io.zalritec.stashapp.ui.share.components.ShareImageBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageCardContent implements Function2 {
    public final byte kind;
    public final Image image;
    public final Modifier modifier;

    public ImageCardContent(Image image, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.image = image;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        Unit unit = Unit.a;
        Modifier modifier = this.modifier;
        Image image = this.image;
        Composer composer = (Composer) composerArg;
        // Each branch passes its own constant flag value, 1 or 49, whatever changed value the
        // constructor was given.
        switch (b) {
            case 0:
                CollectionCardKt.CollectionCover(image, modifier, composer, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                ShareImageBlockKt.ShareImageCover(image, modifier, composer, RecomposeScopeImplKt.a(49));
                return unit;
        }
    }
}
