/*
 * Ignores the scope argument and returns the CollapsingState held in the AnchoredDraggableState's
 * g field, read through SnapshotMutableStateImpl.getValue. A g of any other type fails the cast.
 */
package io.zalritec.stashapp.ui.compose.components;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function2;

public final class CollapsingStateSaver implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object value) {
        AnchoredDraggableState state = (AnchoredDraggableState) value;
        return (CollapsingState) ((SnapshotMutableStateImpl) state.g).getValue();
    }
}
