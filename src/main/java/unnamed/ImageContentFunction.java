/*
 * Composes a Box holding a remotely loaded image for an Image model, in one of two layouts picked
 * by a byte tag. Tag 0 sizes the box to a 0.75 aspect ratio and clips the image with a shape from
 * the Material theme. Every other tag fills the available space and requests the image with a
 * placeholder drawable and a remembered request lambda. Both paths run the same inline layout-node
 * sequence: a skip gate, node creation or reuse, then setting the measure policy, locals, key hash
 * and modifier before emitting the image and closing the node.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.compose.SingletonAsyncImageKt;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.domain.model.game.ImageSizeType;
import io.zalritec.stashapp.ui.compose.utils.AsyncImagePainterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContentFunction implements Function2 {
    public final Image image;
    // Selects which image layout is composed.
    public final byte kind;

    public ImageContentFunction(Image image, byte kind) {
        this.kind = kind;
        this.image = image;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = null;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The node setters and the layout-node factory are read once here and shared by both
        // branches.
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter setKeyHash = ComposeUiNode.Companion.i;
        ComposeNodeSetter setLocals = ComposeUiNode.Companion.e;
        ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.f;
        LayoutNodeFactory layoutNodeFactory = LayoutNode.U;
        BiasAlignment biasAlignment = Alignment.Companion.a;
        // The default branch is written first, but Java still matches tag 0 to case 0 whatever the
        // order.
        switch (this.kind) {
            default:
                // The gate receives bit 0 of changed and whether its low two bits differ from 2.
                // With changed = 2 the second argument is false, and with changed = 3 it is true.
                // When the gate fails, composer.O() runs instead of the body.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    FillElement fillElement = SizeKt.c;
                    MeasurePolicy measurePolicy = BoxKt.c(biasAlignment, false);
                    // Long.hashCode folds the upper and lower 32 bits of the composer's long with
                    // XOR to give the int key hash.
                    int keyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, fillElement);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        // The throw keeps this branch from falling through into node setup if
                        // ComposablesKt.a() ever returns.
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(layoutNodeFactory);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, measurePolicy, setMeasurePolicy);
                    Updater.c(composer, localMap, setLocals);
                    Updater.c(composer, keyHash, setKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, materialized, setModifier);
                    Image image = this.image;
                    // A null image gives a null url, which is still passed on to the request.
                    if (image != null) {
                        str = image.url;
                    }
                    String url = str;
                    ImageSizeType coverBig = ImageSizeType.COVER_BIG;
                    // The placeholder is loaded from the Context composition local on every run of
                    // this branch.
                    Drawable placeholder = ((Context) composer.o(AndroidCompositionLocals_androidKt.b)).getDrawable(R.drawable.ic_placeholder);
                    Object remembered = composer.E();
                    // When the slot holds the Composer.Companion.a sentinel, an ImageRequestLambda
                    // with tag 4 is created and stored with u. Later recompositions then get the
                    // same instance back from E.
                    if (remembered == Composer.Companion.a) {
                        remembered = new ImageRequestLambda((byte) 4);
                        composer.u(remembered);
                    }
                    SingletonAsyncImageKt.a(AsyncImagePainterKt.rememberAsyncCoverRequest(url, ImageSizeType.ORIGINAL, (Function1) remembered, placeholder, composer, 3504, 0), null, fillElement, null, ContentScale.Companion.a, composer, 1573296, 1976);
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            case 0:
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // An aspect ratio of 0.75 is width over height, so a box 300 wide is 400 tall.
                    Modifier modifier = AspectRatioKt.a(Modifier.Companion.a, 0.75f, false);
                    MeasurePolicy measurePolicy2 = BoxKt.c(biasAlignment, false);
                    int keyHash2 = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap2 = composer.r();
                    Modifier materialized2 = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(layoutNodeFactory);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, measurePolicy2, setMeasurePolicy);
                    Updater.c(composer, localMap2, setLocals);
                    Updater.c(composer, keyHash2, setKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, materialized2, setModifier);
                    // This branch reads image.url directly, so tag 0 needs a non-null image.
                    SingletonAsyncImageKt.a(AsyncImagePainterKt.rememberAsyncCoverRequest(this.image.url, null, null, null, composer, 0, 30), "", ClipKt.a(SizeKt.c, MaterialTheme.b(composer).b), null, ContentScale.Companion.a, composer, 1572912, 1976);
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
        }
    }
}
