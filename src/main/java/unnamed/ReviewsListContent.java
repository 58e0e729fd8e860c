/*
 * Composable body for review lists, with three variants selected by kind that differ in how the
 * Function3 arguments and the values and type fields are read. Kinds 0 and 2 lay out a lazy column
 * of paged reviews whose item content is a remembered ReviewsListItems built from the stored
 * values. Kind 1 wraps a pull-to-refresh Box around ListContainer and supplies, as its list
 * content, a new kind 2 instance carrying the same list state, paging items, type and seven
 * callbacks. Kind 0 pads with a captured Modifier; kind 2 uses the PaddingValues handed to it by
 * its caller.
 */
package unnamed;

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
import androidx.paging.CombinedLoadStates;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.review.ReviewListType;
import io.zalritec.stashapp.ui.compose.components.ListContainerKt;
import io.zalritec.stashapp.ui.compose.components.TopScrollElevationKt;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.review.list.ComposableSingletons$ReviewsFragmentKt;
import io.zalritec.stashapp.utils.extension.CombinedLoadStatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReviewsListContent implements Function3 {
    public final byte kind;
    /**
     * values and type change meaning with kind: a Modifier and a ProfileType for kind 0, a
     * Function0 refresh action and a ReviewListType for kind 1, and a PaddingValues and a
     * ReviewListType for kind 2.
     */
    public final Object values;
    public final Object type;
    public final LazyListState listState;
    public final LazyPagingItems pagingItems;
    /**
     * The seven Function1 callbacks are only passed on, to ReviewsListItems in kinds 0 and 2 and
     * to the nested kind 2 instance in kind 1; none is called here.
     */
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onShare;
    public final Function1 onReport;
    public final Function1 onLike;
    public final Function1 onOpen;
    public ReviewsListContent(Modifier modifier, ProfileType profileType, LazyListState listState, LazyPagingItems lazyPagingItems, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17) {
        this.kind = 0;
        this.values = modifier;
        this.type = profileType;
        this.listState = listState;
        this.pagingItems = lazyPagingItems;
        this.onSelect = function1;
        this.onDelete = function12;
        this.onEdit = function13;
        this.onShare = function14;
        this.onReport = function15;
        this.onLike = function16;
        this.onOpen = function17;
    }
    public ReviewsListContent(PaddingValues paddingValues, LazyListState listState, LazyPagingItems lazyPagingItems, ReviewListType reviewListType, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17) {
        this.kind = 2;
        this.values = paddingValues;
        this.listState = listState;
        this.pagingItems = lazyPagingItems;
        this.type = reviewListType;
        this.onSelect = function1;
        this.onDelete = function12;
        this.onEdit = function13;
        this.onShare = function14;
        this.onReport = function15;
        this.onLike = function16;
        this.onOpen = function17;
    }
    public ReviewsListContent(LazyPagingItems lazyPagingItems, Function0 function0, LazyListState listState, ReviewListType reviewListType, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17) {
        this.kind = 1;
        this.pagingItems = lazyPagingItems;
        this.values = function0;
        this.listState = listState;
        this.type = reviewListType;
        this.onSelect = function1;
        this.onDelete = function12;
        this.onEdit = function13;
        this.onShare = function14;
        this.onReport = function15;
        this.onLike = function16;
        this.onOpen = function17;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Compared by identity with the slot value from composer.E() to detect a slot that has
        // never been filled.
        Object emptyMarker = Composer.Companion.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.a;
        Unit unit = Unit.a;
        Object type = this.type;
        Object values = this.values;
        // 0: profile reviews list, 1: pull-to-refresh container, 2: padded reviews list
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) values;
                    ProfileType profileType = (ProfileType) type;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // composer.t decides from the changed bits whether to run the body; kind 0
                    // ignores obj, so only the low bit and the 0x11 mask are tested. For example,
                    // intValue 16 gives 16 & 0x11 = 16, making the second argument false, while
                    // intValue 0 makes it true. When the body does not run, composer.O() is called
                    // instead.
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16)) {
                        Modifier fillModifier = modifier.h1(SizeKt.c);
                        Arrangement.SpacedAligned spacing = Arrangement.g(16.0F);
                        float bottomInset;
                        // Account profiles get no extra bottom space, User profiles add the
                        // navigation bar height, and any other ProfileType throws from
                        // noWhenBranchMatched; the Y and S calls bracket each branch as its own
                        // group.
                        if (profileType instanceof ProfileType.Account) {
                            composer.Y(1218690897);
                            composer.S();
                            bottomInset = 0.0F;
                        } else {
                            if (!(profileType instanceof ProfileType.User)) {
                                throw ComposeExceptions.noWhenBranchMatched(1218688861, composer);
                            }
                            composer.Y(1218692811);
                            bottomInset = WindowInsetsKt.navigationBarHeight(composer);
                            composer.S();
                        }
                        // The fourth value is the bottom padding, inset + 16: 0 + 16 = 16 for an
                        // account, bar height + 16 for a user.
                        PaddingValuesImpl contentPadding = PaddingKt.b(16.0F, 0.0F, 16.0F, bottomInset + 16.0F, 2);
                        LazyPagingItems pagingItems = this.pagingItems;
                        // changed ORs together whether the paging items, the profile type or any
                        // of the seven callbacks differ from the last composition; a single
                        // difference forces a new items lambda.
                        boolean changed = composer.G(pagingItems) | composer.X(profileType);
                        Function1 onSelect = this.onSelect;
                        changed |= composer.X(onSelect);
                        Function1 onDelete = this.onDelete;
                        changed |= composer.X(onDelete);
                        Function1 onEdit = this.onEdit;
                        changed |= composer.X(onEdit);
                        Function1 onShare = this.onShare;
                        changed |= composer.X(onShare);
                        Function1 onReport = this.onReport;
                        changed |= composer.X(onReport);
                        Function1 onLike = this.onLike;
                        changed |= composer.X(onLike);
                        Function1 onOpen = this.onOpen;
                        changed |= composer.X(onOpen);
                        Object remembered = composer.E();
                        // The lambda is rebuilt and stored with composer.u when any input changed
                        // or the slot is still empty. Otherwise the stored one is reused, so the
                        // lazy list keeps the same content object. Byte 0 selects the profile
                        // variant of ReviewsListItems.
                        if (changed || remembered == emptyMarker) {
                            ReviewsListItems items = new ReviewsListItems(pagingItems, profileType, onSelect, onDelete,
                                    onEdit, onShare, onReport, onLike, onOpen, (byte) 0);
                            composer.u(items);
                            remembered = items;
                        }
                        Function1 content = (Function1) remembered;
                        LazyListState listState = this.listState;
                        LazyDslKt.a(fillModifier, listState, contentPadding, spacing, null, null, false, null, content,
                                composer, 24576, 488);
                        // TopScrollElevation receives the same listState as the lazy column, so it
                        // tracks that list's scroll position.
                        TopScrollElevationKt.TopScrollElevation(listState, null, composer, 0);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 1:
                {
                    Function0 onRefresh = (Function0) values;
                    ReviewListType reviewListType = (ReviewListType) type;
                    PaddingValues paddingValues = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Kind 1 reads obj as the PaddingValues, so its change bits are filled in here
                    // when the caller left them at 0: 4 if composer.X reports the padding changed,
                    // else 2. With intValue 0 and new padding this gives 4, and 4 & 0x13 = 4, not
                    // 18, so the body runs.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.X(paddingValues) ? 4 : 2;
                    }
                    if (composer.t(intValue & 1, (intValue & 0x13) != 18)) {
                        LazyPagingItems pagingItems = this.pagingItems;
                        // The refresh state is built from the refreshing flag derived from the
                        // current load states and the captured refresh action.
                        PullRefreshState refreshState = PullRefreshStateKt.a(
                                CombinedLoadStatesKt.isRefreshing(pagingItems.c()), onRefresh, composer, 0);
                        Modifier modifier = PullRefreshKt.a(SizeKt.c, refreshState);
                        MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
                        int compositeKeyHash = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap localMap = composer.r();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
                        // emit the Box layout node
                        if (composer.l() == null) {
                            // Emitting the layout node needs the composer's applier; when
                            // composer.l() returns null, ComposablesKt.a() is called and the
                            // branch ends in a throw.
                            ComposablesKt.a();
                            throw null;
                        }
                        // The node is started before its properties are written. While inserting,
                        // a new node is created from LayoutNode.U; otherwise the existing node is
                        // reused through s().
                        composer.K();
                        if (composer.h()) {
                            composer.N(LayoutNode.U);
                        } else {
                            composer.s();
                        }
                        // Measure policy, composition locals, key hash and materialized modifier
                        // are written onto the node in this order, with Updater.b between the hash
                        // and the modifier.
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                        Updater.b(composer);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                        CombinedLoadStates loadStates = pagingItems.c();
                        int itemCount = pagingItems.b();
                        // The list content is a new kind 2 instance, so the padded lazy column
                        // defined below is what ListContainer shows. It receives this call's
                        // paddingValues plus the same list state, paging items, type and
                        // callbacks.
                        ComposableLambdaImpl listContent = ComposableLambdaKt.b(-65854405,
                                new ReviewsListContent(paddingValues, this.listState, pagingItems, reviewListType,
                                        this.onSelect, this.onDelete, this.onEdit, this.onShare, this.onReport,
                                        this.onLike, this.onOpen),
                                composer);
                        // ListContainer receives the load states, the item count, the refresh
                        // action and a fixed composable from
                        // ComposableSingletons$ReviewsFragmentKt alongside the list content.
                        ListContainerKt.ListContainer(loadStates, itemCount, null, false, onRefresh,
                                ComposableSingletons$ReviewsFragmentKt.a, listContent, composer, 1769472, 12);
                        boolean refreshing = CombinedLoadStatesKt.isRefreshing(pagingItems.c());
                        BiasAlignment topCenter = Alignment.Companion.b;
                        // The indicator is emitted after ListContainer inside the same Box, so it
                        // sits over the list at top center; the refreshing flag is read again from
                        // the current load states.
                        PullRefreshIndicatorKt.b(refreshing, refreshState,
                                BoxScopeInstance.a.e(modifierCompanion, topCenter), 0L, 0L, composer, 64);
                        // Closes the Box node opened by composer.K() above, after all of its
                        // children have been emitted.
                        composer.w();
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            default:
                {
                    PaddingValues paddingValues = (PaddingValues) values;
                    ReviewListType reviewListType = (ReviewListType) type;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.t(intValue & 1, (intValue & 0x11) != 16)) {
                        // The caller's padding is applied outside the list through the modifier.
                        // Inside it, contentPadding adds 16 on each side plus the navigation bar
                        // height at the bottom; with a bar height of 24 the bottom becomes 40.
                        Modifier modifier = PaddingKt.e(modifierCompanion, paddingValues);
                        float bottomPadding = WindowInsetsKt.navigationBarHeight(composer) + 16.0F;
                        PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, bottomPadding);
                        Arrangement.SpacedAligned spacing = Arrangement.g(12.0F);
                        LazyPagingItems pagingItems = this.pagingItems;
                        // Unlike kind 0, the list type is compared by its ordinal through
                        // composer.e instead of by object.
                        boolean changed = composer.G(pagingItems) | composer.e(reviewListType.ordinal());
                        Function1 onSelect = this.onSelect;
                        changed |= composer.X(onSelect);
                        Function1 onDelete = this.onDelete;
                        changed |= composer.X(onDelete);
                        Function1 onEdit = this.onEdit;
                        changed |= composer.X(onEdit);
                        Function1 onShare = this.onShare;
                        changed |= composer.X(onShare);
                        Function1 onReport = this.onReport;
                        changed |= composer.X(onReport);
                        Function1 onLike = this.onLike;
                        changed |= composer.X(onLike);
                        Function1 onOpen = this.onOpen;
                        changed |= composer.X(onOpen);
                        Object remembered = composer.E();
                        // Same remember rule as kind 0, with byte 1 selecting the ReviewsListItems
                        // variant for a ReviewListType.
                        if (changed || remembered == emptyMarker) {
                            ReviewsListItems items = new ReviewsListItems(pagingItems, reviewListType, onSelect,
                                    onDelete, onEdit, onShare, onReport, onLike, onOpen, (byte) 1);
                            composer.u(items);
                            remembered = items;
                        }
                        Function1 content = (Function1) remembered;
                        // No TopScrollElevation is emitted in this variant.
                        LazyDslKt.a(modifier, this.listState, contentPadding, spacing, null, null, false, null,
                                content, composer, 24576, 488);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
        }
    }
}
