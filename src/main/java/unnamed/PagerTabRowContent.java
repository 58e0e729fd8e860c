/*
 * Replays one PagerTabRow call: invoke passes the captured tab index, tabs, click and label
 * callbacks and modifier, plus the Composer it receives, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableCollection;

public final class PagerTabRowContent implements Function2 {
    public final int changed;
    /**
     * Narrowed from the constructor's int, so only the low 8 bits remain; a value of 257 is stored
     * as 1.
     */
    public final byte defaults;
    public final ImmutableCollection tabs;
    public final Function1 onTabClick;
    public final Function1 tabLabel;
    public final int selectedTabIndex;
    public final Modifier modifier;

    public PagerTabRowContent(int selectedTabIndex, ImmutableCollection tabs, Function1 onTabClick, Function1 tabLabel, Modifier modifier, int changed, int defaults) {
        this.selectedTabIndex = selectedTabIndex;
        this.tabs = tabs;
        this.onTabClick = onTabClick;
        this.tabLabel = tabLabel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        // changed gets its lowest bit set, so 6 becomes 7, before going through
        // updateChangedFlags.
        PagerTabRowKt.PagerTabRow(this.selectedTabIndex, this.tabs, this.onTabClick, this.tabLabel, this.modifier, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
