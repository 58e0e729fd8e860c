/*
 * Declares lazy list and grid content backed by a LazyPagingItems source, and also acts as the
 * per-index key function that this content uses. For the list kinds, invoke registers itemCount
 * entries on the LazyListScope. Their keys come from a nested instance of kind 3 that wraps a
 * kind-specific key mapper, and their content comes from a PagingItemContentLambda wrapped in a
 * ComposableLambdaImpl. Kind 2 instead hands the grid scope, the paging items, a key mapper and
 * the content to a grid extension helper. Kind 3, set by the two-argument constructor, is the key
 * lookup itself.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.PagingPlaceholderKey;

import io.zalritec.stashapp.ui.compose.extension.LazyGridScopeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyPagingItemsContent implements Function1 {
    /**
     * The three-argument constructor takes this from its caller, while the two-argument
     * constructor always sets 3, the key-lookup mode.
     */
    public final byte kind;
    /**
     * For the content kinds this is the caller's per-item block, handed to the item content. For
     * kind 3 it is the mapper from a loaded item to its key.
     */
    public final Function1 block;
    public final LazyPagingItems items;

    public LazyPagingItemsContent(LazyPagingItems items, Function1 block, byte kind) {
        this.kind = kind;
        this.items = items;
        this.block = block;
    }

    public LazyPagingItemsContent(LazyPagingItems items, Function1 block) {
        this.kind = (byte) 3;
        this.block = block;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Function1 block = this.block;
        LazyPagingItems items = this.items;
        switch (this.kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                // The count is read at this moment and passed on as a plain int.
                int itemCount = items.getItemCount();
                SimpleFunctions keyFunction = new SimpleFunctions((byte) 7);
                // Keys go through a kind-3 wrapper so that positions not yet loaded still get a
                // key. For a loaded item, the SimpleFunctions mapper's result becomes its key.
                LazyPagingItemsContent key = new LazyPagingItemsContent(items, keyFunction);
                // Each list kind passes a different byte (0 to 4) to its content lambda, alongside
                // the same items and the caller's block.
                PagingItemContentLambda itemContent = new PagingItemContentLambda(items, block, (byte) 0);
                LazyListScope.d(lazyListScope, itemCount, key, new ComposableLambdaImpl(1246922685, true, itemContent));
                return unit;
            }
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                int itemCount = items.getItemCount();
                ModelFunctions keyFunction = new ModelFunctions((byte) 25);
                LazyPagingItemsContent key = new LazyPagingItemsContent(items, keyFunction);
                PagingItemContentLambda itemContent = new PagingItemContentLambda(items, block, (byte) 1);
                LazyListScope.d(lazyListScope, itemCount, key, new ComposableLambdaImpl(487756195, true, itemContent));
                return unit;
            }
            case 2: {
                LazyGridScope lazyGridScope = (LazyGridScope) arg;
                // The grid path builds no kind-3 wrapper. The key mapper and the content go
                // straight to the grid helper together with the paging items.
                GridFunctions keyFunction = new GridFunctions((byte) 12);
                ContentFunctions itemContent = new ContentFunctions(block, (byte) 1);
                LazyGridScopeKt.items(lazyGridScope, items, keyFunction, new ComposableLambdaImpl(-2011726923, true, itemContent));
                return unit;
            }
            case 3: {
                // Maps an index to the loaded item's key, or to a placeholder key while the item is not loaded.
                int index = (Integer) arg;
                // Example: with three entries where only index 0 is loaded, index 0 yields block's
                // key for that item and index 2 yields PagingPlaceholderKey(2). Each placeholder
                // therefore stays distinct by its index.
                Object item = ((ItemSnapshotList) ((SnapshotMutableStateImpl) items.d).getValue()).get(index);
                return item == null ? new PagingPlaceholderKey(index) : block.invoke(item);
            }
            case 4: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                int itemCount = items.getItemCount();
                // Kinds 4 and 5 share the MappingFunctions mapper class but construct it with
                // different bytes, 17 and 21.
                MappingFunctions keyFunction = new MappingFunctions((byte) 17);
                LazyPagingItemsContent key = new LazyPagingItemsContent(items, keyFunction);
                PagingItemContentLambda itemContent = new PagingItemContentLambda(items, block, (byte) 2);
                LazyListScope.d(lazyListScope, itemCount, key, new ComposableLambdaImpl(496855056, true, itemContent));
                return unit;
            }
            case 5: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                int itemCount = items.getItemCount();
                MappingFunctions keyFunction = new MappingFunctions((byte) 21);
                LazyPagingItemsContent key = new LazyPagingItemsContent(items, keyFunction);
                PagingItemContentLambda itemContent = new PagingItemContentLambda(items, block, (byte) 3);
                LazyListScope.d(lazyListScope, itemCount, key, new ComposableLambdaImpl(-943632809, true, itemContent));
                return unit;
            }
            // Every kind above 5 lands here. The three-argument constructor must not be given 3,
            // since that kind expects an Integer argument rather than a scope.
            default: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                int itemCount = items.getItemCount();
                ItemFunctions keyFunction = new ItemFunctions((byte) 27);
                LazyPagingItemsContent key = new LazyPagingItemsContent(items, keyFunction);
                PagingItemContentLambda itemContent = new PagingItemContentLambda(items, block, (byte) 4);
                LazyListScope.d(lazyListScope, itemCount, key, new ComposableLambdaImpl(1063843739, true, itemContent));
                return unit;
            }
        }
    }
}
