/*
 * One Function1 class serves three holder callbacks, chosen by the type byte given at
 * construction: 0 expects LayoutCoordinates, 1 expects an Owner and any other value expects a
 * Placeable.PlacementScope. Every branch works on the same captured ViewFactoryHolder and
 * LayoutNode, and invoke always returns Unit. An argument of the wrong kind for the type fails
 * with ClassCastException at the cast.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeView$addAndroidView$1;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//Callbacks of an AndroidView holder:
//on positioning, lays out the view and re-dispatches window insets when its screen position or size changed
//on attach to an owner, registers the holder with the owner's views handler and adds the view to the holder
//on placement, lays out the view
public final class AndroidViewLambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        byte t = type;
        Unit unit = Unit.INSTANCE;
        ViewFactoryHolder holder = this.holder;
        LayoutNode node = this.node;
        switch (t) {
            case 0: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                ViewHolderCompanion unused = AndroidViewHolder.A;
                AndroidViewHolder_androidKt.a(holder, node);
                holder.c.f();
                // The previous screen location is read out of holder.n before getLocationOnScreen
                // overwrites that same array, so the check below compares old with new: moving
                // from (10, 20) to (10, 35) changes top, and insets are sent again.
                int[] n = holder.n;
                int left = n[0];
                int top = n[1];
                View view = holder.b;
                view.getLocationOnScreen(n);
                // size holds the old holder.o and position the new value from coordinates.c();
                // holder.o is updated even when no insets end up dispatched.
                long size = holder.o;
                long position = holder.o = coordinates.c();

                WindowInsetsCompat windowInsetsCompat = holder.p;
                // Nothing is re-dispatched while holder.p is null, and a null result from
                // holder.d(...).r() also skips the dispatch.
                if (windowInsetsCompat != null && (left != n[0] || top != n[1]
                        || !IntSize.b(size, position))) {
                    WindowInsets windowInsets = holder.d(windowInsetsCompat).r();
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                break;
            }
            case 1: {
                View view = holder.b;
                Owner owner = (Owner) obj;
                ViewHolderCompanion unused = AndroidViewHolder.A;
                // Owners that are not an AndroidComposeView skip registration, but the view is
                // still attached to the holder below.
                AndroidComposeView composeView = (AndroidComposeView) ((!(owner instanceof AndroidComposeView) ? (AndroidComposeView) null : owner));
                if (composeView != null) {
                    // Both lookup maps are filled, holder to node and node to holder, around
                    // adding the holder as a child of the views handler.
                    composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, node);
                    composeView.getAndroidViewsHandler$ui().addView(holder);
                    composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, holder);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    holder.setImportantForAccessibility(1);
                    ViewCompat.u(holder, new AndroidComposeView$addAndroidView$1(composeView, node, composeView));
                }
                // The parent check keeps a repeated attach from adding the view to the holder a
                // second time.
                if (view.getParent() != holder) {
                    holder.addView(view);
                }
                break;
            }
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // Same call that opens branch 0, but without the location check or inset dispatch.
                AndroidViewHolder_androidKt.a(holder, node);
                break;
            }
        }
        return unit;
    }
    public final LayoutNode node;
    public final byte type;
    public final ViewFactoryHolder holder;
    public AndroidViewLambda(ViewFactoryHolder holder, LayoutNode node, byte type) {
        this.type = type;
        this.holder = holder;
        this.node = node;
    }

}
