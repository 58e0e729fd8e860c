/*
 * A no-argument action over a shared AnimationState, where mode picks the effect: mode 0 reads the
 * state's current value as an Offset and returns it, and every other mode clears the state's flag
 * f and returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OffsetAnimationAction implements Function0 {
    public final AnimationState animationState;
    public final byte mode;

    public OffsetAnimationAction(AnimationState animationState, byte mode) {
        this.mode = mode;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AnimationVector2D animationVector2D = SelectionMagnifierKt.a;
                // A value that is not an Offset throws ClassCastException here; callers of mode 0
                // receive the Offset itself, not Unit.
                Offset offset = (Offset) this.animationState.getValue();
                long packedValue = offset.a;
                return offset;
            case 1:
                this.animationState.f = false;
                break;
            default:
                this.animationState.f = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
