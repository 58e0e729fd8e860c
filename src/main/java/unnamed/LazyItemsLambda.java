/*
 * Fills a lazy Compose scope with one entry per element of a PersistentList, choosing the scope
 * type and helper set by kind: 0 casts to LazyListScope, 1 to LazyGridScope, and any other value
 * to LazyListScope again. Each branch builds an ItemKeySelector with its own byte, wraps it and
 * the list into key, content-type and content helpers, and passes the list size with them to the
 * scope. itemContent goes only to the content helper, so it alone decides how each element is
 * shown.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.zalritec.stashapp.ui.search.SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.search.SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$3;
import io.zalritec.stashapp.ui.search.SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$4;
import io.zalritec.stashapp.ui.search.SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.search.SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$3;
import io.zalritec.stashapp.ui.search.SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$4;
import io.zalritec.stashapp.ui.search.SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$2;
import io.zalritec.stashapp.ui.search.SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$4;
import io.zalritec.stashapp.ui.search.SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.PersistentList;

public final class LazyItemsLambda implements Function1 {
    public final byte kind;
    public final PersistentList items;
    public final Function1 itemContent;

    public LazyItemsLambda(PersistentList items, Function1 itemContent, byte kind) {
        this.kind = kind;
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.kind) {
            case 0: {
                LazyListScope LazyColumn = (LazyListScope) scopeArg;
                // getClass() acts as a null check, so a null scope throws NullPointerException
                // before anything is added.
                LazyColumn.getClass();
                ItemKeySelector keySelector = new ItemKeySelector((byte) 24);
                List list = this.items;
                // The count is read once; because PersistentList is immutable, it matches what the
                // helpers index into for as long as they hold this list.
                int size = list.size();
                SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$2 key = new SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$2(keySelector, list);
                SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$3 contentType = new SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$3(list);
                SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$4 content = new SearchFragmentKt$SearchResultContent$lambda$0$1$0$$inlined$items$default$4(list, this.itemContent);
                // The content helper is wrapped in a ComposableLambdaImpl with a fixed integer and
                // true; the default branch passes the same integer as this one.
                LazyColumn.a(size, key, contentType, new ComposableLambdaImpl(802480018, true, content));
                return Unit.a;
            }
            case 1: {
                LazyGridScope LazyVerticalGrid = (LazyGridScope) scopeArg;
                LazyVerticalGrid.getClass();
                ItemKeySelector keySelector = new ItemKeySelector((byte) 22);
                List list = this.items;
                int size = list.size();
                SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$2 key = new SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$2(keySelector, list);
                SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$4 contentType = new SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$4(list);
                SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$5 content = new SearchFragmentKt$SearchResultContent$lambda$0$4$0$$inlined$items$default$5(list, this.itemContent);
                // The grid branch calls e instead of a and uses its own integer for the wrapper.
                LazyVerticalGrid.e(size, key, contentType, new ComposableLambdaImpl(-1117249557, true, content));
                return Unit.a;
            }
            default: {
                LazyListScope LazyRow = (LazyListScope) scopeArg;
                LazyRow.getClass();
                // Byte 23 here, against 24 for the column and 22 for the grid, is the only input
                // by which the three selectors differ.
                ItemKeySelector keySelector = new ItemKeySelector((byte) 23);
                List list = this.items;
                int size = list.size();
                SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$2 key = new SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$2(keySelector, list);
                SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$3 contentType = new SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$3(list);
                SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$4 content = new SearchFragmentKt$PopularContent$lambda$1$0$$inlined$items$default$4(list, this.itemContent);
                LazyRow.a(size, key, contentType, new ComposableLambdaImpl(802480018, true, content));
                return Unit.a;
            }
        }
    }
}
