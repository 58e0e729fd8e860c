/*
 * Replays one of two toggle composables with stored arguments: kind 0 calls IconButtonKt.b with a
 * ComposableLambdaImpl as content, and kind 1 calls RandomizationToggle with a Function1. Each
 * constructor fixes its kind, and the content field has the common Function supertype so either
 * object fits; invoke() casts it back by kind. Each branch passes a fixed constant through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.profile.randomization.RandomizationFragmentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final byte kind;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function content;

    public ToggleLambda(boolean z, Function1 function1, Modifier modifier, boolean z2, ComposableLambdaImpl composableLambdaImpl, int n) {
        this.kind = (byte) 0;
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.enabled = z2;
        this.content = composableLambdaImpl;
    }

    /**
     * Unlike the first constructor, this one takes enabled before content and the modifier last,
     * matching the argument order of RandomizationToggle.
     */
    public ToggleLambda(boolean z, Function1 function1, boolean z2, Function1 content, Modifier modifier, int n) {
        this.kind = (byte) 1;
        this.checked = z;
        this.onCheckedChange = function1;
        this.enabled = z2;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();
                // The mask comes from a constant rather than a stored value, so every replay of
                // this call passes the same flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                IconButtonKt.b(this.checked, this.onCheckedChange, this.modifier, this.enabled, composableLambdaImpl, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj1).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RandomizationFragmentKt.RandomizationToggle(this.checked, this.onCheckedChange, this.enabled, (Function1) this.content, this.modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
