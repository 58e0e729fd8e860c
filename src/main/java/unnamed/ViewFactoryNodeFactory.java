/*
 * Deferred node factory: each invoke builds a new ViewFactoryHolder from the stored context, view
 * factory, parent composition context, saveable state registry, composite key hash and owner, and
 * returns that holder's layout node. Construction only captures the values; no holder exists until
 * invoke runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewFactoryNodeFactory implements Function0 {
    public final Context context;
    public final Function1 factory;
    public final CompositionContext parentContext;
    public final SaveableStateRegistry stateRegistry;
    public final int compositeKeyHash;
    public final View ownerView;

    public ViewFactoryNodeFactory(Context context, Function1 factory, CompositionContext parentContext, SaveableStateRegistry stateRegistry, int compositeKeyHash, View ownerView) {
        this.context = context;
        this.factory = factory;
        this.parentContext = parentContext;
        this.stateRegistry = stateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.ownerView = ownerView;
    }

    @Override
    public final Object invoke() {
        // ownerView must implement Owner; otherwise the cast throws ClassCastException before any
        // holder is built.
        Owner owner = (Owner) ownerView;
        return new ViewFactoryHolder<>(context, factory, parentContext, stateRegistry, compositeKeyHash, owner).getLayoutNode();
    }
}
