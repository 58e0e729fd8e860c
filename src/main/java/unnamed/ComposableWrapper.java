/*
 * Wraps a modifier and a composable lambda as a two-argument function that a composer can call
 * when it recomposes. invoke() casts its first argument to the Composer and only null-checks the
 * second. It then passes the modifier, the content and the composer to one of two composables,
 * chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    // Selects which composable invoke() calls.
    public final byte kind;

    public ComposableWrapper(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // kind 0 calls the function in PlatformDefaultTextContextMenuProviders_androidKt. Any
        // other value, not only 1, falls through to the SimpleLayoutKt branch. Both branches pass
        // the same fixed flags from RecomposeScopeImplKt.a(49).
        switch (this.kind) {
            case 0:
                PlatformDefaultTextContextMenuProviders_androidKt.b(modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.a(49));
                return unit;
            default:
                SimpleLayoutKt.a(modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.a(49));
                return unit;
        }
    }
}
