/*
 * Serves as the composable body for two uses chosen by kind: kind 0 draws a text selection handle
 * from an OffsetProvider, and kind 1 replays a CreateCCChooseColorScreenKt.ColorSwatch call with a
 * stored click function. For kind 0, invoke reads the Composer and the change flags from its two
 * arguments. When composer.t allows it, the handle is laid out either inside a sized row or
 * directly with the given modifier. A HandlePositionFunction for the provider is remembered across
 * recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.DpSize;

import io.zalritec.stashapp.ui.custom_collection.creation.screens.CreateCCChooseColorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesContent implements Function2 {
    public final byte kind;
    /**
     * A packed DpSize for kind 0, and passed unchanged as the first ColorSwatch argument for kind
     * 1.
     */
    public final long size;
    public final boolean reversed;
    public final Modifier modifier;
    /**
     * Holds the OffsetProvider for kind 0 or the Function0 for kind 1; invoke casts it according
     * to kind.
     */
    public final Object content;

    public SelectionHandlesContent(long size, boolean reversed, Modifier modifier, OffsetProvider offsetProvider) {
        this.kind = 0;
        this.size = size;
        this.reversed = reversed;
        this.modifier = modifier;
        this.content = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        Object content = this.content;
        switch (kind) {
            case 0: {
                OffsetProvider offsetProvider = (OffsetProvider) content;
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The second argument is false only when the low two bits of changed equal 2, for
                // example changed = 6; the result of composer.t decides between drawing the handle
                // and calling composer.O().
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    long size = this.size;
                    boolean reversed = this.reversed;
                    Modifier modifier = this.modifier;
                    Object empty = Composer.Companion.a;
                    // 9205357640488583168L is the packed unspecified size (two NaN halves)
                    if (size != 9205357640488583168L) {
                        composer.Y(3458246);
                        // reversed chooses between two absolute horizontal arrangements and is
                        // also forwarded to the handle itself.
                        Arrangement.Horizontal arrangement = reversed ? Arrangement.Absolute.b : Arrangement.Absolute.a;
                        // Width and height are both unpacked from size and applied on top of the
                        // caller's modifier, so the row is sized from the handle's packed size.
                        Modifier sizedModifier = SizeKt.l(modifier, DpSize.b(size), DpSize.a(size), 0.0F, 0.0F, 12);
                        RowMeasurePolicy measurePolicy = RowKt.a(arrangement, Alignment.Companion.j, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap localMap = composer.r();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, sizedModifier);
                        // If composer.l() returns null, ComposablesKt.a() runs and throw null then
                        // raises a NullPointerException, so no node is built in that case.
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(LayoutNode.U);
                        } else {
                            composer.s();
                        }
                        // Measure policy, locals and key hash are written first, then Updater.b,
                        // then the materialized modifier, all before the handle is emitted inside
                        // the row.
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                        Updater.b(composer);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                        boolean providerChanged = composer.G(offsetProvider);
                        Object remembered = composer.E();
                        // The HandlePositionFunction is rebuilt only when the provider differs
                        // from the remembered one or the slot still holds the empty sentinel, so
                        // recompositions with the same provider reuse one instance.
                        if (providerChanged || remembered == empty) {
                            remembered = new HandlePositionFunction(offsetProvider, (byte) 1);
                            composer.u(remembered);
                        }
                        // Inside the row the handle gets the plain Modifier.Companion.a, because
                        // the caller's modifier already went onto the row, and it uses the kind-1
                        // HandlePositionFunction; composer.w() and composer.S() follow in that
                        // order.
                        AndroidSelectionHandles_androidKt.c(6, composer, Modifier.Companion.a, (Function0) remembered, reversed);
                        composer.w();
                        composer.S();
                    } else {
                        // With an unspecified size no row is created: the caller's modifier goes
                        // straight to the handle and the remembered function uses kind 0.
                        composer.Y(4389176);
                        boolean providerChanged = composer.G(offsetProvider);
                        Object remembered = composer.E();
                        if (providerChanged || remembered == empty) {
                            remembered = new HandlePositionFunction(offsetProvider, (byte) 0);
                            composer.u(remembered);
                        }
                        AndroidSelectionHandles_androidKt.c(0, composer, modifier, (Function0) remembered, reversed);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                Function0 function0 = (Function0) content;
                // The change flags here are computed from the constant 1, not from the
                // constructor's changed argument, which is not kept.
                CreateCCChooseColorScreenKt.ColorSwatch(this.size, this.reversed, function0, this.modifier, (Composer) p1, RecomposeScopeImplKt.a(1));
                return unit;
            }
        }
    }

    /**
     * Kind 1 leaves the changed argument unused; the modifier and the function go into the same
     * slots that kind 0 uses for its modifier and provider.
     */
    public SelectionHandlesContent(long size, boolean reversed, Function0 function0, Modifier modifier, int changed) {
        this.kind = 1;
        this.size = size;
        this.reversed = reversed;
        this.content = function0;
        this.modifier = modifier;
    }
}
