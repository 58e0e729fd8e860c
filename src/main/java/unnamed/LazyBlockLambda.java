/*
 * A one-argument callback that, depending on its variant byte, either hands the list element at a
 * given index to a captured action or fills a Compose LazyListScope with one entry per element of
 * the captured ImmutableList. Variant 0 handles the index case. Variants 1 to 4 and the default
 * branch each call LazyListScope.items with a count, a key provider, a content-type provider and a
 * ComposableLambdaImpl item body. All of these read the same list, and the body also receives the
 * action. Each call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.zalritec.stashapp.ui.game.detail.components.FollowingReviewsBlockKt$FollowingReviewsBlock$lambda$0$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.game.detail.components.FollowingReviewsBlockKt$FollowingReviewsBlock$lambda$0$0$$inlined$items$default$3;
import io.zalritec.stashapp.ui.game.detail.components.FollowingReviewsBlockKt$FollowingReviewsBlock$lambda$0$0$$inlined$items$default$4;
import io.zalritec.stashapp.ui.game.detail.components.HorizontalGameListBlockKt$HorizontalGameListBlock$lambda$0$0$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.game.detail.components.HorizontalGameListBlockKt$HorizontalGameListBlock$lambda$0$0$0$$inlined$items$default$3;
import io.zalritec.stashapp.ui.game.detail.components.HorizontalGameListBlockKt$HorizontalGameListBlock$lambda$0$0$0$$inlined$items$default$4;
import io.zalritec.stashapp.ui.game.detail.components.StoresBlockKt$StoresBlock$lambda$0$0$0$$inlined$items$1;
import io.zalritec.stashapp.ui.game.detail.components.StoresBlockKt$StoresBlock$lambda$0$0$0$$inlined$items$2;
import io.zalritec.stashapp.ui.game.detail.components.StoresBlockKt$StoresBlock$lambda$0$0$0$$inlined$items$3;
import io.zalritec.stashapp.ui.home.HomeFragmentKt$EventListBlock$lambda$0$0$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.home.HomeFragmentKt$EventListBlock$lambda$0$0$0$$inlined$items$default$3;
import io.zalritec.stashapp.ui.home.HomeFragmentKt$EventListBlock$lambda$0$0$0$$inlined$items$default$4;
import io.zalritec.stashapp.ui.home.components.HorizontalGameListKt$HorizontalGameList$lambda$1$0$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.home.components.HorizontalGameListKt$HorizontalGameList$lambda$1$0$0$$inlined$items$default$3;
import io.zalritec.stashapp.ui.home.components.HorizontalGameListKt$HorizontalGameList$lambda$1$0$0$$inlined$items$default$4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class LazyBlockLambda implements Function1 {
    /**
     * 0 selects index forwarding; 1 to 4 and every other value select one of the list-building
     * branches.
     */
    public final byte variant;
    public final Function1 action;
    public final ImmutableList items;

    /**
     * This constructor always builds the index-forwarding variant, and it takes action before
     * items, the reverse of the three-argument constructor.
     */
    public LazyBlockLambda(Function1 action, ImmutableList items) {
        this.variant = 0;
        this.action = action;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // obj carries the index as a Number; for example, 2 passes the list's third
                // element to action.
                this.action.invoke(this.items.get(((Number) obj).intValue()));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                LazyListScope scope = (LazyListScope) obj;
                // Each list branch follows the items(count, key, contentType, itemContent) form,
                // and the DispatchFunction13 byte picks the per-item key function that the keys
                // wrapper applies to items.
                DispatchFunction13 keyFunction = new DispatchFunction13((byte) 9);
                FollowingReviewsBlockKt$FollowingReviewsBlock$lambda$0$0$$inlined$items$default$2 keys = new FollowingReviewsBlockKt$FollowingReviewsBlock$lambda$0$0$$inlined$items$default$2(keyFunction, this.items);
                // The count is read from items.size() at call time, so every provider indexes the
                // same list that was counted. The ComposableLambdaImpl key constant and the true
                // flag are identical in every branch.
                scope.items(this.items.size(), keys, new FollowingReviewsBlockKt$FollowingReviewsBlock$lambda$0$0$$inlined$items$default$3(this.items), new ComposableLambdaImpl(802480018, true, new FollowingReviewsBlockKt$FollowingReviewsBlock$lambda$0$0$$inlined$items$default$4(this.items, this.action)));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                LazyListScope scope2 = (LazyListScope) obj;
                DispatchFunction13 keyFunction2 = new DispatchFunction13((byte) 19);
                // This branch has the same shape as the one before it and differs only in the
                // DispatchFunction13 variant and the wrapper classes.
                HomeFragmentKt$EventListBlock$lambda$0$0$0$$inlined$items$default$2 keys2 = new HomeFragmentKt$EventListBlock$lambda$0$0$0$$inlined$items$default$2(keyFunction2, this.items);
                scope2.items(this.items.size(), keys2, new HomeFragmentKt$EventListBlock$lambda$0$0$0$$inlined$items$default$3(this.items), new ComposableLambdaImpl(802480018, true, new HomeFragmentKt$EventListBlock$lambda$0$0$0$$inlined$items$default$4(this.items, this.action)));
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                LazyListScope scope3 = (LazyListScope) obj;
                DispatchFunction13 keyFunction3 = new DispatchFunction13((byte) 20);
                // Variants 3 and 4 build the same structure for two separate horizontal game list
                // blocks, using key variants 20 and 21.
                HorizontalGameListBlockKt$HorizontalGameListBlock$lambda$0$0$0$$inlined$items$default$2 keys3 = new HorizontalGameListBlockKt$HorizontalGameListBlock$lambda$0$0$0$$inlined$items$default$2(keyFunction3, this.items);
                scope3.items(this.items.size(), keys3, new HorizontalGameListBlockKt$HorizontalGameListBlock$lambda$0$0$0$$inlined$items$default$3(this.items), new ComposableLambdaImpl(802480018, true, new HorizontalGameListBlockKt$HorizontalGameListBlock$lambda$0$0$0$$inlined$items$default$4(this.items, this.action)));
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                LazyListScope scope4 = (LazyListScope) obj;
                DispatchFunction13 keyFunction4 = new DispatchFunction13((byte) 21);
                HorizontalGameListKt$HorizontalGameList$lambda$1$0$0$$inlined$items$default$2 keys4 = new HorizontalGameListKt$HorizontalGameList$lambda$1$0$0$$inlined$items$default$2(keyFunction4, this.items);
                scope4.items(this.items.size(), keys4, new HorizontalGameListKt$HorizontalGameList$lambda$1$0$0$$inlined$items$default$3(this.items), new ComposableLambdaImpl(802480018, true, new HorizontalGameListKt$HorizontalGameList$lambda$1$0$0$$inlined$items$default$4(this.items, this.action)));
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            default:
                LazyListScope scope5 = (LazyListScope) obj;
                // Unlike the other list branches, both the key provider and the content-type
                // provider here take an ItemContent instance (variants 7 and 8), rather than
                // DispatchFunction13 for the key and the bare list for the content type.
                ItemContent itemContent = new ItemContent((byte) 7);
                ItemContent itemContent2 = new ItemContent((byte) 8);
                StoresBlockKt$StoresBlock$lambda$0$0$0$$inlined$items$1 keys5 = new StoresBlockKt$StoresBlock$lambda$0$0$0$$inlined$items$1(itemContent, this.items);
                // As in the other branches, the item body is the wrapper that receives both items
                // and action.
                scope5.items(this.items.size(), keys5, new StoresBlockKt$StoresBlock$lambda$0$0$0$$inlined$items$2(itemContent2, this.items), new ComposableLambdaImpl(802480018, true, new StoresBlockKt$StoresBlock$lambda$0$0$0$$inlined$items$3(this.items, this.action)));
                Unit unit6 = Unit.INSTANCE;
                return unit6;
        }
    }

    /**
     * This constructor lets callers pick any variant; passing 0 gives the same index forwarding as
     * the two-argument constructor.
     */
    public LazyBlockLambda(ImmutableList items, Function1 action, byte b) {
        this.variant = b;
        this.items = items;
        this.action = action;
    }
}
