/*
 * Adjusts views that depend on another view's size or position whenever that view is laid out
 * again. The byte variant chosen at construction picks the behaviour, and the stored target is
 * cast to the type that branch expects. Variant 0 posts a task for a CarouselLayoutManager,
 * variant 1 fits a NavigationBarItemView's badge and icon area, variant 2 moves a
 * PlayerControlView popup, and any other value moves a floating view held by a pq2. A target that
 * does not match its variant fails with ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.pq2;
import ads_mobile_sdk.sq2;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

import kotlin.Pair;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Values other than 0, 1 and 2 all fall to the default branch.
     */
    public final byte variant;
    public final Object target;

    public LayoutChangeListener(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.variant) {
            case 0:
                // Only a change in width or height posts the task, so a move at the same size does
                // nothing. Posting runs the task after the current layout pass rather than inside
                // it.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new PostedTask((CarouselLayoutManager) this.target, (byte) 12));
                }
                break;
            case 1: {
                NavigationBarItemView itemView = (NavigationBarItemView) this.target;
                int[] iArr = NavigationBarItemView.j0;
                View icon = itemView.r;
                View badgeAnchor = itemView.t;
                // 0 is View.VISIBLE, so the badge follows the anchor's drawing rect only while the
                // anchor is shown.
                if (badgeAnchor.getVisibility() == 0) {
                    BadgeDrawable badgeDrawable = itemView.a0;
                    if (badgeDrawable != null) {
                        Rect rect = new Rect();
                        badgeAnchor.getDrawingRect(rect);
                        badgeDrawable.setBounds(rect);
                        badgeDrawable.j(badgeAnchor, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemView.q.getLayoutParams();
                // This is the laid-out size plus itemView.q's margins. For example, a width of 48
                // with 8 on each side gives 64.
                int measuredWidth = right - left + layoutParams.rightMargin + layoutParams.leftMargin;
                int measuredHeight = bottom - top + layoutParams.topMargin + layoutParams.bottomMargin;
                if (itemView.b0 == 1 && itemView.S == -2) {
                    FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
                    byte relayout;
                    if (itemView.S == -2 && icon.getMeasuredWidth() != measuredWidth) {
                        // Measured 64, Q 100, item width 120 and V 10 give max(64, min(100, 100))
                        // = 100.
                        iconParams.width = Math.max(measuredWidth, Math.min(itemView.Q, itemView.getMeasuredWidth() - (itemView.V * 2)));
                        relayout = 1;
                    } else {
                        relayout = 0;
                    }
                    // The height is only ever raised, never reduced.
                    if (icon.getMeasuredHeight() < measuredHeight) {
                        iconParams.height = measuredHeight;
                        relayout = 1;
                    }
                    // Layout params are reapplied only when one was changed, so an unchanged size
                    // requests no extra layout.
                    if (relayout != 0) {
                        icon.setLayoutParams(iconParams);
                    }
                }
                break;
            }
            case 2: {
                PlayerControlView controlView = (PlayerControlView) this.target;
                float[] fArr = PlayerControlView.J0;
                int margin = controlView.s;
                PopupWindow popupWindow = controlView.r;
                if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) || !popupWindow.isShowing()) {
                    return;
                }
                controlView.t();
                // The popup sits at the right edge, inset by the margin, and above the view. Width
                // 1080, a 400x300 popup and margin 16 give x 664 and y -316; the -1, -1 arguments
                // keep its current size.
                popupWindow.update(view, controlView.getWidth() - popupWindow.getWidth() - margin, (-popupWindow.getHeight()) - margin, -1, -1);
                break;
            }
            default: {
                pq2 owner = (pq2) this.target;
                int width = right - left;
                int height = bottom - top;
                // Unlike the other branches, a move of left or top at the same size also
                // repositions the view.
                if (width != oldRight - oldLeft || height != oldBottom - oldTop || left != oldLeft || top != oldTop) {
                    sq2 floatingView = owner.i;
                    // Waits until the floating view exists, owner.q is set and both views have
                    // non-zero sizes, so pq2.a never gets a zero dimension.
                    if (floatingView != null && owner.q.get() && width > 0 && height > 0 && floatingView.getWidth() != 0 && floatingView.getHeight() != 0) {
                        float viewWidth = floatingView.getWidth();
                        float viewHeight = floatingView.getHeight();
                        Context context = floatingView.getContext();
                        float marginDp = owner.h.d();
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The value is rounded up, then
                        // truncated to an int; for example, 8 dp at density 2.625 gives 21.
                        float marginPx = (int) ((float) Math.ceil(TypedValue.applyDimension(1, marginDp, displayMetrics)));
                        Pair position = pq2.a(view, floatingView.d, width, height, viewWidth, viewHeight, marginPx);
                        float x = ((Number) position.a).floatValue();
                        float y = ((Number) position.b).floatValue();
                        floatingView.setX(x);
                        floatingView.setY(y);
                    }
                }
                break;
            }
        }
    }
}
