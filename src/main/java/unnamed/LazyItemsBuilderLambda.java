/*
 * Registers a list as one items block in a lazy layout: kind 0 targets a LazyListScope, and any
 * other kind a LazyGridScope. Each branch builds a key lambda, a content-type lambda and a content
 * lambda that all capture the same list. It passes them with the list size to the scope, so every
 * index the scope hands out maps back into that list. The item content function is wrapped here,
 * not called.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$4;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$5;
import io.zalritec.stashapp.ui.compose.components.filter.PlatformKeySelector;
import io.zalritec.stashapp.ui.search.filter.screens.FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.search.filter.screens.FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$3;
import io.zalritec.stashapp.ui.search.filter.screens.FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilderLambda implements Function1 {
    public final byte kind;
    /**
     * Its size is read once, when invoke runs, and the three lambdas read elements from it later
     * by index.
     */
    public final List items;
    /**
     * Handed to the content lambda together with the list; invoke never calls it directly.
     */
    public final Function1 itemContent;

    public LazyItemsBuilderLambda(List items, Function1 itemContent, byte kind) {
        this.kind = kind;
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 itemContent = this.itemContent;
        List items = this.items;
        switch (kind) {
            case 0: {
                LazyListScope builder = (LazyListScope) o;
                builder.getClass();
                // The key lambda receives this selector together with the list.
                DispatchFunction13 keySelector = new DispatchFunction13((byte) 1);
                int size = items.size();
                FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$2 keySelectorLambda = new FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$2(keySelector, items);
                FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$3 typeSelectorLambda = new FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$3(items);
                FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$4 content = new FilterFieldOptionsScreenKt$FilterFieldOptionsScreen$lambda$0$0$0$$inlined$items$default$4(items, itemContent);
                // ComposableLambdaImpl wraps the content with a fixed group key and tracking on,
                // so Compose can identify the same slot group across recompositions; each branch
                // uses its own key.
                builder.a(size, keySelectorLambda, typeSelectorLambda, new ComposableLambdaImpl(802480018, true, content));
                return unit;
            }

            default: {
                LazyGridScope builder = (LazyGridScope) o;
                builder.getClass();
                // The grid branch builds its key lambda from a PlatformKeySelector instead.
                PlatformKeySelector keySelector = new PlatformKeySelector();
                int size = items.size();
                Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$2 keySelectorLambda = new Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$2(keySelector, items);
                Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$4 typeSelectorLambda = new Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$4(items);
                Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$5 content = new Filters2SheetKt$PlatformsBlock$lambda$0$6$0$0$$inlined$items$default$5(items, itemContent);
                // Same shape as the list branch, passed through the grid scope's e method.
                builder.e(size, keySelectorLambda, typeSelectorLambda, new ComposableLambdaImpl(-1117249557, true, content));
                return unit;
            }
        }
    }
}
