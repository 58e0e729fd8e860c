/*
 * Popup content lambda with two steps, and the kind byte chooses between them. Kind 0 wraps a
 * kind-1 copy of itself, with the same PopupLayout and state, into a composable lambda and passes
 * it to CompositionLocalKt.a together with AndroidPopup_androidKt.b.b(Boolean.TRUE). Any other
 * kind emits one layout node. That node's modifier combines a semantics block, a remeasure
 * callback bound to the PopupLayout, and an alpha that depends on whether the layout can calculate
 * its position. It then calls the content function stored in the MutableState inside that node.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopupContentLambda implements Function2 {
    public final byte kind;
    public final PopupLayout layout;
    /**
     * The node branch casts this state's value to Function2 and invokes it as the content, so the
     * state must hold one despite the name.
     */
    public final MutableState visible;

    public PopupContentLambda(PopupLayout layout, MutableState visible, byte kind) {
        this.kind = kind;
        this.layout = layout;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        MutableState mutableState = this.visible;
        PopupLayout popupLayout = this.layout;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
                // composer.t gets bit 0 of the flags and whether the low two bits differ from
                // exactly 0b10. On false, composer.O runs and nothing is emitted; e.g. flags 2
                // pass false, while flags 3 or 0 pass true.
                if (!composer.t(intValue & 1, (intValue & 3) != 2)) {
                    composer.O();
                    break;
                } else {
                    CompositionLocalKt.a(AndroidPopup_androidKt.b.b(Boolean.TRUE), ComposableLambdaKt.b(1022273628, new PopupContentLambda(popupLayout, mutableState, (byte) 1), composer), composer, 56);
                    break;
                }
            default:
                DynamicProvidableCompositionLocal popupLocal2 = AndroidPopup_androidKt.a;
                if (!composer.t(intValue & 1, (intValue & 3) != 2)) {
                    composer.O();
                    break;
                } else {
                    Object semanticsBlock = composer.E();
                    Object empty = Composer.Companion.a;
                    // A new MultiActionLambda(20) is built and handed to composer.u only when
                    // composer.E returns the Composer.Companion.a marker; any other returned
                    // object is reused as the semantics block.
                    if (semanticsBlock == empty) {
                        semanticsBlock = new MultiActionLambda((byte) 20);
                        composer.u(semanticsBlock);
                    }
                    Modifier semanticsModifier = SemanticsModifierKt.a(Modifier.Companion.a, false, (Function1) semanticsBlock);
                    boolean layoutChanged = composer.G(popupLayout);
                    Object onRemeasured = composer.E();
                    // Unlike the other cached objects, this callback is also rebuilt whenever
                    // composer.G(popupLayout) returns true.
                    if (layoutChanged || onRemeasured == empty) {
                        onRemeasured = new PopupLayoutCallback(popupLayout, (byte) 0);
                        composer.u(onRemeasured);
                    }
                    // Passes 1.0f to AlphaKt.a while popupLayout.getCanCalculatePosition() is
                    // true, and 0.0f otherwise.
                    Modifier alphaModifier = AlphaKt.a(OnRemeasuredModifierKt.a(semanticsModifier, (Function1) onRemeasured), popupLayout.getCanCalculatePosition() ? 1.0f : 0.0f);
                    Function2 function2 = (Function2) mutableState.getValue();
                    Object rememberedPolicy = composer.E();
                    if (rememberedPolicy == empty) {
                        rememberedPolicy = AndroidPopup_androidKt$SimpleStack$1$1.a;
                        composer.u(rememberedPolicy);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
                    int hashCode = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier modifier = ComposedModifierKt.c(composer, alphaModifier);
                    ComposeUiNode.kp.getClass();
                    // A null from composer.l ends the call: ComposablesKt.a runs first, and throw
                    // null raises a NullPointerException if that call returns.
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
                    // Measure policy, locals map and hash are each paired with a
                    // ComposeUiNode.Companion field through Updater.c, then Updater.b runs, then
                    // the modifier is set. The whole sequence sits between composer.K and
                    // composer.w.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.c);
                    // Content runs inside the node just set up, with changed flags 0, before
                    // composer.w closes it.
                    function2.invoke(composer, 0);
                    composer.w();
                    break;
                }
        }
        return unit;
    }
}
