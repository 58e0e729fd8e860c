/*
 * Captures every argument of CCDetailFragmentKt.OptionsMenu so the composer can replay that call
 * as a two-argument function. invoke ignores the incoming flags. It passes the stored changedFlags
 * with bit 0x1 set through RecomposeScopeImplKt.a and keeps every other argument in its
 * constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomCollectionDetailComposable implements Function2 {
    /**
     * The two booleans, the type and the modifier are forwarded unchanged.
     */
    public final boolean enabled;
    public final boolean selected;
    public final CustomCollectionType type;
    /**
     * The four callbacks reach OptionsMenu in this order, so swapping them in the constructor call
     * wires each action to a different menu entry.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onQuaternary;
    public final Modifier modifier;
    public final int changedFlags;

    public CustomCollectionDetailComposable(final CustomCollectionType type, final boolean enabled, final boolean selected, final Function0 onPrimary, final Function0 onSecondary, final Function0 onTertiary, final Function0 onQuaternary, final Modifier modifier, final int n) {
        this.type = type;
        this.enabled = enabled;
        this.selected = selected;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.modifier = modifier;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit a = Unit.a;
        final int changedFlags = this.changedFlags;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // For example, a stored changedFlags of 6 becomes 7 before it goes through
        // RecomposeScopeImplKt.a.
        CCDetailFragmentKt.OptionsMenu(this.type, this.enabled, this.selected, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.modifier, composer, RecomposeScopeImplKt.a(changedFlags | 0x1));
        return a;
    }
}
