/*
 * A Compose lambda that draws one of two filter composables from the state list, selection
 * callback and modifier captured at construction. Kind 0 calls FilterItemsSection, and any other
 * kind calls FilterItemsList. Both get the same arguments and the same flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FiltersSheetContent implements Function2 {
    public final Function1 onSelect;
    public final SnapshotStateList items;
    public final Modifier modifier;
    /**
     * 0 selects FilterItemsSection; every other value selects FilterItemsList.
     */
    public final byte kind;

    public FiltersSheetContent(SnapshotStateList items, Function1 onSelect, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).getClass();
        byte kind = this.kind;
        Unit result = Unit.a;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        SnapshotStateList items = this.items;
        // The flags come from RecomposeScopeImplKt.a(385) on each call, not from the constructor's
        // changed argument.
        int changed = RecomposeScopeImplKt.a(385);
        switch (kind) {
            case 0:
                Filters2SheetKt.FilterItemsSection(items, onSelect, modifier, composer, changed);
                break;
            default:
                Filters2SheetKt.FilterItemsList(items, onSelect, modifier, composer, changed);
                break;
        }
        return result;
    }
}
