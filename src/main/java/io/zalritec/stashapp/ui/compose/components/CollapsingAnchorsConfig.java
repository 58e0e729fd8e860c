/*
 * Anchor setup lambda that passes the given DraggableAnchorsConfig two entries through its a
 * method: COLLAPSED at 0 and EXPANDED at expandedOffset.
 */
package io.zalritec.stashapp.ui.compose.components;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollapsingAnchorsConfig implements Function1 {
    public final float expandedOffset;

    public CollapsingAnchorsConfig(float expandedOffset) {
        this.expandedOffset = expandedOffset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DraggableAnchorsConfig anchors = (DraggableAnchorsConfig) obj;
        anchors.a(CollapsingState.COLLAPSED, 0.0f);
        // With expandedOffset 0, both states get the same offset.
        anchors.a(CollapsingState.EXPANDED, this.expandedOffset);
        return Unit.INSTANCE;
    }
}
