/*
 * Calls StashDropdownMenu again with arguments captured in the constructor, fitting that call into
 * a Function2 of Composer and an int. The changed flags sent along come from the stored
 * changedFlags, not from the int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.dropdown.StashDropdownMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class StashDropdownMenuUpdate implements Function2{
    public final boolean enabled;
    public final PersistentList items;
    public final Function0 onDismiss;
    public final Function1 onItemSelected;
    public final Modifier modifier;
    public final long menuColor;
    public final int changedFlags;
    /**
     * Narrowed to a byte in the constructor, so only the low 8 bits survive: 31 stays 31, and 256
     * becomes 0.
     */
    public final byte defaultsFlags;

    public StashDropdownMenuUpdate(boolean enabled, PersistentList persistentList, Function0 function0, Function1 function1, Modifier modifier, long menuColor, int changedFlags, int defaultsFlags) {
        this.enabled = enabled;
        this.items = persistentList;
        this.onDismiss = function0;
        this.onItemSelected = function1;
        this.modifier = modifier;
        this.menuColor = menuColor;
        this.changedFlags = changedFlags;
        this.defaultsFlags = (byte) defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not a Number, fails with
        // ClassCastException.
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Bit 1 is forced on before updateChangedFlags. For example, changedFlags 6 becomes 7.
        int i = this.changedFlags | 1;
        StashDropdownMenuKt.StashDropdownMenu(this.enabled, this.items, this.onDismiss, this.onItemSelected, this.modifier, this.menuColor, composer, RecomposeScopeImplKt.updateChangedFlags(i), this.defaultsFlags);


        return Unit.INSTANCE;

    }
}
