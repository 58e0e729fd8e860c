/*
 * Paints a circular progress indicator into the DrawScope it receives as a Kotlin lambda argument.
 * It combines four infinite-transition values into the arc's start angle and sweep. The stroke's
 * cap setting adds a small angle shift. Each call draws the track first and then the arc.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a full 360-degree ring in trackColor, then an animated arc on top in color.
 */
public final class CircularProgressDrawer implements Function1 {
    public final long color;
    public final Stroke stroke;
    public final float strokeWidth;
    public final long trackColor;
    public final InfiniteTransition.TransitionAnimationState rotationAnimation;
    public final InfiniteTransition.TransitionAnimationState sweepAnimation;
    public final InfiniteTransition.TransitionAnimationState startAngleAnimation;
    public final InfiniteTransition.TransitionAnimationState offsetAnimation;

    public CircularProgressDrawer(long color, Stroke stroke, float strokeWidth, long trackColor, InfiniteTransition.TransitionAnimationState rotationAnimation, InfiniteTransition.TransitionAnimationState sweepAnimation, InfiniteTransition.TransitionAnimationState startAngleAnimation, InfiniteTransition.TransitionAnimationState offsetAnimation) {
        this.color = color;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.rotationAnimation = rotationAnimation;
        this.sweepAnimation = sweepAnimation;
        this.startAngleAnimation = startAngleAnimation;
        this.offsetAnimation = offsetAnimation;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope drawScope = (DrawScope)value;
        long color = this.color;
        Stroke stroke = this.stroke;
        // The full ring goes first so that the arc drawn later paints over it.
        ProgressIndicatorKt.c(drawScope, 0.0F, 360.0F, trackColor, stroke);
        // The rotation value is truncated to an int and advanced 216 degrees per step, wrapped to
        // one turn. For example, 1 gives 216, 2 gives 432 % 360 = 72, and 3 gives 288.
        float rotationAngle = ((Number)rotationAnimation.getValue()).intValue() * 216.0F % 360.0F;
        float sweepValue = ((Number)sweepAnimation.getValue()).floatValue();
        // The sweep length is the gap between two animated angles, so it stays non-negative
        // whichever of the two is larger.
        float sweep = Math.abs(sweepValue - ((Number)startAngleAnimation.getValue()).floatValue());
        // Subtracting 90 turns the whole arc a quarter turn counterclockwise before the animated
        // offset is added.
        float offset = ((Number)offsetAnimation.getValue()).floatValue() + (rotationAngle + -90.0F);
        // No extra start angle when stroke.c is 0
        float capAdjustment = stroke.c == 0 ? 0.0F : strokeWidth / 20.0F * 57.29578F / 2.0F;
        float startAngle = ((Number)startAngleAnimation.getValue()).floatValue() + offset + capAdjustment;
        // The floor of 0.1 degrees keeps the arc from being drawn with zero sweep when both angle
        // values coincide.
        ProgressIndicatorKt.c(drawScope, startAngle, Math.max(sweep, 0.1F), color, stroke);
        return Unit.INSTANCE;
    }
}
