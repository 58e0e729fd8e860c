/*
 * Stores every argument of a menu call so the same call can be re-run with a given Composer, as a
 * restart lambda. The argument passed with the Composer is checked for null only and is otherwise
 * ignored. The saved changed mask has bit 0 set and goes through RecomposeScopeImplKt.a; the
 * defaults mask is passed on as stored.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidMenuWrapper implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final long offset;
    public final ScrollState scrollState;
    public final PopupProperties properties;
    public final ComposableLambdaImpl content;
    /**
     * Mask from the original call; invoke sets bit 0 on a copy and leaves the field unchanged.
     */
    public final int changed;
    /**
     * Kept as a byte, so only the low 8 bits of the constructor's int survive.
     */
    public final byte defaults;

    public AndroidMenuWrapper(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, ComposableLambdaImpl content, int changed, int defaults) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.scrollState = scrollState;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // For example, a saved mask of 6 becomes 7 before it goes through RecomposeScopeImplKt.a.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        AndroidMenu_androidKt.a(this.expanded, this.onDismissRequest, this.modifier, this.offset, this.scrollState, this.properties, this.content, composer, updatedChanged, this.defaults);
        return Unit.a;
    }
}
