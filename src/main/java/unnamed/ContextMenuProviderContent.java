/*
 * Replays one of several text context-menu provider composables with a stored modifier, content
 * lambda and changed flags. The kind byte picks the provider: 0 and 1 call the toolbar provider's
 * a and b, 2 calls the dropdown provider's d, and any other value falls through to the platform
 * default provider's a.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderContent implements Function2 {
    /**
     * Any value outside 0 to 2, negatives included, takes the default branch, so an unknown kind
     * quietly selects the platform default provider.
     */
    public final byte kind;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ContextMenuProviderContent(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) arg).intValue();
        // Computed once before the switch, so every branch gets the same normalized flags. The
        // lowest bit, Compose's force bit, is set before normalizing.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        switch (kind) {
            case 0:
                AndroidTextContextMenuToolbarProvider_androidKt.a(modifier, composableLambdaImpl, composer, changedFlags);
                break;
            case 1:
                AndroidTextContextMenuToolbarProvider_androidKt.b(modifier, composableLambdaImpl, composer, changedFlags);
                break;
            case 2:
                DefaultTextContextMenuDropdownProvider_androidKt.d(modifier, composableLambdaImpl, composer, changedFlags);
                break;
            default:
                PlatformDefaultTextContextMenuProviders_androidKt.a(modifier, composableLambdaImpl, composer, changedFlags);
                break;
        }
        // Unit is returned whichever branch ran, because Function2 must return an object.
        return unit;
    }
}
