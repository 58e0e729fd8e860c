/*
 * Acts as a frame callback for a SeekableTransitionState and receives frame times in nanoseconds.
 * Mode 0 only stores the frame time in m. Any other mode turns the gap since m into a scaled delta
 * and advances and prunes the queued seeking animations. It then advances the one held in o,
 * clearing o once its d reaches 1.0. Both modes leave the latest frame time in m, so the next
 * frame measures from it.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekTransitionFrameAction implements Function1 {
    public final byte $mode;
    public final SeekableTransitionState function1;

    public SeekTransitionFrameAction(SeekableTransitionState state, byte mode) {
        this.$mode = mode; this.function1 = state;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        byte mode = this.$mode;
        Unit unit = Unit.INSTANCE;
        SeekableTransitionState this$0 = this.function1;
        long longValue = (Long) frameTimeNanos;
        switch (mode) {
            case 0:
                this$0.m = longValue;
                break;
            default:
                long duration = longValue - this$0.m;
                this$0.m = longValue;
                // The gap is divided by q before MathKt.c. For example, m of 1,000,000, a frame at
                // 17,000,000 and q of 2.0 give a gap of 16,000,000 and then 8,000,000.0.
                long scaledDelta = MathKt.c((double) duration / this$0.q);
                ObjectList $this$forEach$iv = this$0.n;
                if ($this$forEach$iv.f()) {
                    Object[] $this$fastForEach$iv = $this$forEach$iv.a;
                    int $i$f$fastForEach = $this$forEach$iv.b;
                    int removedElements = 0;
                    // Every entry is advanced by the same delta and then has c set to true.
                    for (int index$iv = 0; index$iv < $i$f$fastForEach; index$iv++) {
                        SeekableTransitionState.SeekingAnimationState it = (SeekableTransitionState.SeekingAnimationState) $this$fastForEach$iv[index$iv];
                        SeekableTransitionState.j(it, scaledDelta);
                        it.c = true;
                    }
                    Transition transition = this$0.e;
                    if (transition != null) {
                        transition.r();
                    }
                    int size$iv = $this$forEach$iv.b;
                    Object[] content$iv = $this$forEach$iv.a;
                    IntProgression $this$fastForEach$iv$iv = RangesKt.n(0, size$iv);
                    int first$iv$iv = $this$fastForEach$iv$iv.a;
                    int last$iv$iv = $this$fastForEach$iv$iv.b;
                    // In this compaction pass, each slot is copied left by the number removed so
                    // far, and each entry whose c is set adds one to that number, so kept entries
                    // stay in order.
                    if (first$iv$iv <= last$iv$iv) {
                        while (true) {
                            content$iv[first$iv$iv - removedElements] = content$iv[first$iv$iv];
                            if (((SeekableTransitionState.SeekingAnimationState) content$iv[first$iv$iv]).c) {
                                removedElements++;
                            }
                            if (first$iv$iv == last$iv$iv) {
                                break;
                            }
                            first$iv$iv++;
                        }
                    }
                    // ArraysKt.s is given null for the tail range from size$iv - removedElements
                    // to size$iv, and b shrinks by the removed count.
                    ArraysKt.s(size$iv - removedElements, size$iv, null, content$iv);
                    $this$forEach$iv.b -= removedElements;
                }
                SeekableTransitionState.SeekingAnimationState playTime = this$0.o;
                if (playTime != null) {
                    // g is refreshed from f before the advance, and n receives the resulting d. o
                    // is set to null only when d equals exactly 1.0f, and m() runs whenever o was
                    // non-null.
                    playTime.g = this$0.f;
                    SeekableTransitionState.j(playTime, scaledDelta);
                    this$0.n(playTime.d);
                    if (playTime.d == 1.0f) {
                        this$0.o = null;
                    }
                    this$0.m();
                    break;
                }
                break;
        }
        return unit;
    }
}
