/*
 * Scroll listener that keeps a window's vertical position tied to an anchor view. On each scroll
 * it recomputes layoutParams.y from the anchor's on-screen rectangle. It then passes an ov1 built
 * from the window manager, host view and params to BuildersKt.d, together with scope.e.
 */
package unnamed;

import ads_mobile_sdk.ov1;
import ads_mobile_sdk.pv1;
import ads_mobile_sdk.s41;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlinx.coroutines.BuildersKt;

public final class PopupPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final FrameLayout anchorView;
    public final s41 hostView;
    public final String positionMode;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final pv1 scope;
    public final WindowManager windowManager;

    public PopupPositionUpdater(final FrameLayout anchorView, final s41 hostView, final String positionMode, final WindowManager.LayoutParams layoutParams, final int offset, final pv1 scope, final WindowManager windowManager) {
        this.anchorView = anchorView;
        this.hostView = hostView;
        this.positionMode = positionMode;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.scope = scope;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        final Rect rect = new Rect();
        // Nothing moves when the anchor has no visible part (getGlobalVisibleRect returns false)
        // or the host view has no window token.
        if (this.anchorView.getGlobalVisibleRect(rect) && this.hostView.getWindowToken() != null) {
            // The same LayoutParams instance is changed in place on every scroll and passed on, so
            // its other fields carry over between updates.
            final WindowManager.LayoutParams layoutParams = this.layoutParams;
            // Modes "1" and "2" align to the anchor's bottom edge, and any other value, null
            // included, aligns to its top edge; offset is subtracted in both cases, so a bottom of
            // 900 with an offset of 40 gives y = 860.
            if ("1".equals(this.positionMode) || "2".equals(this.positionMode)) {
                layoutParams.y = rect.bottom - this.offset;
            }
            else {
                layoutParams.y = rect.top - this.offset;
            }
            BuildersKt.d(this.scope.e, null, null, new ov1(this.windowManager, this.hostView, layoutParams, null), 3);
        }
    }
}
