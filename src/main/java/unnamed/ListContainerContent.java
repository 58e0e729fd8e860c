/*
 * Holds the arguments of one ListContainer call and replays it when invoked with a Composer,
 * returning Unit. The arguments are the paging load states, an item count, a modifier, an enabled
 * flag, an action callback and two composable lambdas.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.CombinedLoadStates;

import io.zalritec.stashapp.ui.compose.components.ListContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContainerContent implements Function2 {
    public final CombinedLoadStates loadStates;
    public final int count;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onAction;
    public final ComposableLambdaImpl itemContent;
    public final ComposableLambdaImpl emptyContent;
    /**
     * Kept as a full int, so every bit of the caller's changed value reaches updateChangedFlags.
     */
    public final int changed;
    /**
     * Narrowed to byte, so only the low eight bits reach ListContainer; for example, 0x102 arrives
     * as 2.
     */
    public final byte defaults;

    public ListContainerContent(CombinedLoadStates combinedLoadStates, int i, Modifier modifier, boolean z, Function0 function0, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i2, int i3) {
        this.loadStates = combinedLoadStates;
        this.count = i;
        this.modifier = modifier;
        this.enabled = z;
        this.onAction = function0;
        this.itemContent = composableLambdaImpl;
        this.emptyContent = composableLambdaImpl2;
        this.changed = i2;
        this.defaults = (byte) i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set before updateChangedFlags; for example, a changed value of 6 is
        // passed in as 7. All other arguments go in the order they were captured.
        ListContainerKt.ListContainer(this.loadStates, this.count, this.modifier, this.enabled, this.onAction, this.itemContent, this.emptyContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
