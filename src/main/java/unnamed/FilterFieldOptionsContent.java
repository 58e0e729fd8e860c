/*
 * Function2 that reruns filterFieldOptionsScreen with the captured modifier, items, callbacks and
 * enabled flag when Compose passes a Composer and an int. The int argument is only cast and
 * null-checked through getClass().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.search.filter.screens.FilterFieldOptionsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterFieldOptionsContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final short changed;

    public FilterFieldOptionsContent(Modifier modifier, List items, Function1 onItemClick, Function0 onDismiss, boolean enabled, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        // Narrowing to short keeps only the low 16 bits of the flags passed in.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so a stored 6
        // goes in as 7.
        FilterFieldOptionsScreenKt.filterFieldOptionsScreen(this.modifier, this.items, this.onItemClick, this.onDismiss, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
