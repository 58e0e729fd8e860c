/*
 * Zero-argument factory for an AnchoredDraggableState that always starts at
 * CollapsingState.EXPANDED, with the captured anchors and a fresh MultiActionLambda(12). After
 * construction it assigns confirmValueChange, positionalThreshold, animationSpec and
 * decayAnimationSpec to the state's fields b, c, d and e. These are the same steps
 * AnchoredStateFactory takes with a caller-chosen start value.
 */
package io.zalritec.stashapp.ui.compose.components;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.MultiActionLambda;

public final class ExpandedStateFactory implements Function0 {
    public final DraggableAnchors anchors;
    public final Function1 confirmValueChange;
    public final Function0 positionalThreshold;
    public final TweenSpec animationSpec;
    public final DecayAnimationSpec decayAnimationSpec;

    public ExpandedStateFactory(
            DraggableAnchors anchors,
            Function1 confirmValueChange,
            Function0 positionalThreshold,
            TweenSpec animationSpec,
            DecayAnimationSpec decayAnimationSpec) {
        this.anchors = anchors;
        this.confirmValueChange = confirmValueChange;
        this.positionalThreshold = positionalThreshold;
        this.animationSpec = animationSpec;
        this.decayAnimationSpec = decayAnimationSpec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MultiActionLambda defaultAction = AnchoredDraggableKt.a;
        AnchoredDraggableState anchoredDraggableState =
                new AnchoredDraggableState(
                        CollapsingState.EXPANDED,
                        this.anchors,
                        new MultiActionLambda((byte) 12));
        // References are assigned, so every state made by one factory instance shares these four
        // captured objects.
        anchoredDraggableState.b = this.confirmValueChange;
        anchoredDraggableState.c = this.positionalThreshold;
        anchoredDraggableState.d = this.animationSpec;
        anchoredDraggableState.e = this.decayAnimationSpec;
        return anchoredDraggableState;
    }
}
