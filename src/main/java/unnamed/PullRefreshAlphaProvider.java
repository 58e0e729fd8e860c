/*
 * Supplies a Float computed from a PullRefreshState on each call, with the kind byte choosing the
 * formula. Kind 0 divides one state value by another and picks 0.3 or 1.0 against a limit of 1.
 * Other kinds halve a float read from the f state.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class PullRefreshAlphaProvider implements Function0 {
    public final byte kind;
    public final PullRefreshState state;

    public PullRefreshAlphaProvider(PullRefreshState pullRefreshState, byte b) {
        this.kind = b;
        this.state = pullRefreshState;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        byte b = this.kind;
        PullRefreshState pullRefreshState = this.state;
        switch (b) {
            case 0:
                RoundedCornerShape roundedCornerShape = PullRefreshIndicatorKt.a;
                float floatValue2 = ((Number)pullRefreshState.c.getValue()).floatValue();
                SnapshotMutableFloatStateImpl snapshotMutableFloatStateImpl = (SnapshotMutableFloatStateImpl)pullRefreshState.g;
                float threshold = snapshotMutableFloatStateImpl.a();
                // For example, 40 / 80 = 0.5 gives 0.3, and 80 / 80 gives 1.0. A zero divisor
                // yields infinity, which gives 1.0, or NaN for 0 / 0, which fails the test and
                // gives 0.3.
                float f = floatValue2 / threshold;
                // Fully opaque once the threshold is reached, dimmed before that.
                floatValue = !(f >= 1.0f) ? 0.3f : 1.0f;

                break;

            default:
                float value = ((SnapshotMutableFloatStateImpl)pullRefreshState.f).a();
                // For example, a value of 0.8 yields 0.4.
                floatValue = 0.5f * value;

        }
        return Float.valueOf(floatValue);

    }
}
