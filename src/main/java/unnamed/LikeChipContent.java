/*
 * Compose lambda for two call sites, picked by which constructor ran. Kind 0 emits a layout node,
 * measured with the policy from BoxKt.c, that holds an icon for iconRes; the icon's content
 * description is the like count as text. Kind 1 calls LikeChipKt.LikeCountChip again with the
 * stored values. The likeCount and payload fields mean different things per kind, so each branch
 * casts payload back to what its constructor stored: a Function0 for kind 0, a Modifier for kind
 * 1.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import io.zalritec.stashapp.ui.compose.components.LikeChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LikeChipContent implements Function2 {
    // Like count for kind 0, recompose flags for kind 1
    public final int likeCount;
    public final boolean disabled;
    public final Object payload;
    public final int iconRes;
    public final byte kind;
    public final long tint;

    /**
     * Kind 1 constructor: likeCount holds the changed flags and payload holds the Modifier.
     */
    public LikeChipContent(int iconRes, boolean disabled, long tint, Modifier modifier, int changedFlags) {
        this.kind = (byte) 1;
        this.likeCount = changedFlags;
        this.disabled = disabled;
        this.payload = modifier;
        this.iconRes = iconRes;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The second argument is false only when bits 0 and 1 of changed read 2, as with
                // changed 2 or 6; in that case composer.O runs and nothing is laid out.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // The payload is passed as the click callback, and the inverse of disabled is
                    // passed with it, so disabled true sends false.
                    Modifier modifier = ClickableKt.c(14, ClipKt.a(SizeKt.c, MaterialTheme.b(composer).b), null, (Function0) this.payload, !this.disabled);
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
                    // The long from composer.p() is folded into an int with Long.hashCode and
                    // written to the node further down under ComposeUiNode.Companion.i.
                    int hashCode = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.kp.getClass();
                    // When composer.l() returns null, ComposablesKt.a() runs and then throw null
                    // raises NullPointerException, so no node is emitted.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    // Depending on composer.h(), either N is called with LayoutNode.U or s is
                    // called, and both paths continue into the same Updater calls.
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    // Between composer.K() and composer.w(), Updater writes the measure policy,
                    // the local map and the hash in that order, then calls Updater.b, then writes
                    // the materialized modifier.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    BiasAlignment alignment = Alignment.Companion.e;
                    Modifier iconModifier = SizeKt.n(boxScope.e(Modifier.Companion.a, alignment), 32.0F);
                    // The count becomes the description text, so a likeCount of 12 gives "12"; the
                    // icon modifier is built from SizeKt.n with 32 on top of boxScope.e with
                    // Alignment.Companion.e.
                    IconKt.a(PainterResources_androidKt.a(this.iconRes, 0, composer), String.valueOf(this.likeCount), iconModifier, this.tint, composer, 8, 0);
                    composer.w();
                } else {
                    composer.O();
                }
                return Unit.a;

            default:
                ((Number) p2).intValue();
                // Here likeCount carries the changed flags: 1 | likeCount, for example 4 | 1 = 5,
                // goes through RecomposeScopeImplKt.a.
                LikeChipKt.LikeCountChip(this.iconRes, this.disabled, this.tint, (Modifier) this.payload, (Composer) p1, RecomposeScopeImplKt.a(1 | this.likeCount));
                return Unit.a;
        }
    }

    /**
     * Kind 0 constructor: payload holds the click callback and likeCount the count used as the
     * icon's description.
     */
    public LikeChipContent(boolean disabled, Function0 onClick, int iconRes, int likeCount, long tint) {
        this.kind = (byte) 0;
        this.disabled = disabled;
        this.payload = onClick;
        this.iconRes = iconRes;
        this.likeCount = likeCount;
        this.tint = tint;
    }
}
