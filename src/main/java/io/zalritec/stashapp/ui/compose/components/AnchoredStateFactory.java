/*
 * Builds an AnchoredDraggableState whose starting value is the CollapsingState it receives. It
 * then copies the captured confirmValueChange, positionalThreshold, animationSpec and
 * decayAnimationSpec onto the new state's fields b, c, d and e. It matches ExpandedStateFactory
 * except that the start value comes from the argument, whose type is the one CollapsingStateSaver
 * returns.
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

public final class AnchoredStateFactory implements Function1 {
    public final DraggableAnchors anchors;
    public final DecayAnimationSpec decayAnimationSpec;
    public final TweenSpec animationSpec;
    public final Function1 confirmValueChange;
    public final Function0 positionalThreshold;

    public AnchoredStateFactory(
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

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object decaySpec = this.decayAnimationSpec;
        Object tweenSpec = this.animationSpec;
        Object threshold = this.positionalThreshold;
        Object confirmChange = this.confirmValueChange;
        Object draggableAnchors = this.anchors;
        // An argument that is not a CollapsingState fails this cast with ClassCastException.
        CollapsingState initialState = (CollapsingState) obj;
        MultiActionLambda defaultAction = AnchoredDraggableKt.a;
        // Each call creates its own MultiActionLambda(12). The anchors and the four settings below
        // are the same captured references for every state this factory builds.
        AnchoredDraggableState anchoredDraggableState =
                new AnchoredDraggableState(
                        initialState,
                        (DraggableAnchors) draggableAnchors,
                        new MultiActionLambda((byte) 12));
        anchoredDraggableState.b = (Function1) confirmChange;
        anchoredDraggableState.c = (Function0) threshold;
        anchoredDraggableState.d = (TweenSpec) tweenSpec;
        anchoredDraggableState.e = (DecayAnimationSpec) decaySpec;
        return anchoredDraggableState;
    }
}
