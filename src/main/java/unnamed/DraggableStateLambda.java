/*
 * Computes one derived value of an AnchoredDraggableState each time it is invoked, and the
 * captured kind byte chooses which one. Kinds 0 and 1 return the value in state field m when it is
 * non-null, and otherwise work from the float in field j and the value in field g. Kind 2 returns
 * a fraction clamped to 0..1. Kinds 3 to 5 return state.e(), a Pair of state.e() with field h's
 * value, or state.g().
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.DraggableAnchors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DraggableStateLambda implements Function0 {
    /**
     * Branch selector for invoke: 0 to 5 each pick a case, and any other value takes the last
     * branch, which casts field g's value to Boolean.
     */
    public final byte kind;
    public final AnchoredDraggableState state;

    public DraggableStateLambda(AnchoredDraggableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        AnchoredDraggableState state = this.state;
        switch (kind) {
            case 0:
                Object value = ((SnapshotMutableStateImpl) state.m).getValue();
                if (value == null) {
                    // A NaN from field j skips state.c and returns field g's value unchanged;
                    // otherwise state.c receives the offset, 0.0f and g's value.
                    float offset = ((SnapshotMutableFloatStateImpl) state.j).a();
                    MutableState current = state.g;
                    if (!Float.isNaN(offset)) {
                        value = state.c(offset, 0.0f, ((SnapshotMutableStateImpl) current).getValue());
                    } else {
                        value = ((SnapshotMutableStateImpl) current).getValue();
                    }
                }
                return value;
            case 1:
                Object value2 = ((SnapshotMutableStateImpl) state.m).getValue();
                if (value2 == null) {
                    float offset2 = ((SnapshotMutableFloatStateImpl) state.j).a();
                    if (!Float.isNaN(offset2)) {
                        Object value3 = ((SnapshotMutableStateImpl) state.g).getValue();
                        DraggableAnchors anchors = state.e();
                        // Compares anchorOffset with offset2. If they are equal or anchorOffset is
                        // NaN, value3 is kept. If anchorOffset is smaller, anchors.a(offset2,
                        // true) is used; if larger, anchors.a(offset2, false). A null from either
                        // search falls back to value3. E.g. anchorOffset 0 with offset2 30 takes
                        // the true search.
                        float anchorOffset = anchors.c(value3);
                        if (anchorOffset == offset2 || Float.isNaN(anchorOffset)) {
                            value2 = value3;
                        } else if (anchorOffset < offset2) {
                            Object closest = anchors.a(offset2, true);
                            if (closest != null) {
                                value2 = closest;
                            } else {
                                value2 = value3;
                            }
                        } else {
                            Object closest2 = anchors.a(offset2, false);
                            if (closest2 != null) {
                                value2 = closest2;
                            } else {
                                value2 = value3;
                            }
                        }
                    } else {
                        value2 = ((SnapshotMutableStateImpl) state.g).getValue();
                    }
                }
                return value2;
            case 2:
                float currentOffset = state.e().c(((SnapshotMutableStateImpl) state.g).getValue());
                float distance = state.e().c(state.i.getValue()) - currentOffset;
                float abs = Math.abs(distance);
                // Worked case: c of field g's value is 0, c of field i's value is 100, and
                // state.g() is 25, so distance is 100 and fraction is 0.25. A distance whose
                // magnitude is NaN or at most 1e-6 gives 1.0 without dividing.
                float fraction = !(Float.isNaN(abs) || abs <= 1.0E-6f) ? (state.g() - currentOffset) / distance : 1.0f;
                // Clamps below 1e-6 to 0 and above 0.999999 to 1, so -0.2 returns 0 and 1.3
                // returns 1; a NaN fraction fails both tests and is returned as NaN.
                if (!(fraction < 1.0E-6f)) {
                    if (fraction > 0.999999f) {
                        return Float.valueOf(1.0f);
                    }
                    return Float.valueOf(fraction);
                }
                return Float.valueOf(0.0f);
            case 3:
                return state.e();
            case 4:
                return new Pair(state.e(), state.h.getValue());
            case 5:
                TweenSpec tweenSpec = SwitchKt.a;
                return state.g();
            default:
                // Throws ClassCastException when field g's value is not a Boolean, and
                // NullPointerException at booleanValue when it is null.
                Boolean value4 = (Boolean) ((SnapshotMutableStateImpl) state.g).getValue();
                value4.booleanValue();
                return value4;
        }
    }
}
