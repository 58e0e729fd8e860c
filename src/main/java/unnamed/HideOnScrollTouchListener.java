/*
 * Touch exploration listener tied to a hide-on-scroll behavior and its view. When touch
 * exploration turns on and the behavior's j field equals 1, it calls the behavior's y or z method
 * with the view. The variant byte decides which behavior class the stored Behavior is cast to.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte variant;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public HideOnScrollTouchListener(CoordinatorLayout.Behavior behavior, View view, byte b) {
        this.variant = b;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        byte variant = this.variant;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (variant) {
            case 0:
                // Variant 0 expects a HideBottomViewOnScrollBehavior, and any other variant
                // expects a HideViewOnScrollBehavior; a different Behavior type throws
                // ClassCastException at the cast.
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                if (z && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.y(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                if (z && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.z(view);
                    return;
                }
                return;
        }
    }
}
