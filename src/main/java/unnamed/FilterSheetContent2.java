/*
 * Holds every argument of one Filters2Sheet call, so the Compose runtime can call invoke to run
 * that sheet again with the same config, data, callback, modifier, lists and flags. Nothing is
 * recomputed between calls except the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.filter.FilterConfig;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class FilterSheetContent2 implements Function2 {
    public final FilterConfig config;
    public final FilterData data;
    public final Function1 onChange;
    public final Modifier modifier;
    public final ImmutableList primaryList;
    public final ImmutableList secondaryList;

    /**
     * The changed flags are held in full as an int, with a short copy; defaults are held as a byte,
     * so the int passed for it must fit that size or its high bits are lost.
     */
    public final short changed;

    /**
     * Keeps the full int of changed flags, and this is the value invoke uses. The short copy can
     * lose high bits.
     */
    private final int changedFlags;

    public final byte defaults;

    public FilterSheetContent2(FilterConfig filterConfig, FilterData filterData, Function1 function1, Modifier modifier, ImmutableList immutableList, ImmutableList immutableList2, int changed, int defaults) {
        this.config = filterConfig;
        this.data = filterData;
        this.onChange = function1;
        this.modifier = modifier;
        this.primaryList = immutableList;
        this.secondaryList = immutableList2;
        this.changed = (short) changed;
        this.changedFlags = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Filters2SheetKt.Filters2Sheet(this.config, this.data, this.onChange, this.modifier, this.primaryList, this.secondaryList, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
