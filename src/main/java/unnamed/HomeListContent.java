/*
 * Fills a lazy list with one item for each entry of the home data's homeBlocks list when it is run
 * on a LazyListScope. It builds a key function from an ItemKeyProvider and the list, a second
 * function from the list alone, and a composable item body. It hands these to LazyListScope.items
 * together with the list size. All callbacks and the home data are only captured and forwarded to
 * the item body; this class never calls them itself.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.zalritec.stashapp.ui.home.HomeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$1;
import io.zalritec.stashapp.ui.home.HomeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$2;
import io.zalritec.stashapp.ui.home.HomeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$3;
import io.zalritec.stashapp.ui.home.model.HomeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.PersistentList;

public final class HomeListContent implements Function1 {
    /**
     * Read on each invocation, so a new HomeListContent is needed to show a different HomeData.
     */
    public final HomeUiState.HomeData homeData;
    /**
     * The twelve callbacks keep their constructor order when forwarded at the items call, and the
     * item body relies on that order, so reordering them here changes which action each UI element
     * triggers.
     */
    public final Function1 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;
    public final Function1 eighthCallback;
    public final Function1 ninthCallback;
    public final Function1 tenthCallback;
    public final Function0 eleventhCallback;
    public final Function1 twelfthCallback;

    public HomeListContent(HomeUiState.HomeData homeData, Function1 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function1 eighthCallback, Function1 ninthCallback, Function1 tenthCallback, Function0 eleventhCallback, Function1 twelfthCallback) {
        this.homeData = homeData;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.eighthCallback = eighthCallback;
        this.ninthCallback = ninthCallback;
        this.tenthCallback = tenthCallback;
        this.eleventhCallback = eleventhCallback;
        this.twelfthCallback = twelfthCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Forces a NullPointerException at once if the scope is null, before any item is added.
        lazyListScope.getClass();
        HomeUiState.HomeData homeData = this.homeData;
        // Captured once; the same list instance backs the count, the key, the second function and
        // the content, so all four agree on positions.
        final PersistentList persistentList = homeData.homeBlocks;
        // Built with selector 25 and then combined with the list below to produce each item's key.
        ItemKeyProvider keyProvider = new ItemKeyProvider((byte) 25);
        // The item count is fixed at this call; an empty homeBlocks adds no items at all.
        int size = persistentList.size();
        HomeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$1 homeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$1 = new HomeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$1(keyProvider, persistentList);
        HomeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$2 homeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$2 = new HomeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$2(persistentList);
        // Arguments follow items(count, key, contentType, itemContent); the integer given to
        // ComposableLambdaImpl is the composition key of the item body, and true marks the lambda
        // as tracked.
        lazyListScope.items(size, homeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$1, homeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$2, new ComposableLambdaImpl(2039820996, true, new HomeFragmentKt$HomeScreenContent$lambda$0$0$$inlined$itemsIndexed$3(persistentList, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.eighthCallback, this.ninthCallback, this.tenthCallback, this.eleventhCallback, homeData, this.twelfthCallback)));
        return Unit.INSTANCE;
    }
}
