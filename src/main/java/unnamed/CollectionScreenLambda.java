/*
 * Supplies the composable bodies for a custom-collection screen through one three-argument
 * function object whose byte `kind` picks the body. Kind 0 draws a collection header with its
 * action and vote callbacks. Kind 1 builds a pull-to-refresh box around a paged list container and
 * nests a kind 2 instance as that container's content. Kind 2 lays out a lazy list padded by the
 * incoming inner padding and the bottom inset. Any other kind runs an effect keyed on `state`,
 * then wraps a navigation entry in its decorators and draws it. The six untyped fields mean
 * different things per kind, so each branch casts them to its own types.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.paging.CombinedLoadStates;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionListType;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.components.ListContainerKt;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;
import io.zalritec.stashapp.ui.custom_collection.list.ComposableSingletons$CCListFragmentKt;
import io.zalritec.stashapp.utils.extension.CombinedLoadStatesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CollectionScreenLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own bodies, and every other value falls
     * into the decorator branch.
     */
    public final byte kind;
    /**
     * Holds the collection for kind 0, the paging items for kind 1, the inner padding for kind 2
     * and the key set otherwise.
     */
    public final Object primary;
    /**
     * For the last branch this is the effect key, passed to EffectsKt.c and also checked when
     * deciding whether to rebuild the cached effect.
     */
    public final Object state;
    public final Object extra;
    /**
     * Kind 1 keeps the refresh callback here, while kind 2 keeps the list type here, so the same
     * field is cast differently per branch.
     */
    public final Object callback;
    public final Object firstFunction;
    public final Object secondFunction;

    /**
     * General constructor used for kinds 0, 2 and the decorator branch; the caller decides which
     * object lands in which field.
     */
    public CollectionScreenLambda(Object primary, Object state, Object extra, Object callback, Object firstFunction, Object secondFunction, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
    }

    /**
     * Fixes kind to 1 and routes onRefresh into callback and listType into extra, matching the
     * casts in the kind 1 branch.
     */
    public CollectionScreenLambda(LazyPagingItems pagingItems, Function0 onRefresh, LazyListState listState, CustomCollectionListType listType, Function1 firstFunction, Function1 secondFunction) {
        this.kind = 1;
        this.primary = pagingItems;
        this.callback = onRefresh;
        this.state = listState;
        this.extra = listType;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion.a;
        Object emptyValue = Composer.Companion.a;
        if (kind == 0) {
            CustomCollection collectionData = (CustomCollection) this.primary;
            CustomCollectionType collectionType = (CustomCollectionType) this.state;
            User user = (User) this.extra;
            Function0 onAction = (Function0) this.callback;
            Function0 increaseVote = (Function0) this.firstFunction;
            Function0 decreaseVote = (Function0) this.secondFunction;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            // With changed = 16, changed & 17 equals 16, so the second argument is false; any
            // value with bit 0 set, such as 17, makes it true.
            if (composer.t(changed & 1, (changed & 17) != 16)) {
                CCDetailFragmentKt.CollectionHeader(collectionData, collectionType, user, onAction, increaseVote, decreaseVote, PaddingKt.j(Modifier.Companion.a, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer, 1572864, 0);
            } else {
                composer.O();
            }
            return Unit.a;
        } else if (kind == 1) {
            LazyPagingItems pagingItems = (LazyPagingItems) this.primary;
            Function0 onRefresh = (Function0) this.callback;
            LazyListState listState = (LazyListState) this.state;
            CustomCollectionListType listType = (CustomCollectionListType) this.extra;
            Function1 increaseVote = (Function1) this.firstFunction;
            Function1 decreaseVote = (Function1) this.secondFunction;
            PaddingValues innerPadding = (PaddingValues) arg1;
            Composer content = (Composer) arg2;
            int changed = (Integer) arg3;
            // Only when bits 1 and 2 are both clear is the padding examined, and then 4 or 2 is
            // ORed in depending on X(innerPadding).
            if ((changed & 6) == 0) {
                changed |= content.X(innerPadding) ? 4 : 2;
            }
            // Uses mask 19 instead of 17 because bits 1 and 2 now carry the padding result; for
            // example, 18 & 19 equals 18, which yields false.
            if (content.t(changed & 1, (changed & 19) != 18)) {
                // The refresh state is driven by whether the paging load states report loading,
                // and onRefresh is what a pull triggers.
                PullRefreshState pullToRefreshState = PullRefreshStateKt.a(CombinedLoadStatesKt.isLoading(pagingItems.c()), onRefresh, content, 0);
                Modifier boxModifier = PullRefreshKt.a(SizeKt.c, pullToRefreshState);

                // Box layout node with the list and the pull-to-refresh indicator
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                int compositeKeyHash = Long.hashCode(content.p());
                PersistentCompositionLocalMap localMap = content.r();
                Modifier materializedModifier = ComposedModifierKt.c(content, boxModifier);
                if (content.l() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                content.K();
                if (content.h()) {
                    content.N(LayoutNode.U);
                } else {
                    content.s();
                }
                Updater.c(content, measurePolicy, ComposeUiNode.Companion.f);
                Updater.c(content, localMap, ComposeUiNode.Companion.e);
                Updater.c(content, compositeKeyHash, ComposeUiNode.Companion.i);
                Updater.b(content);
                Updater.c(content, materializedModifier, ComposeUiNode.Companion.c);
                CombinedLoadStates combinedLoadStates = pagingItems.c();
                int itemCount = pagingItems.b();
                // The list content is a kind 2 instance built here, carrying innerPadding in its
                // primary slot and pagingItems in extra.
                ComposableLambdaImpl innerLambda = ComposableLambdaKt.b(-1410471076,
                        new CollectionScreenLambda(innerPadding, listState, pagingItems, listType, increaseVote, decreaseVote, (byte) 2),
                        content);
                // ListContainer receives the current load states, item count and refresh callback,
                // so it can choose between its own states and the list content.
                ListContainerKt.ListContainer(combinedLoadStates, itemCount, null, false, onRefresh,
                        ComposableSingletons$CCListFragmentKt.lambda, innerLambda, content, 1769472, 12);
                boolean isRefreshing = CombinedLoadStatesKt.isLoading(pagingItems.c());
                BiasAlignment indicatorAlignment = Alignment.Companion.b;
                // The indicator sits in the same Box as the list, aligned by
                // Alignment.Companion.b, so it draws over the list rather than beside it.
                PullRefreshIndicatorKt.b(isRefreshing, pullToRefreshState,
                        BoxScopeInstance.a.e(modifier, indicatorAlignment), 0L, 0L, content, 64);
                content.w();
            } else {
                content.O();
            }
            return Unit.a;
        } else if (kind == 2) {
            PaddingValues innerPadding = (PaddingValues) this.primary;
            LazyListState listState = (LazyListState) this.state;
            LazyPagingItems pagingItems = (LazyPagingItems) this.extra;
            CustomCollectionListType listType = (CustomCollectionListType) this.callback;
            Function1 increaseVote = (Function1) this.firstFunction;
            Function1 decreaseVote = (Function1) this.secondFunction;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            if (composer.t(changed & 1, (changed & 17) != 16)) {
                Modifier listModifier = PaddingKt.e(modifier, innerPadding);
                // Adds 16 to the bottom inset so the last item clears the system bar; with an
                // inset of 24 the bottom padding becomes 40.
                float bottomPadding = WindowInsetsKt.bottomInset(composer) + 16.0f;
                PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, bottomPadding);
                Arrangement.SpacedAligned spacing = Arrangement.g(12.0f);
                // Non-short-circuit | evaluates all four checks, so every input is compared on
                // each pass, not just until the first change.
                boolean invalid = composer.G(pagingItems) | composer.G(listType) | composer.X(increaseVote) | composer.X(decreaseVote);
                Object listContent = composer.E();
                // The item builder is rebuilt when any input changed or the slot holds the
                // Composer.Companion.a marker, and is then stored for the next pass.
                if (invalid || listContent == emptyValue) {
                    listContent = new ComposeCallbackLambda(pagingItems, listType, increaseVote, decreaseVote, (byte) 1);
                    composer.u(listContent);
                }
                LazyDslKt.a(listModifier, listState, contentPadding, spacing, null, null, false, null, (Function1) listContent, composer,
                        24576, 488);
            } else {
                composer.O();
            }
            return Unit.a;
        } else {
            Set keySet = (Set) this.primary;
            Set otherSet = (Set) this.extra;
            MutableState mutableState = (MutableState) this.callback;
            List decorators = (List) this.firstFunction;
            NavEntry entry = (NavEntry) this.secondFunction;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            if (composer.t(changed & 1, (changed & 17) != 16)) {
                boolean keySetChanged = composer.G(keySet);
                Object effectKey = this.state;
                // Same caching rule as kind 2: the effect lambda over both sets and the mutable
                // state is recreated only when one of them differs.
                boolean invalid = keySetChanged | composer.G(effectKey) | composer.G(otherSet) | composer.X(mutableState);
                Object effect = composer.E();
                if (invalid || effect == emptyValue) {
                    ComposeCallbackLambda callbackLambda = new ComposeCallbackLambda(keySet, effectKey, otherSet, mutableState, (byte) 3);
                    composer.u(callbackLambda);
                    effect = callbackLambda;
                }
                EffectsKt.c(effectKey, (Function1) effect, composer);
                composer.Y(358947325);
                // Drop duplicate decorators, keeping the first occurrence
                List distinctDecorators;
                // Random-access lists are walked by index with a hash set, so kept items stay in
                // their first-seen order.
                if (decorators instanceof RandomAccess) {
                    MutableScatterSet seen = new MutableScatterSet<>(decorators.size());
                    ArrayList unique = new ArrayList<>(decorators.size());
                    distinctDecorators = unique;
                    int size = decorators.size();
                    for (int i = 0; i < size; i++) {
                        Object item = decorators.get(i);
                        if (seen.d(item)) {
                            unique.add(item);
                        }
                    }
                } else {
                    distinctDecorators = CollectionsKt.l0(CollectionsKt.o0(decorators));
                }
                // Wrap the entry with each decorator, from the last one to the first
                if (!distinctDecorators.isEmpty()) {
                    // Starts the iterator past the end so previous() yields the last decorator
                    // first; with [A, B, C], C wraps the entry, then B, then A, leaving A
                    // outermost.
                    ListIterator iterator = distinctDecorators.listIterator(distinctDecorators.size());
                    while (iterator.hasPrevious()) {
                        NavEntryDecorator decorator = (NavEntryDecorator) iterator.previous();
                        // Each step captures the entry built so far, so the new entry's content
                        // runs the decorator around the previous one.
                        entry = new NavEntry<>(entry,
                                ComposableLambdaKt.b(-330823412, new ComposableContentLambda(decorator, entry, (byte) 8), composer));
                    }
                }
                composer.S();
                entry.a(0, composer);
            } else {
                composer.O();
            }
            return Unit.a;
        }
    }
}
