/*
 * Gives four readings of an AnchoredDraggableState through a no-argument function, and the $id
 * byte fixed at construction picks which one. The readings are a current value, a progress
 * fraction between two anchor positions, the anchors object from b(), or a Pair of those anchors
 * with the value held in i. Each call reads the state again and keeps nothing between calls, so
 * one instance can be invoked many times as the state changes.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableGetter implements Function0 {
    public final byte $id;
    public final AnchoredDraggableState $this_currentValue;

    public AnchoredDraggableGetter(AnchoredDraggableState anchoredDraggableState, byte id) {
        this.$id = id;
        this.$this_currentValue = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        AnchoredDraggableState anchoredDraggableState = this.$this_currentValue;
        switch (this.$id) {
            case 0: {
                // Case 0 returns the value held in m when it is non-null. Only a null there leads
                // to a value worked out from the offset read from j and the value held in g.
                Object value = ((SnapshotMutableStateImpl) anchoredDraggableState.m).getValue();
                if (value == null) {
                    float offset = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.j).a();
                    MutableState mutableState = anchoredDraggableState.g;
                    // A NaN offset gives nothing to compare against, so the value in g is returned
                    // as it is.
                    if (!Float.isNaN(offset)) {
                        DraggableAnchors anchors = anchoredDraggableState.b();
                        SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) mutableState;
                        float position = anchors.c(state.getValue());
                        // look up the anchor at the current offset, else keep the stored value
                        if (!Float.isNaN(position) && offset != position) {
                            // b() is asked for a value at the offset only when the position c
                            // gives for g's value is a real number that differs from the offset. A
                            // null answer falls back to g's value. Example: offset 120 against a
                            // position of 100 queries b(120).
                            value = anchoredDraggableState.b().b(offset);
                            if (value == null) {
                                value = state.getValue();
                            }
                        } else {
                            value = state.getValue();
                        }
                    } else {
                        value = ((SnapshotMutableStateImpl) mutableState).getValue();
                    }
                }
                return value;
            }
            case 1: {
                // c is the position of h's value, and distance is the position of i's value minus
                // c. e() is then measured along that span, e.g. c = 0, i's position 200 and e() =
                // 50 give a fraction of 0.25.
                float c = anchoredDraggableState.b().c(((SnapshotMutableStateImpl) anchoredDraggableState.h).getValue());
                float distance = anchoredDraggableState.b().c(anchoredDraggableState.i.getValue()) - c;
                float abs = Math.abs(distance);
                float progress = 1.0f;
                // fraction of the way between the two anchor positions
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float fraction = (anchoredDraggableState.e() - c) / distance;
                    // A fraction below 1e-6 becomes 0, and one above 0.999999 keeps the default of
                    // 1, so any finite fraction ends within 0 to 1. A span that is NaN or at most
                    // 1e-6 also yields 1, which avoids dividing by a near-zero distance.
                    if (fraction < 1.0E-6f) {
                        progress = 0.0f;
                    } else if (!(fraction > 0.999999f)) {
                        progress = fraction;
                    }
                }
                return progress;
            }
            case 2:
                return anchoredDraggableState.b();
            default: {
                // Any $id other than 0, 1 or 2 pairs the anchors with i's value, so a caller gets
                // both from one read.
                DraggableAnchors anchors = anchoredDraggableState.b();
                Object value = anchoredDraggableState.i.getValue();
                return new Pair<>(anchors, value);
            }
        }
    }
}
