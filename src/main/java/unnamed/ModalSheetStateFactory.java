/*
 * Creates a modal bottom sheet state on each call, starting hidden, from a stored density,
 * value-change check, tween animation and skip-half-expanded flag. Each invoke returns a new
 * instance, so a caller that needs one shared state must keep the first result.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetStateFactory implements Function0 {
    public final Density density;
    public final Function1 confirmValueChange;
    public final TweenSpec animationSpec;
    public final boolean skipHalfExpanded;

   public ModalSheetStateFactory(Density density, Function1 confirmValueChange, TweenSpec animationSpec, boolean skipHalfExpanded) {
       ModalBottomSheetValue initialValue = ModalBottomSheetValue.Hidden;
        this.density = density;
        this.confirmValueChange = confirmValueChange;
        this.animationSpec = animationSpec;
        this.skipHalfExpanded = skipHalfExpanded;
    }

    @Override
    public final Object invoke() {
        // Every new sheet starts Hidden, whatever state an earlier instance reached.
        ModalBottomSheetValue initialValue = ModalBottomSheetValue.Hidden;
        return new ModalBottomSheetState(
                initialValue,
                density,
                confirmValueChange,
                animationSpec,
                skipHalfExpanded
        );
    }
}
