/*
 * Bundles several actions on a ViewFactoryHolder into one Function0, with the byte fixed at
 * construction choosing which one runs. Variants 0 to 4 call a method or stored function on the
 * holder and return Unit.a. Any other value saves the hierarchy state of the holder's view B into
 * a new SparseArray and returns that array.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewHolderAction implements Function0 {
    public final byte variant;
    public final ViewFactoryHolder holder;

    public ViewHolderAction(ViewFactoryHolder viewFactoryHolder, byte variant) {
        this.variant = variant;
        this.holder = viewFactoryHolder;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.a;
        ViewFactoryHolder viewFactoryHolder = this.holder;
        switch (variant) {
            case 0:
                viewFactoryHolder.z.U();
                return unit;
            case 1:
                AndroidViewHolder.g(viewFactoryHolder);
                return unit;
            case 2:
                ViewFactoryHolder.h(viewFactoryHolder);
                return unit;
            case 3:
                View view = viewFactoryHolder.B;
                // Cases 3 and 4 pass the same view B to different stored functions, G and F.
                viewFactoryHolder.G.invoke(view);
                return unit;
            case 4:
                View view2 = viewFactoryHolder.B;
                viewFactoryHolder.F.invoke(view2);
                return unit;
            default:
                int i = ViewFactoryHolder.I;
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                // saveHierarchyState fills the fresh array with the state of B and its child
                // views, keyed by view id.
                viewFactoryHolder.B.saveHierarchyState(sparseArray);
                return sparseArray;
        }
    }
}
