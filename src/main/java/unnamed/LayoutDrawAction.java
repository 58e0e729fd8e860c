/*
 * Packs three small draw or animation callbacks into one Function1, with kind choosing how target
 * and the long value are used. Kind 0 paints a text layout into a DrawScope. Kind 1 moves a
 * lazy-list item animation by the value. Kind 2 draws with an alpha read from a State.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextPainterKt;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class LayoutDrawAction implements Function1 {
    public final byte kind;

    public final Object target;

    public final long value;

    /**
     * This constructor always sets kind 2, so target must be a State whose value is a Number.
     */
    public LayoutDrawAction(long value, State target) {
        this.kind = 2;
        this.value = value;
        this.target = target;
    }

    public LayoutDrawAction(Object obj, long j, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) this.target;
                DrawScope drawScope = (DrawScope) obj;
                // The stored long is passed to TextPainterKt.a as its third argument, along with a
                // 0L and the constant 252.
                TextPainterKt.a(drawScope, textLayoutResult, this.value, 0L, 252);
                return Unit.INSTANCE;
            case 1:
                LazyLayoutItemAnimation lazyLayoutItemAnimation = (LazyLayoutItemAnimation) this.target;
                // Combines the animatable's current offset with the stored long through
                // IntOffset.c and hands the result to e. Only after that is the animation's c
                // callback invoked.
                lazyLayoutItemAnimation.e(IntOffset.c(((IntOffset) ((Animatable) obj).e()).a, this.value));
                lazyLayoutItemAnimation.c.invoke();
                return Unit.INSTANCE;
            default:
                State state = (State) this.target;
                DrawScope drawBehind = (DrawScope) obj;
                // The state's float goes through RangesKt.c with bounds 0 and 1 before it is used
                // as the alpha argument.
                float alpha = RangesKt.c(((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.M(drawBehind, this.value, 0L, 0L, alpha, null, null, 118);
                return Unit.INSTANCE;
        }
    }
}
