/*
 * Stores every argument of a SearchBar call, including the change and default masks, and replays
 * the call through SearchFragmentKt.SearchBar each time it is invoked with a Composer. The masks
 * kept at construction feed the flags given to the call, so a later invocation reuses the exact
 * inputs of the first one. The integer second argument is unboxed but not otherwise used, and the
 * result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import io.zalritec.stashapp.domain.model.SearchListType;
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory;
import io.zalritec.stashapp.ui.search.SearchFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final TextFieldValue value;

    public final boolean enabled;

    public final boolean singleLine;

    public final boolean isFocused;

    public final Function1 onValueChange;

    public final Function0 onSearch;

    public final Function0 onClear;

    public final Function0 onBack;

    public final Function0 onFilterClick;

    public final SearchListType listType;

    public final FilterGameCategory category;

    public final Function1 onCategoryChange;

    public final Modifier modifier;

    /**
     * Change mask for the first parameter group. It is OR-ed with 0x1 before being passed through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Second change mask, kept only as a byte.
     */
    public final byte changed1;

    /**
     * Defaults mask, kept only as a short and forwarded without going through updateChangedFlags.
     */
    public final short defaults;

    public SearchFieldContent(final TextFieldValue value, final boolean enabled, final boolean singleLine, final boolean isFocused, final Function1 onValueChange, final Function0 onSearch, final Function0 onClear, final Function0 onBack, final Function0 onFilterClick, final SearchListType listType, final FilterGameCategory category, final Function1 onCategoryChange, final Modifier modifier, final int changed, final int changed1, final int defaults) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.isFocused = isFocused;
        this.onValueChange = onValueChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onBack = onBack;
        this.onFilterClick = onFilterClick;
        this.listType = listType;
        this.category = category;
        this.onCategoryChange = onCategoryChange;
        this.modifier = modifier;
        this.changed = changed;
        // Narrowing keeps only the low 8 bits: 0x1FF is stored as -1, and updateChangedFlags later
        // receives it sign-extended as an int.
        this.changed1 = (byte) changed1;
        // Narrowing keeps only the low 16 bits of defaults: 0x18000 is stored as -32768 and is
        // passed to SearchBar with that value.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Only the first mask gets the extra 0x1 bit. For example, a stored 0x10 becomes 0x11
        // before it goes through updateChangedFlags.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // The second mask goes through updateChangedFlags without the 0x1 bit.
        final int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments follow the constructor order, then the composer, the two flag values and
        // the defaults mask.
        SearchFragmentKt.SearchBar(this.value, this.enabled, this.singleLine, this.isFocused, this.onValueChange, this.onSearch, this.onClear, this.onBack, this.onFilterClick, this.listType, this.category, this.onCategoryChange, this.modifier, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
