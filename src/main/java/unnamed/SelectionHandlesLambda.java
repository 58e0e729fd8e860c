/*
 * Re-invokes AndroidSelectionHandles_androidKt.b with the seven values captured at construction
 * plus the composer it is handed, serving as a Function2 callback. The incoming flag word only has
 * to be a non-null Integer; its value never reaches the call.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesLambda implements Function2 {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final long touchTargetSize;
    public final float lineHeight;
    public final Modifier modifier;

    public SelectionHandlesLambda(OffsetProvider offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long touchTargetSize, float lineHeight, Modifier modifier, int flags) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.touchTargetSize = touchTargetSize;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The flags are always updateChangedFlags(49), whatever is passed in; 49 is 48 | 1, so bit
        // 0 is set together with bits 4 and 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        AndroidSelectionHandles_androidKt.b(this.offsetProvider, this.isStartHandle, this.direction, this.handlesCrossed, this.touchTargetSize, this.lineHeight, this.modifier, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
