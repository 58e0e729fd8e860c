/*
 * Implements a three-argument Compose content lambda whose body is picked by kind. The four
 * captured values sit in first through fourth and are cast in each branch to the types that body
 * needs. invoke receives a scope or padding object, the Composer and an integer change mask. Each
 * branch emits UI and returns unit, or calls composer.O when composer.t returns false. Callbacks
 * handed to child composables are rebuilt only when a change check on the values they wrap is
 * true, or when the fetched value equals empty. Callers must therefore pass captured values whose
 * types match the kind they choose.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.game.DetailGame;
import io.zalritec.stashapp.domain.model.game.Platform;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.domain.model.user.Account;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.components.TopScrollElevationKt;
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheetKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.ui.feed.users.search.SearchUsersFragmentKt;
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiState;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragmentKt;
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiState;
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;
import io.zalritec.stashapp.ui.leaderboard.LeaderboardFragmentKt;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationFragmentKt;
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationUiState;
import io.zalritec.stashapp.utils.extension.CombinedLoadStatesKt;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentSet;

public final class ContentLambda implements Function3 {

    // selects which composable body invoke() runs
    public final byte kind;

    /**
     * These are the captured inputs of the chosen body. Their runtime types must fit what that
     * case casts them to, or invoke throws ClassCastException when it runs. For kind 1 they are
     * the label function, the menu scope, a Function3 and a Function0 passed on to the menu item.
     */
    public final Object first, second, third, fourth;

    // constructors

    public ContentLambda(Function2 f1, ContextMenuScope f2, Function3 f3, Function0 f4) {
        this.kind = 1;
        this.first = f1;
        this.second = f2;
        this.third = f3;
        this.fourth = f4;
    }

    /**
     * General constructor: the caller chooses kind and must supply values whose types fit the case
     * that kind selects. Nothing is checked here, so a mismatch only fails later in invoke.
     */
    public ContentLambda(Object f1, Object f2, Object f3, Object f4, byte kind) {
        this.kind = kind;
        this.first = f1;
        this.second = f2;
        this.third = f3;
        this.fourth = f4;
    }

    // method called when lambda is executed

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final int n = this.kind;

        // Shared values read once for every branch: the factory handed to composer.N when a column
        // node is built, the horizontal alignment used by all columns, the base Modifier, and
        // empty, which every cached-callback check compares against.
        LayoutNodeFactory layoutNodeConstructor = LayoutNode.U;
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
        Modifier.Companion companion = Modifier.Companion.a;
        Object empty = Composer.Companion.a;
        Unit unit = Unit.a;
        // The fields are copied to locals so each case casts them only once.
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (n) {
            case 0: {
                // Title column body: first is the crossfaded title, second an optional subtitle,
                // third the subtitle style and fourth the title style given to
                // CrossfadeTextContent.
                String str = (String) first;
                String str2 = (String) second;
                TextStyle textStyle = (TextStyle) third;
                TextStyle textStyle2 = (TextStyle) fourth;
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                rowScope.getClass();
                // The scope bit pair is filled only when bits 1 and 2 of changed are clear: 4 when
                // composer.X(rowScope) is true, else 2. Example: changed 16 with X false becomes
                // 18.
                if ((changed & 6) == 0) {
                    changed |= !composer.X(rowScope) ? 2 : 4;
                }
                // composer.t gets the low bit and whether (changed & 0x13) differs from 18. For
                // example, 18 passes false and 4 passes true, since 4 & 0x13 is 0.
                if (composer.t(changed & 1, (changed & 0x13) != 18)) {
                    // Modifier for the inner column, built from the row scope with factor 1.0 and
                    // true, then given 16 of padding.
                    Modifier modifier = PaddingKt.h(rowScope.a(companion, 1.0f, true), 16.0f, 0.0f, 2);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 6);
                    // The key hash, local map and materialized modifier are collected before the
                    // node is opened, because they are written into it immediately after.
                    int hash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap map = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.kp.getClass();
                    // When composer.l() returns null, ComposablesKt.a() runs and the branch
                    // throws, so no node is emitted and nothing below runs.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    // layoutNodeConstructor is passed only on the composer.h() path. Otherwise
                    // composer.s() is called with no factory.
                    if (composer.h()) {
                        composer.N(layoutNodeConstructor);
                    } else {
                        composer.s();
                    }
                    // Node properties are written in a fixed order: measure policy, composition
                    // locals, key hash, then Updater.b, then the materialized modifier.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.c(composer, hash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    // The title string is the crossfade key under the label TitleFade, so a new
                    // title value switches content through CrossfadeKt.b. The content is a
                    // CrossfadeTextContent built with tag 1 and the title style.
                    CrossfadeKt.b(str, null, null, "TitleFade", ComposableLambdaKt.b(11498213, new CrossfadeTextContent(textStyle2, (byte) 1), composer), composer, 27648, 6);
                    // The subtitle is drawn only for a non-null, non-empty second value. Both
                    // branches are bracketed by composer.Y with their own key and composer.S, so
                    // the group structure is matched either way.
                    if (str2 != null && str2.length() != 0) {
                        composer.Y(-1425605364);
                        TextKt.b(str2, SizeKt.d(companion, 1.0f), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 3120, 55292);
                        composer.S();
                    } else {
                        composer.Y(-1425327077);
                        composer.S();
                    }
                    // Pairs with the composer.K() call above and ends the column node.
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            }
            case 1: {
                // Context-menu item body: function2 yields the label string, while function3,
                // function0 and the colors received as p0 go to the shared menu-item composable.
                Function2 function2 = (Function2) first;
                ContextMenuScope contextMenuScope = (ContextMenuScope) second;
                Function3 function3 = (Function3) third;
                Function0 function0 = (Function0) fourth;
                ContextMenuColors contextMenuColors = (ContextMenuColors) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Same scope-bit rule as the title body, applied to the colors argument: 4 when
                // composer.X is true, else 2.
                if ((changed & 6) == 0) {
                    changed |= composer.X(contextMenuColors) ? 4 : 2;
                }
                if (composer.t(changed & 1, (changed & 0x13) != 18)) {
                    // The label is computed during composition by invoking function2 with the
                    // composer and 0.
                    String str3 = (String) function2.invoke(composer, 0);
                    // A blank label makes InlineClassHelperKt.c run with the message Label must
                    // not be blank. The item is only emitted if that call returns.
                    if (StringsKt.u(str3)) {
                        InlineClassHelperKt.c("Label must not be blank");
                    }
                    contextMenuScope.getClass();
                    // Moves the colors' change bits into the slot the menu item reads. Changed 4
                    // gives 2048 (0x800), changed 6 gives 3072 (0xC00), and other bits are masked
                    // off by 0x1c00.
                    Integer flags = changed << 9 & 0x1c00;
                    ComposableSingletons$ContextMenuUiKt.a.k(companion, str3, Boolean.TRUE, contextMenuColors, function3, function0, composer, flags);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 2: {
                // Extra-info chip row body: first is the list of ExtraInfo entries, second the
                // add-button callback, third the select handler and fourth the remove handler.
                ImmutableList list = (ImmutableList) first;
                Function0 function02 = (Function0) second;
                Function1 function1 = (Function1) third;
                Function1 function12 = (Function1) fourth;
                FlowRowScope flowRowScope = (FlowRowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                flowRowScope.getClass();
                // No scope bits are folded in here. The second argument to composer.t is false
                // only when (changed & 0x11) equals 16, so 16 gives false and 17 gives true.
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    composer.Y(499419465);
                    // Each entry emits chips according to its concrete ExtraInfo subtype. An empty
                    // list emits only the icon button after the loop.
                    for (ExtraInfo extraInfo : (Iterable<ExtraInfo>) list) {
                        if (extraInfo instanceof ExtraInfo.Platforms) {
                            composer.Y(396121788);
                            ExtraInfo.Platforms obj = (ExtraInfo.Platforms) extraInfo;
                            // A Platforms entry emits one chip per platform, labelled with the
                            // platform name. An empty platform set emits no chip for that entry.
                            for (Platform platform : (PersistentSet<Platform>) obj.platforms) {
                                String name = platform.name;
                                // The select callback wraps the whole Platforms entry. It is
                                // rebuilt when function1 or the entry changes, or when the fetched
                                // value equals empty.
                                boolean selectChanged = composer.X(function1) | composer.X(extraInfo);
                                Object onClick = composer.E();
                                if (selectChanged || onClick == empty) {
                                    onClick = new UiEventInvoker(function1, obj);
                                    composer.u(onClick);
                                }
                                Function0 function03 = (Function0) onClick;
                                // The remove callback also depends on the platform, so each chip
                                // gets its own PlatformSelectAction built from the remove handler,
                                // the entry and that platform.
                                boolean removeChanged = composer.X(function12) | composer.X(extraInfo) | composer.X(platform);
                                Object onRemove = composer.E();
                                if (removeChanged || onRemove == empty) {
                                    onRemove = new PlatformSelectAction(function12, obj, platform);
                                    composer.u(onRemove);
                                }
                                EditGameReviewScreenKt.ExtraInfoChip(name, function03, (Function0) onRemove, null, null, composer, 0, 24);
                            }
                            composer.S();
                        } else {
                            // Playing-dates, beaten-times, playing-time and progress entries are
                            // labelled with their toString text and shown with the type's icon.
                            if (extraInfo instanceof ExtraInfo.PlayingDates || (extraInfo instanceof ExtraInfo.BeatenTimes) || (extraInfo instanceof ExtraInfo.PlayingTime) || (extraInfo instanceof ExtraInfo.Progress)) {
                                composer.Y(396911141);
                                String obj2 = extraInfo.toString();
                                boolean selectChanged = composer.X(function1) | composer.X(extraInfo);
                                Object onClick = composer.E();
                                if (selectChanged || onClick == empty) {
                                    // ExtraInfoCallback tags 0 and 1 build the select and remove
                                    // wrappers for this group; tags 2 and 3 are used for the next
                                    // group.
                                    onClick = new ExtraInfoCallback(function1, extraInfo, (byte) 0);
                                    composer.u(onClick);
                                }
                                Function0 function04 = (Function0) onClick;
                                boolean removeChanged = composer.X(function12) | composer.X(extraInfo);
                                Object onRemove = composer.E();
                                if (removeChanged || onRemove == empty) {
                                    onRemove = new ExtraInfoCallback(function12, extraInfo, (byte) 1);
                                    composer.u(onRemove);
                                }
                                EditGameReviewScreenKt.ExtraInfoChip(obj2, function04, (Function0) onRemove, null, extraInfo.getType().iconRes, composer, 0, 8);
                                composer.S();
                            } else {
                                // Private-notes, image and link entries are labelled with the
                                // type's title string resource instead of their contents, again
                                // with the type's icon.
                                if (extraInfo instanceof ExtraInfo.PrivateNotes || (extraInfo instanceof ExtraInfo.Image) || (extraInfo instanceof ExtraInfo.Link)) {
                                    composer.Y(397363245);
                                    String obj3 = StringResources_androidKt.b(extraInfo.getType().titleRes, composer);
                                    boolean selectChanged = composer.X(function1) | composer.X(extraInfo);
                                    Object onClick = composer.E();
                                    if (selectChanged || onClick == empty) {
                                        onClick = new ExtraInfoCallback(function1, extraInfo, (byte) 2);
                                        composer.u(onClick);
                                    }
                                    Function0 function05 = (Function0) onClick;
                                    boolean removeChanged = composer.X(function12) | composer.X(extraInfo);
                                    Object onRemove = composer.E();
                                    if (removeChanged || onRemove == empty) {
                                        onRemove = new ExtraInfoCallback(function12, extraInfo, (byte) 3);
                                        composer.u(onRemove);
                                    }
                                    EditGameReviewScreenKt.ExtraInfoChip(obj3, function05, (Function0) onRemove, null, extraInfo.getType().iconRes, composer, 0, 8);
                                    composer.S();
                                } else {
                                    // Any other ExtraInfo subtype ends here, throwing the error
                                    // built by CommonUtils.noWhenBranchError.
                                    throw CommonUtils.noWhenBranchError(-125769944, composer);
                                }
                            }
                        }
                    }
                    composer.S();
                    // After every chip, a review icon button is emitted with function02 as its
                    // callback.
                    EditGameReviewScreenKt.ReviewIconButton(function02, null, composer, 0);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 3: {
                // Paged list body inside a box: first is the outer padding, second the list state,
                // third the paged items and fourth the item event handler.
                PaddingValues paddingValues = (PaddingValues) first;
                LazyListState lazyListState = (LazyListState) second;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) third;
                Function1 function13 = (Function1) fourth;
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boxScope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = PaddingKt.e(companion, paddingValues);
                    // Bottom content padding is the navigation bar height plus 16. A 24 bar gives
                    // 40, keeping the last item clear of the bar; the other three sides are 16.
                    float bottomPadding = WindowInsetsKt.getNavigationBarHeight(composer) + 16.0f;
                    PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, bottomPadding);
                    // Items are spaced 12 apart.
                    Arrangement.SpacedAligned spacing = Arrangement.g(12.0f);
                    // The item content is rebuilt when composer.G reports the paged items changed,
                    // or composer.X the handler. It is built as a LazyPagingItemsContent with tag
                    // 1.
                    boolean contentChanged = composer.G(lazyPagingItems) | composer.X(function13);
                    Object content = composer.E();
                    if (contentChanged || content == empty) {
                        content = new LazyPagingItemsContent(lazyPagingItems, function13, (byte) 1);
                        composer.u(content);
                    }
                    LazyDslKt.a(modifier, lazyListState, contentPadding, spacing, null, null, false, null, (Function1) content, composer, 24576, 488);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 4: {
                // Second paged list body: first is the paged items, and the other three are
                // handlers wrapped together with them in a TaggedFunction1 with tag 4.
                LazyPagingItems lazyPagingItems2 = (LazyPagingItems) first;
                Function1 function14 = (Function1) second;
                Function1 function15 = (Function1) third;
                Function1 function16 = (Function1) fourth;
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boxScope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike the previous body, the list state comes from LazyListStateKt.a here
                    // instead of being captured.
                    LazyListState listState = LazyListStateKt.a(0, composer, 0, 3);
                    // Padding is 16 on top and navigation bar height plus 16 at the bottom; both
                    // horizontal sides stay 0.
                    PaddingValuesImpl contentPadding = PaddingKt.b(0.0f, 16.0f, 0.0f, WindowInsetsKt.getNavigationBarHeight(composer) + 16.0f, 5);
                    // The content depends on all four values, so a change in any of them rebuilds
                    // it.
                    boolean contentChanged = composer.G(lazyPagingItems2) | composer.X(function14) | composer.X(function15) | composer.X(function16);
                    Object content = composer.E();
                    if (contentChanged || content == empty) {
                        content = new TaggedFunction1(lazyPagingItems2, function14, function15, function16, (byte) 4);
                        composer.u(content);
                    }
                    LazyDslKt.a(null, listState, contentPadding, null, null, null, false, null, (Function1) content, composer, 0, 505);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 5: {
                // Game detail bottom-sheet body: content is emitted only for
                // GameDetailUiState.Data, and every other state emits an empty group.
                GameDetailUiState gameDetailUiState = (GameDetailUiState) first;
                MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = (MultiTypeModalBottomSheetState) second;
                MultiTypeModalBottomSheetState multiTypeModalBottomSheetState2 = (MultiTypeModalBottomSheetState) third;
                Function1 function17 = (Function1) fourth;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                columnScope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    if (gameDetailUiState instanceof GameDetailUiState.Data) {
                        composer.Y(1967867665);
                        GameDetailUiState.Data data = (GameDetailUiState.Data) gameDetailUiState;
                        DetailGame game = data.game;
                        State localReviewState = data.localReviewState;
                        // Nine callbacks are derived from the single handler function17, each
                        // rebuilt when function17 changes. The byte tags tell the wrappers apart:
                        // 27 to 29 on UiEventInvoker, 0 to 2 on UiEventDispatcher3 and 9 to 11 on
                        // SliderChangeLambda.
                        boolean g = composer.X(function17);
                        Object callback1 = composer.E();
                        if (g || callback1 == empty) {
                            callback1 = new UiEventInvoker(function17, (byte) 27);
                            composer.u(callback1);
                        }
                        Function0 function01 = (Function0) callback1;
                        boolean g2 = composer.X(function17);
                        Object callback2 = composer.E();
                        if (g2 || callback2 == empty) {
                            callback2 = new UiEventInvoker(function17, (byte) 28);
                            composer.u(callback2);
                        }
                        Function0 function02 = (Function0) callback2;
                        boolean g3 = composer.X(function17);
                        Object callback3 = composer.E();
                        if (g3 || callback3 == empty) {
                            callback3 = new UiEventInvoker(function17, (byte) 29);
                            composer.u(callback3);
                        }
                        Function0 function03 = (Function0) callback3;
                        boolean g4 = composer.X(function17);
                        Object callback4 = composer.E();
                        if (g4 || callback4 == empty) {
                            callback4 = new UiEventDispatcher3(function17, (byte) 0);
                            composer.u(callback4);
                        }
                        Function0 function04 = (Function0) callback4;
                        boolean g5 = composer.X(function17);
                        Object callback5 = composer.E();
                        if (g5 || callback5 == empty) {
                            callback5 = new UiEventDispatcher3(function17, (byte) 1);
                            composer.u(callback5);
                        }
                        Function0 function05 = (Function0) callback5;
                        boolean g6 = composer.X(function17);
                        Object callback6 = composer.E();
                        if (g6 || callback6 == empty) {
                            callback6 = new UiEventDispatcher3(function17, (byte) 2);
                            composer.u(callback6);
                        }
                        Function0 function06 = (Function0) callback6;
                        boolean g7 = composer.X(function17);
                        Object callback7 = composer.E();
                        if (g7 || callback7 == empty) {
                            callback7 = new SliderChangeLambda(function17, (byte) 9);
                            composer.u(callback7);
                        }
                        Function1 function11 = (Function1) callback7;
                        boolean g8 = composer.X(function17);
                        Object callback8 = composer.E();
                        if (g8 || callback8 == empty) {
                            callback8 = new SliderChangeLambda(function17, (byte) 10);
                            composer.u(callback8);
                        }
                        Function1 function12 = (Function1) callback8;
                        boolean g9 = composer.X(function17);
                        Object callback9 = composer.E();
                        if (g9 || callback9 == empty) {
                            callback9 = new SliderChangeLambda(function17, (byte) 11);
                            composer.u(callback9);
                        }
                        // Argument order is positional. Six Function0 callbacks and two Function1
                        // callbacks come first, then localReviewState, then the last Function1
                        // callback.
                        GameDetailFragmentKt.BottomSheetContent(multiTypeModalBottomSheetState, multiTypeModalBottomSheetState2, game, function01, function02, function03, function04, function05, function06, function11, function12, localReviewState, (Function1) callback9, null, composer, 0);
                        composer.S();
                    } else {
                        composer.Y(1969061785);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            case 6: {
                // Action-sheet body: three items in fixed order, each with an icon resource, a
                // title string resource and one Function0 taken from second to fourth.
                String str4 = (String) first;
                Function0 function06 = (Function0) second;
                Function0 function07 = (Function0) third;
                Function0 function08 = (Function0) fourth;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                columnScope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    // Only the first title is formatted, with str4 as its single argument.
                    ActionSheetKt.ActionSheetItem(2131231148, StringResources_androidKt.c(2132017565, new Object[]{str4}, composer), function06, null, composer, 6);
                    ActionSheetKt.ActionSheetItem(2131231047, StringResources_androidKt.b(2132017197, composer), function07, null, composer, 6);
                    ActionSheetKt.ActionSheetItem(2131231137, StringResources_androidKt.b(2132017281, composer), function08, null, composer, 6);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 7: {
                // Leaderboard column body: a stats card for the account, with second as its
                // callback, then the paged list once loading has finished.
                Account account = (Account) first;
                Function0 function08 = (Function0) second;
                LazyPagingItems lazyPagingItems3 = (LazyPagingItems) third;
                Function1 function18 = (Function1) fourth;
                PaddingValues paddingValues2 = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                paddingValues2.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.X(paddingValues2) ? 4 : 2;
                }
                if (composer.t(changed & 1, (changed & 0x13) != 18)) {
                    // The p0 padding is applied to the column, and the mask gets its p0 bits the
                    // same way as in the title body.
                    Modifier modifier = PaddingKt.e(companion, paddingValues2);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.b, horizontalAlignment, composer, 0);
                    int hash2 = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap map2 = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(layoutNodeConstructor);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map2, ComposeUiNode.Companion.e);
                    Updater.c(composer, hash2, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    // The card fills the width and has 16 of padding.
                    LeaderboardFragmentKt.UserStatsCard(account, function08, PaddingKt.f(SizeKt.d(companion, 1.0f), 16.0f), composer, 384, 0);
                    // While CombinedLoadStatesKt.isLoading reports loading for the items' load
                    // states, an empty group stands in for the list.
                    if (!CombinedLoadStatesKt.isLoading(lazyPagingItems3.c())) {
                        composer.Y(2000906613);
                        Arrangement.SpacedAligned spacing = Arrangement.g(4.0f);
                        PaddingValuesImpl contentPadding = new PaddingValuesImpl(4.0f, 4.0f, 4.0f, 4.0f);
                        Modifier fullWidth = SizeKt.d(companion, 1.0f);
                        MaterialTheme.a(composer);
                        // AppExtraColors is read from the LocalExtraColors composition local. A
                        // value of any other type is treated as missing.
                        Object o = composer.o(ExtraColorsKt.LocalExtraColors);
                        if (!(o instanceof AppExtraColors)) {
                            o = null;
                        }
                        AppExtraColors appExtraColors = (AppExtraColors) o;
                        if (appExtraColors == null) {
                            // With no colors, throwIllegalStateMessage is given a message naming
                            // the class, and the method returns null instead of unit.
                            MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                        // The list fills the width and gets a border of width 1 in the hintElement
                        // color, drawn on a rounded shape.
                        Modifier bordered = BorderKt.a(fullWidth, 1.0f, appExtraColors.hintElement, RoundedCornerShapeKt.b(12.0f, 12.0f, 12));
                        boolean contentChanged = composer.G(lazyPagingItems3) | composer.X(function18);
                        Object content = composer.E();
                        if (contentChanged || content == empty) {
                            // The list content is a LazyPagingItemsContent with tag 4, with 4 of
                            // spacing and 4 of padding on every side.
                            content = new LazyPagingItemsContent(lazyPagingItems3, function18, (byte) 4);
                            composer.u(content);
                        }
                        LazyDslKt.a(bordered, null, contentPadding, spacing, null, null, false, null, (Function1) content, composer, 24960, 490);
                        composer.S();
                    } else {
                        composer.Y(2002021931);
                        composer.S();
                    }
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            }
            case 8: {
                // Profile list body: first decides the extra bottom inset, and second is the list
                // state shared with the top elevation indicator.
                ProfileType profileType = (ProfileType) first;
                LazyListState lazyListState2 = (LazyListState) second;
                LazyPagingItems lazyPagingItems4 = (LazyPagingItems) third;
                Function1 function19 = (Function1) fourth;
                PaddingValues paddingValues4 = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                paddingValues4.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.X(paddingValues4) ? 4 : 2;
                }
                if (composer.t(changed & 1, (changed & 0x13) != 18)) {
                    Modifier modifier = PaddingKt.e(companion, paddingValues4).h1(SizeKt.c);
                    Arrangement.SpacedAligned spacing = Arrangement.g(16.0f);
                    float f;
                    // The extra f is 0 for an Account profile and the navigation bar height for a
                    // User profile. With a 24 bar the bottom padding is 40; any other ProfileType
                    // throws.
                    if (profileType instanceof ProfileType.Account) {
                        composer.Y(2073212319);
                        composer.S();
                        f = 0.0f;
                    } else if (profileType instanceof ProfileType.User) {
                        composer.Y(2073214489);
                        f = WindowInsetsKt.getNavigationBarHeight(composer);
                        composer.S();
                    } else {
                        throw CommonUtils.noWhenBranchError(2073210051, composer);
                    }
                    // Sides get 16 of padding, the top 0 and the bottom 16 plus f.
                    PaddingValuesImpl contentPadding = PaddingKt.b(16.0f, 0.0f, 16.0f, 16.0f + f, 2);
                    boolean contentChanged = composer.G(lazyPagingItems4) | composer.X(function19);
                    Object content = composer.E();
                    if (contentChanged || content == empty) {
                        content = new LazyPagingItemsContent(lazyPagingItems4, function19, (byte) 6);
                        composer.u(content);
                    }
                    LazyDslKt.a(modifier, lazyListState2, contentPadding, spacing, null, null, false, null, (Function1) content, composer, 24576, 488);
                    // Emitted after the list and given the same lazyListState2, so it follows that
                    // list's scroll position.
                    TopScrollElevationKt.ListTopScrollElevation(lazyListState2, null, composer, 0);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 9: {
                // Profile page body with three outcomes, checked in order: the closed-profile
                // banner, the unavailable-user banner, otherwise the pager.
                ProfileUiState profileUiState = (ProfileUiState) first;
                PagerState pagerState = (PagerState) second;
                PersistentSet persistentSet = (PersistentSet) third;
                PagerSwipeRefreshState pagerSwipeRefreshState = (PagerSwipeRefreshState) fourth;
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boxScope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    ProfileType type = profileUiState.getType();
                    // The closed check runs first, so a User profile that is both closed and
                    // unavailable shows the closed message.
                    if (type instanceof ProfileType.User && ((ProfileType.User) type).isClosed) {
                        composer.Y(-1891844702);
                        String message = StringResources_androidKt.b(2132017953, composer);
                        // Both banners use the same icon resource and bottom inset padding; only
                        // the message resource differs.
                        ErrorBannerKt.ErrorBannerMessage(2131231238, 48, 0, composer, ModifierKt.bottomInsetPadding(composer, companion), message);
                        composer.S();
                    } else if (profileUiState instanceof ProfileUiState.Profile.User
                            && ((ProfileUiState.Profile.User) profileUiState).user.isUnavailable) {
                        composer.Y(-1891416127);
                        String message = StringResources_androidKt.b(2132017952, composer);
                        ErrorBannerKt.ErrorBannerMessage(2131231238, 48, 0, composer, ModifierKt.bottomInsetPadding(composer, companion), message);
                        composer.S();
                    } else {
                        composer.Y(-1891017591);
                        FillElement fillMaxSize = SizeKt.c;
                        // The pager fills the available size and builds its pages through
                        // ProfilePagerContent, which is given the set, profile state, refresh
                        // state and pager state.
                        PagerKt.a(0.0f, 48, 16380, null, null, null, null, null, pagerState, composer, ComposableLambdaKt.b(-488777120, new io.zalritec.stashapp.ui.profile.ProfilePagerContent(persistentSet, profileUiState, pagerSwipeRefreshState, pagerState), composer), null, fillMaxSize, null, false);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            case 10: {
                // Search field body: first supplies the query text and loading flag, second the
                // focus requester, third the query change handler and fourth a mutable state given
                // to the positioning callback.
                SearchUsersUiState searchUsersUiState = (SearchUsersUiState) first;
                FocusRequester focusRequester = (FocusRequester) second;
                Function1 function110 = (Function1) third;
                MutableState mutableState = (MutableState) fourth;
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                rowScope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    TextFieldValue searchQuery = searchUsersUiState.searchQuery;
                    boolean isLoading = searchUsersUiState.loading;
                    Modifier focusModifier = FocusRequesterModifierKt.a(focusRequester);
                    // The positioning callback is created only when the fetched value equals
                    // empty, with no change check. It therefore keeps the focusRequester and
                    // mutableState it was first built with.
                    Object onPositioned = composer.E();
                    if (onPositioned == empty) {
                        onPositioned = new FocusCallback(focusRequester, mutableState, (byte) 6);
                        composer.u(onPositioned);
                    }
                    Modifier modifier = OnGloballyPositionedModifierKt.a(focusModifier, (Function1) onPositioned);
                    // The query change wrapper is a SliderChangeLambda with tag 23 and is rebuilt
                    // whenever function110 changes.
                    boolean queryChanged = composer.X(function110);
                    Object onQueryChange = composer.E();
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new SliderChangeLambda(function110, (byte) 23);
                        composer.u(onQueryChange);
                    }
                    SearchUsersFragmentKt.SearchUsersTextField(searchQuery, isLoading, (Function1) onQueryChange, modifier, composer, 0);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                // Status migration body, used for kind 11 and any value outside 0 to 10. It draws
                // a scrolling column with one row per GameStatus, followed by an elevated surface
                // with further content.
                ScrollState scrollState = (ScrollState) first;
                StatusMigrationUiState statusMigrationUiState = (StatusMigrationUiState) second;
                Function1 function111 = (Function1) third;
                MultiTypeModalBottomSheetState multiTypeModalBottomSheetState3 = (MultiTypeModalBottomSheetState) fourth;
                PaddingValues paddingValues5 = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                paddingValues5.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.X(paddingValues5) ? 4 : 2;
                }
                if (composer.t(changed & 1, (changed & 0x13) != 18)) {
                    // Outer column: takes the p0 padding and holds both the scrolling inner column
                    // and the surface.
                    Modifier modifier = PaddingKt.e(companion, paddingValues5);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.b, horizontalAlignment, composer, 0);
                    int hash3 = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap map3 = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(layoutNodeConstructor);
                    } else {
                        composer.s();
                    }
                    // The node setters are kept in locals because the inner column reuses them in
                    // the same order.
                    NodeSetter setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, policy, setMeasurePolicy);
                    NodeSetter setCompositionLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, map3, setCompositionLocals);
                    Integer boxedHash = hash3;
                    NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.i;
                    Updater.c(composer, boxedHash, setCompositeKeyHash);
                    Updater.b(composer);
                    NodeSetter setModifier = ComposeUiNode.Companion.c;
                    Updater.c(composer, materialized, setModifier);
                    // Inner column modifier: full width, sized with factor 1.0 through
                    // ColumnScope.a, scrolled by scrollState, and filled with the theme background
                    // on a rectangle.
                    Modifier scrollModifier = BackgroundKt.b(ScrollKt.c(ColumnScope.a(SizeKt.d(companion, 1.0f), 1.0f), scrollState, 14), MaterialTheme.a(composer).a(), RectangleShapeKt.a);
                    ColumnMeasurePolicy policy2 = ColumnKt.a(Arrangement.g(12.0f), horizontalAlignment, composer, 6);
                    int hash4 = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap map4 = composer.r();
                    Modifier materialized2 = ComposedModifierKt.c(composer, scrollModifier);
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(layoutNodeConstructor);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, policy2, setMeasurePolicy);
                    Updater.c(composer, map4, setCompositionLocals);
                    // MessageBuilder.updateCompositeKeyHash writes hash4 through the same key hash
                    // setter that the outer column used.
                    MessageBuilder.updateCompositeKeyHash(hash4, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, materialized2, setModifier);
                    SpacerKt.a(composer, SizeKt.e(companion, 16.0f));
                    composer.Y(-1062447942);
                    // Every GameStatus entry yields a row. isFrom and isTo compare by identity
                    // with fromStatus and toStatus, so a status equal to both shows both flags.
                    for (GameStatus gameStatus : (AbstractList<GameStatus>) GameStatus.entries) {
                        Modifier itemModifier = PaddingKt.h(companion, 16.0f, 0.0f, 2);
                        boolean isFrom = gameStatus == statusMigrationUiState.fromStatus;
                        boolean isTo = gameStatus == statusMigrationUiState.toStatus;
                        // Both callbacks depend on the handler and the status ordinal.
                        // StatusCallback tag 2 goes to the from-click slot and tag 1 to the
                        // to-click slot.
                        boolean changed2 = composer.X(function111) | composer.e(gameStatus.ordinal());
                        Object onFromClick = composer.E();
                        if (changed2 || onFromClick == empty) {
                            onFromClick = new StatusCallback(function111, gameStatus, (byte) 2);
                            composer.u(onFromClick);
                        }
                        Function0 function01 = (Function0) onFromClick;
                        boolean changed3 = composer.X(function111) | composer.e(gameStatus.ordinal());
                        Object onToClick = composer.E();
                        if (changed3 || onToClick == empty) {
                            onToClick = new StatusCallback(function111, gameStatus, (byte) 1);
                            composer.u(onToClick);
                        }
                        StatusMigrationFragmentKt.StatusMigrationRow(gameStatus, isFrom, isTo, function01, (Function0) onToClick, itemModifier, composer, 196608);
                    }
                    // Ends the loop group; a 16-high spacer follows before the inner column is
                    // closed.
                    composer.S();
                    SpacerKt.a(composer, SizeKt.e(companion, 16.0f));
                    // Closes the inner column, so the surface below is placed in the outer column
                    // after it.
                    composer.w();
                    MaterialTheme.a(composer);
                    Object o2 = composer.o(ExtraColorsKt.LocalExtraColors);
                    if (!(o2 instanceof AppExtraColors)) {
                        o2 = null;
                    }
                    AppExtraColors appExtraColors2 = (AppExtraColors) o2;
                    if (appExtraColors2 != null) {
                        long elevated = appExtraColors2.elevated;
                        // The surface uses the elevated color, elevation 8 and a ComposeLambda
                        // built from the migration state, the handler and the bottom sheet state.
                        SurfaceKt.a(null, RoundedCornerShapeKt.b(16.0f, 16.0f, 12), elevated, 0L, null, 8.0f, ComposableLambdaKt.b(-1838182985, new ComposeLambda(statusMigrationUiState, function111, multiTypeModalBottomSheetState3), composer), composer, 1769472, 25);
                        // Closes the outer column, but only on the path where colors were found.
                        composer.w();
                    } else {
                        // Without AppExtraColors, throwIllegalStateMessage is called and the
                        // returned value becomes null.
                        MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.m("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
        }
    }
}
