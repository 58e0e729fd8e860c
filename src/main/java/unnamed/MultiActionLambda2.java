/*
 * Bundles four single-argument bodies chosen by variant: a drag gate that latches a shared
 * BooleanRef, a side-by-side placement of a list of Placeables, a line drawn along the bottom of
 * drawn content, and a per-frame play-time update for a Transition. value is the float each body
 * reads (an angle-check input, a spacing, a stroke width or a play-time divisor), and captured
 * holds the object it works on. Both constructors fill the same three fields and differ only in
 * argument order.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.DraggableGestureConnection;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

/* Several captured lambda bodies; variant selects which one invoke runs. */
public final class MultiActionLambda2 implements Function1 {
    public final byte variant;
    public final float value;
    public final Object captured;

    public MultiActionLambda2(float f, Object obj, byte b) {
        this.variant = b;
        this.value = f;
        this.captured = obj;
    }

    public MultiActionLambda2(Object obj, float f, byte b) {
        this.variant = b;
        this.captured = obj;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.variant) {
            case 0: {
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.captured;
                DraggableGestureConnection draggableGestureConnection = (DraggableGestureConnection) obj;
                // The gate can open only when u0() equals the exact string "waiting".
                boolean waiting = Intrinsics.areEqual(draggableGestureConnection.u0(), "waiting");
                boolean withinAngle;
                if (draggableGestureConnection.a() != null) {
                    Orientation orientation = draggableGestureConnection.a();
                    // the accepted angle range depends on the drag orientation
                    withinAngle = orientation == Orientation.Horizontal ? this.value <= 30.0f : this.value > 30.0f && this.value <= 90.0f;
                } else {
                    withinAngle = false;
                }
                // Latches: once the shared element is true, it stays true on every later call. For
                // example, waiting, Horizontal and a value of 20 set it to true, and after that
                // even non-waiting calls keep it true.
                if (booleanRef.element || waiting && withinAngle) {
                    z = true;
                }
                booleanRef.element = z;
                // Returns the opposite of the latched state, so this returns true only while the
                // gate has not yet opened.
                return !z;
            }
            case 1: {
                ArrayList list = (ArrayList) this.captured;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                int index = 0;
                int offset = 0;
                for (Object item : list) {
                    int nextIndex = index + 1;
                    // index becomes negative only after int overflow, which is reported through
                    // CollectionsKt.throwIndexOverflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Placeable placeable = (Placeable) item;
                    // x is the running offset plus P0(value) times the index, with 0 extra for the
                    // first item. If a is 10, 20 and 30 and P0 gives 4, the items land at x 0, 14
                    // and 38, all at y 0.
                    placementScope.j(placeable, (index == 0 ? 0 : placementScope.P0(this.value) * index) + offset, 0, 0.0f);
                    offset += placeable.a;
                    index = nextIndex;
                }
                return unit;
            }
            case 2: {
                BorderStroke borderStroke = (BorderStroke) this.captured;
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.m2();
                if (!Dp.b(this.value, 0.0f)) {
                    // Density times the Dp value gives the stroke width in pixels; the branch is
                    // skipped when Dp.b matches value against 0.
                    float strokeWidth = contentDrawScope.getDensity() * this.value;
                    // horizontal line along the bottom edge, centred on the stroke
                    float y = Float.intBitsToFloat((int) (contentDrawScope.e() & 0xffffffffL)) - strokeWidth / 2.0f;
                    SolidColor brush = borderStroke.b;
                    // Both ends of the line share this y; the start has 0 in its high 32 bits and
                    // the end uses the high half of e(), so the line runs from x 0 to that float.
                    long start = Float.floatToRawIntBits(y) & 0xffffffffL;
                    long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.e() >> 32)));
                    DrawScope.W(contentDrawScope, brush, start, Float.floatToRawIntBits(y) & 0xffffffffL | widthBits << 32, strokeWidth, 0.0f, 496);
                }
                return unit;
            }
            default: {
                Transition transition = (Transition) this.captured;
                long longValue = (Long) obj;
                boolean seeking = transition.i();
                MutableLongState mutableLongState = transition.h;
                if (!seeking) {
                    SnapshotMutableLongStateImpl startTime = (SnapshotMutableLongStateImpl) mutableLongState;
                    // Long.MIN_VALUE means no start time has been recorded yet; the first frame
                    // stores its own time and sets the flag held in transition.a.a to true.
                    if (startTime.b() == Long.MIN_VALUE) {
                        ((SnapshotMutableLongStateImpl) mutableLongState).B(longValue);
                        ((SnapshotMutableStateImpl) transition.a.a).setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the recorded start, divided by value and rounded when
                    // value is nonzero: an elapsed time of 1000 with value 2 gives 500.
                    long playTime = longValue - startTime.b();
                    float f = this.value;
                    if (f != 0.0f) {
                        playTime = MathKt.roundToLong((double) playTime / f);
                    }
                    transition.p(playTime);
                    // z is still false here, so the second argument is true only when value is 0.
                    transition.j(playTime, f == 0.0f ? true : z);
                }
                return unit;
            }
        }
    }
}
