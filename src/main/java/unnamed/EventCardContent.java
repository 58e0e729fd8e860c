/*
 * Holds the arguments of an EventCard call so the card can be drawn again by invoking this object
 * with a Composer; the Integer second argument must only be non-null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.ui.event.list.components.EventCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventCardContent implements Function2 {
    public final Event event;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean isSelected;
    /**
     * Stored as a short, so flag bits above bit 15 of the constructor's int are lost; for example
     * 0x10005 becomes 5.
     */
    public final short changed;
    public final byte changedFlags;

    public EventCardContent(Event event, Function0 onClick, Modifier modifier, boolean isSelected, int changed, int changedFlags) {
        this.event = event;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.changed = (short) changed;
        this.changedFlags = (byte) changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changed | 1 sets the lowest bit before updateChangedFlags receives it, so a stored 4
        // becomes 5; changedFlags goes through as stored.
        EventCardKt.EventCard(this.event, this.onClick, this.modifier, this.isSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
