/*
 * Recomposition lambda for two small composables: kind 0 calls ProfileFragmentKt.StatisticItem and
 * kind 1 calls SearchFragmentKt.TextButtonWithIcon. Both receive the stored value, flags,
 * modifier, tag and action. The stored changed value is passed with bit 0 set through
 * RecomposeScopeImplKt.a. The two constructors differ only in the order of the tag and value
 * arguments, and that order is what selects the kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.profile.ProfileFragmentKt;
import io.zalritec.stashapp.ui.search.SearchFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabContent implements Function2 {
    public final byte kind;
    public final int position;
    public final String tag;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * Narrowed to a short, while flags is narrowed to a byte; for example, a changed value of
     * 70000 is stored as 4464 before bit 0 is added.
     */
    public final short changed;
    public final byte flags;

    public TabContent(int value, String tag, Function0 onAction, Modifier modifier, int changed, int flags) {
        kind = 0;
        this.position = value;
        this.tag = tag;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = (short) changed;
        this.flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        short changed = this.changed;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = position;
                // For example, a stored changed value of 6 becomes 7 here.
                int compositionKey = RecomposeScopeImplKt.a(changed | 1);
                ProfileFragmentKt.StatisticItem(i, compositionKey, flags, composer, modifier, tag, onAction);
                return unit;
            default:
                Composer searchComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int index = position;
                int searchChanged = RecomposeScopeImplKt.a(changed | 1);
                SearchFragmentKt.TextButtonWithIcon(index, searchChanged, flags, searchComposer, modifier, tag, onAction);
                return unit;
        }
    }

    /**
     * The tag-first signature is the only way to get kind 1, the search button branch.
     */
    public TabContent(String tag, int value, Function0 onAction, Modifier modifier, int changed, int flags) {
        this.kind = (byte) 1;
        this.tag = tag;
        this.position = value;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = (short) changed;
        this.flags = (byte) flags;
    }
}
