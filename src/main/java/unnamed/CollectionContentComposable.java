/*
 * Composable wrapper that picks one of three renderings by kind, each receiving the stored
 * modifier and size. Kind 0 calls AndroidCursorHandle_androidKt.b, first wrapping it in a sized
 * Box layout node when the size is specified. Kind 1 calls CollectionCardKt.d. Any other kind
 * calls DraggableLineKt.DraggableLine.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.DpSize;

import io.zalritec.stashapp.ui.compose.components.DraggableLineKt;
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionContentComposable implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    /**
     * In kind 0 this is a packed DpSize whose two halves, extracted by DpSize.b and DpSize.a, size
     * the box; in the other kinds it is passed through as a long.
     */
    public final long size;

    public CollectionContentComposable(final Modifier modifier, final long size, final int n, final byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.size = size;
    }

    /**
     * Always yields kind 0, the branch that treats size as a packed DpSize.
     */
    public CollectionContentComposable(final long size, final Modifier modifier) {
        this.kind = 0;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Modifier modifier = this.modifier;
        final Unit a = Unit.a;
        final long size = this.size;
        final Composer composer = (Composer)o;
        final Integer n = (Integer)o2;
        switch (kind) {
            case 0: {
                final int intValue = n;
                if (composer.t(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // packed NaN pair: the size is unspecified
                    if (size != 9205357640488583168L) {
                        // Y(...) and S() open and close a group; each branch uses its own key so
                        // the composer can tell which branch ran in the previous composition.
                        composer.Y(-1244013944);
                        final Modifier sizedModifier = SizeKt.l(modifier, DpSize.b(size), DpSize.a(size), 0.0f, 0.0f, 12);
                        final MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.b, false);
                        // The compound hash key, the current composition locals and the
                        // materialised modifier are read before the node is emitted so Updater can
                        // write them onto it below.
                        final int hashCode = Long.hashCode(composer.p());
                        final PersistentCompositionLocalMap localMap = composer.r();
                        final Modifier materializedModifier = ComposedModifierKt.c((Composer)composer, (Modifier)sizedModifier);
                        ComposeUiNode.kp.getClass();
                        // If composer.l() returns null the node cannot be emitted, so
                        // ComposablesKt.a() runs and the branch ends with a throw.
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        // When h() is true a new LayoutNode is created through the LayoutNode.U
                        // factory; otherwise s() reuses the existing node.
                        if (composer.h()) {
                            composer.N(LayoutNode.U);
                        }
                        else {
                            composer.s();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
                        Updater.b(composer);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                        // The child gets a null modifier because the size and the caller's
                        // modifier already sit on the box; composer.w() then closes the node
                        // around it.
                        AndroidCursorHandle_androidKt.b(0, 1, composer, (Modifier)null);
                        composer.w();
                        composer.S();
                    }
                    else {
                        composer.Y(-1243644858);
                        // With an unspecified size no box is built, and the caller's modifier goes
                        // straight to the child.
                        AndroidCursorHandle_androidKt.b(0, 0, composer, modifier);
                        composer.S();
                    }
                }
                else {
                    composer.O();
                }
                return a;
            }
            case 1: {
                // Only null-checks the flags argument; its value is ignored and fixed flags from
                // RecomposeScopeImplKt.a(7) are passed instead.
                n.getClass();
                CollectionCardKt.d(modifier, size, composer, RecomposeScopeImplKt.a(7));
                return a;
            }
            default: {
                n.getClass();
                DraggableLineKt.DraggableLine(modifier, size, composer, RecomposeScopeImplKt.a(1));
                return a;
            }
        }
    }
}
