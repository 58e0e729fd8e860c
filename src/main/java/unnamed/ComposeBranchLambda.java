/*
 * Bundles twenty composable bodies into one Function2 class. A constructor stores a kind byte and
 * up to five captured values in the fields first to fifth. invoke(composer, changed) switches on
 * kind, casts those fields back and runs one body. Some bodies pass the captured values straight
 * to a screen or component function. Others first check the changed flags, keep callbacks in the
 * composer's slots, or build a layout node and call nested lambdas. Constructors store their
 * arguments in different slot orders, so each value must sit in the slot its kind's case reads.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import androidx.navigation3.runtime.NavBackStack;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.EventListType;
import io.zalritec.stashapp.domain.model.SearchListType;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.domain.model.review.ReviewListType;
import io.zalritec.stashapp.domain.model.user.Account;
import io.zalritec.stashapp.domain.model.user.FollowUserListType;
import io.zalritec.stashapp.ui.base.auth.AuthViewModel;
import io.zalritec.stashapp.ui.compose.components.AppBarKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.feed.users.follow.FollowUsersFragmentKt;
import io.zalritec.stashapp.ui.game.detail.components.MediaBlockKt;
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState;
import io.zalritec.stashapp.ui.home.HomeFragmentKt;
import io.zalritec.stashapp.ui.leaderboard.LeaderboardFragmentKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowScreenKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.OnboardingStep;
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationUiState;
import io.zalritec.stashapp.ui.review.list.ReviewsFragmentKt;
import io.zalritec.stashapp.ui.review.list.ReviewsViewModel;
import io.zalritec.stashapp.ui.review.list.components.LastReviewCardKt;
import io.zalritec.stashapp.ui.search.SearchFragmentKt;
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.coroutines.CoroutineScope;

// One composable lambda class shared by many call sites; "kind" selects which body runs.
public final class ComposeBranchLambda implements Function2 {

    /**
     * Fixed at construction. Values 0 to 19 reach their own case; any other value, including the
     * 20 set by the Transition constructor, runs the default case.
     */
    public final byte kind;

    /**
     * The type held in each slot depends on kind, and the case casts it back. A value of the wrong
     * type therefore fails with ClassCastException only when invoke runs, not when the object is
     * built. first holds the Modifier in cases 0, 1, 3, 4, 6, 9 to 13, 15, 16, 18 and 19.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Kind 20 has no case of its own, so invoke sends it to the default branch. That branch hands
     * transition, animationState, initialValue, targetValue and spec to TransitionKt.a.
     * initialValue and targetValue stay typed as Object and are never cast.
     */
    public ComposeBranchLambda(Transition transition, Transition.TransitionAnimationState animationState,
            Object initialValue, Object targetValue, FiniteAnimationSpec spec, int changed) {
        this.kind = 20;
        this.first = transition;
        this.second = animationState;
        this.third = initialValue;
        this.fourth = targetValue;
        this.fifth = spec;
    }

    /**
     * Always returns Unit. composerArg must be a Composer in every case. changedArg is unboxed to
     * int only in cases 0, 2, 5, 7, 8, 12, 14, 15, 17 and 19, so the forwarding cases accept any
     * second argument, null included.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compared by reference with the object fetched by composer.E(). A match, or a true input
        // check, makes the branch build a new callback and pass it to composer.u; otherwise the
        // fetched object is reused as is.
        Object empty = Composer.Companion.a;
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
                AccountSettingsUiState.Data data = (AccountSettingsUiState.Data) third;
                Function1 onAction = (Function1) fourth;
                MultiTypeModalBottomSheetState sheetState = (MultiTypeModalBottomSheetState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Flag gate shared by the checking cases: composer.t gets the low bit of changed
                // and whether the low two bits differ from 2. For changed = 2 the second argument
                // is false, since 2 & 3 == 2; for 0, 1 or 3 it is true. When t returns false, the
                // branch only calls composer.O().
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // The top-bar and body lambdas capture the same data and onAction objects, so
                    // both sides of the scaffold share one UI state and one action callback. Only
                    // the body receives sheetState, and modifier goes to ScaffoldKt.a directly.
                    ScaffoldKt.a(modifier, null,
                            ComposableLambdaKt.b(-938712530, new TopBarLambda(dispatcher, data, onAction, (byte) 1), composer),
                            null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            ComposableLambdaKt.b(1468734293, new ScaffoldBodyLambda(data, onAction, sheetState, (byte) 0), composer),
                            composer, 384, 131066);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 1: {
                String text = (String) second;
                Function0 onClick = (Function0) third;
                Modifier modifier = (Modifier) first;
                ButtonColors buttonColors = (ButtonColors) fourth;
                PaddingValuesImpl paddingValues = (PaddingValuesImpl) fifth;
                Composer composer = (Composer) composerArg;
                // Passes the captured values straight through. Like every forwarding case, it
                // ignores changedArg and passes a flag value derived from a fixed constant.
                ButtonKt.AppButton(text, onClick, modifier, buttonColors, paddingValues, composer, RecomposeScopeImplKt.a(385));
                return unit;
            }
            case 2: {
                NavBackStackEntry entry = (NavBackStackEntry) first;
                DialogNavigator navigator = (DialogNavigator) second;
                SaveableStateHolder stateHolder = (SaveableStateHolder) third;
                SnapshotStateList dialogEntries = (SnapshotStateList) fourth;
                DialogNavigator.Destination destination = (DialogNavigator.Destination) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // Uses the non-short-circuit | operator, so composer.G runs for both entry and
                    // navigator on every pass, even when the first call already returns true.
                    boolean inputsChanged = composer.G(entry) | composer.G(navigator);
                    Object effect = composer.E();
                    // The effect callback captures dialogEntries, entry and navigator. It is
                    // rebuilt only when either G check reports true or the fetched slot equals
                    // empty.
                    if (inputsChanged || effect == empty) {
                        effect = new DisposableEffectLambda(dialogEntries, entry, navigator, (byte) 12);
                        composer.u(effect);
                    }
                    // Handed to EffectsKt.c together with entry before
                    // NavBackStackEntryProviderKt.a is called, so the effect call always precedes
                    // the destination content in each pass.
                    EffectsKt.c(entry, (Function1) effect, composer);
                    // The content lambda captures destination and entry, and is passed with the
                    // same entry and stateHolder, so the content and its state holder refer to one
                    // back-stack entry.
                    NavBackStackEntryProviderKt.a(entry, stateHolder,
                            ComposableLambdaKt.b(-497631156, new DestinationContentLambda(destination, entry, (byte) 18), composer),
                            composer, 384);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 3: {
                // The slots do not follow the constructor's parameter order: review is in second,
                // the modal sheet state in third, onAction in fourth and the multi-type sheet
                // state in fifth. The call re-sorts them into EditGameReviewScreen's parameter
                // order.
                CreateReviewUiState.EditReview review = (CreateReviewUiState.EditReview) second;
                MultiTypeModalBottomSheetState multiSheetState = (MultiTypeModalBottomSheetState) fifth;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) third;
                Function1 onAction = (Function1) fourth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                EditGameReviewScreenKt.EditGameReviewScreen(review, multiSheetState, sheetState, onAction, modifier, composer,
                        RecomposeScopeImplKt.a(513));
                return unit;
            }
            case 4: {
                // Slot layout matches the constructor that takes content, extra and two Function
                // values. Here third is the add callback, and fourth and fifth are the item click
                // and remove callbacks.
                ImmutableList items = (ImmutableList) second;
                Function0 onAdd = (Function0) third;
                Function1 onItemClick = (Function1) fourth;
                Function1 onItemRemove = (Function1) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                EditGameReviewScreenKt.EditReviewItems(items, onAdd, onItemClick, onItemRemove, modifier, composer,
                        RecomposeScopeImplKt.a(24577));
                return unit;
            }
            case 5: {
                State elevationState = (State) first;
                ImmutableList items = (ImmutableList) third;
                EventListType listType = (EventListType) fifth;
                Function1 onAction = (Function1) fourth;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // The elevation State is read each time this gated body runs, not when the
                    // lambda is built, so the surface gets the value current at that pass.
                    float elevation = ((Dp) elevationState.getValue()).a;
                    // The elevation goes to SurfaceKt.a as its own argument, while items,
                    // listType, onAction and dispatcher go only to the inner surface content
                    // lambda.
                    SurfaceKt.a(null, null, MaterialTheme.a(composer).a(), 0L, null, elevation,
                            ComposableLambdaKt.b(-1213695905, new SurfaceContentLambda(items, listType, onAction, dispatcher, (byte) 6),
                                    composer), composer, 1572864, 27);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 6: {
                // Slots cross over here: the call passes fourth before third. The Function1 in
                // fourth becomes FollowUsersScreen's second argument and the one in third its
                // third argument. This is the order the Function1-first constructor produces.
                FollowUserListType listType = (FollowUserListType) second;
                Function1 firstAction = (Function1) fourth;
                Function1 secondAction = (Function1) third;
                Function1 thirdAction = (Function1) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                FollowUsersFragmentKt.FollowUsersScreen(listType, firstAction, secondAction, thirdAction, modifier, composer,
                        RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 7: {
                PagerState pagerState = (PagerState) first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
                Function1 onAction = (Function1) fourth;
                List tabs = (List) third;
                CoroutineScope scope = (CoroutineScope) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // SizeKt.d receives 1.0F. The result passes through ComposedModifierKt.c
                    // before it is handed to Updater.c together with ComposeUiNode.Companion.c.
                    Modifier fillWidth = SizeKt.d(Modifier.Companion.a, 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
                    // For example, 0x1_0000_0002L gives 1 ^ 2 = 3, so different longs can share
                    // one key hash.
                    int keyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, fillWidth);
                    ComposeUiNode.kp.getClass();
                    // If composer.l() returns null, ComposablesKt.a() is called and then throw
                    // null raises a NullPointerException. The steps below therefore only run with
                    // a non-null result.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // The order from composer.K() to composer.w() is fixed. composer.h() picks
                    // between composer.N(LayoutNode.U) and composer.s(). Then the Updater calls
                    // run, and only then are the app bar and tab row emitted. Case 15 uses the
                    // same call sequence with a box policy.
                    composer.K();
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    // Each Updater.c call pairs one value with its own ComposeUiNode.Companion
                    // member, in this order: measure policy, local map, key hash, then the
                    // materialized modifier. Updater.b runs between the hash and the modifier in
                    // both node-building cases.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    // The app bar has an empty title and uses window-inset padding. The back icon
                    // lambda gets the dispatcher and the action lambda gets onAction, so back
                    // presses and bar actions are routed to different captured objects.
                    AppBarKt.AppBar("",
                            ModifierKt.appBarModifier(WindowInsetsPadding_androidKt.a(Modifier.Companion.a, WindowInsetsPadding_androidKt.b)),
                            null, 0L, null, null, 0L, 0.0F,
                            ComposableLambdaKt.b(-721242199, new BackNavigationIconLambda(dispatcher, (byte) 9), composer),
                            ComposableLambdaKt.b(-556018862, new AppBarActionLambda(onAction, (byte) 3), composer), composer,
                            905969670, 252);
                    long backgroundColor = MaterialTheme.a(composer).a();
                    // pagerState.k() is the first argument to TabRowKt.b. The tabs lambda captures
                    // the same pagerState along with tabs and scope, so the row and its tabs share
                    // one pager instance.
                    TabRowKt.b(pagerState.k(), null, backgroundColor, 0L, null, null,
                            ComposableLambdaKt.b(1771228218, new TabsLambda(tabs, pagerState, scope, (byte) 1), composer),
                            composer, 1572864, 58);
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            }
            case 8: {
                GameListType listType = (GameListType) first;
                State elevationState = (State) third;
                String subtitle = (String) fourth;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
                Function0 onAction = (Function0) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // The title comes from the resource id returned by listType.getTitleRes().
                    // subtitle is used exactly as the constructor stored it.
                    String title = StringResources_androidKt.b(listType.getTitleRes(), composer);
                    float elevation = ((Dp) elevationState.getValue()).a;
                    // Padding here comes from ModifierKt.statusBarPadding(composer); case 17 uses
                    // WindowInsetsPadding_androidKt instead. The actions lambda captures listType
                    // and the Function0 held in fifth.
                    AppBarKt.AppBar(title, ModifierKt.appBarModifier(ModifierKt.statusBarPadding(composer)), null, 0L, subtitle, null, 0L,
                            elevation,
                            ComposableLambdaKt.b(782477737, new BackNavigationIconLambda(dispatcher, (byte) 10), composer),
                            ComposableLambdaKt.b(-52791712, new ListActionsLambda(listType, onAction, (byte) 1), composer),
                            composer, 905969664, 108);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 9: {
                // Same crossing as case 6: fourth is passed ahead of third to HomeListBlock,
                // matching the Function1-first constructor.
                ImmutableList items = (ImmutableList) second;
                Function1 firstAction = (Function1) fourth;
                Function1 secondAction = (Function1) third;
                Function1 thirdAction = (Function1) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                HomeFragmentKt.HomeListBlock(items, firstAction, secondAction, thirdAction, modifier, composer,
                        RecomposeScopeImplKt.a(24577));
                return unit;
            }
            case 10: {
                // All three callbacks are Function0 and are passed to LastReviewCard in slot
                // order: third, fourth, fifth.
                ReviewData review = (ReviewData) second;
                Function0 firstAction = (Function0) third;
                Function0 secondAction = (Function0) fourth;
                Function0 thirdAction = (Function0) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                LastReviewCardKt.LastReviewCard(review, firstAction, secondAction, thirdAction, modifier, composer,
                        RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 11: {
                // Unlike case 12, this case receives a plain Account and two callbacks that are
                // already built, so nothing is kept in composer slots. The account is passed as
                // stored, without a null check.
                Account account = (Account) second;
                LazyPagingItems pagingItems = (LazyPagingItems) third;
                Function1 onItemAction = (Function1) fourth;
                Function0 onAction = (Function0) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                LeaderboardFragmentKt.LeaderboardContent(account, pagingItems, onItemAction, onAction, modifier, composer,
                        RecomposeScopeImplKt.a(65));
                return unit;
            }
            case 12: {
                State accountState = (MutableState) second;
                LazyPagingItems pagingItems = (LazyPagingItems) third;
                MutableState targetState = (MutableState) fourth;
                MultiTypeModalBottomSheetState sheetState = (MultiTypeModalBottomSheetState) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // accountState is read on each gated pass. A null account leaves only a
                    // composer.Y and composer.S pair with nothing between them, so no leaderboard
                    // content is emitted until the state holds an account.
                    Account account = (Account) accountState.getValue();
                    if (account == null) {
                        composer.Y(-1964171330);
                        composer.S();
                    } else {
                        // Both paths of the null check start with a distinct value passed to
                        // composer.Y and end with composer.S(), so the calls stay paired whichever
                        // path runs.
                        composer.Y(-1964171329);
                        boolean stateChanged = composer.X(targetState);
                        Object rememberedSetter = composer.E();
                        // The item callback captures targetState. It is rebuilt only when
                        // composer.X(targetState) is true or the fetched slot equals empty;
                        // otherwise the stored instance is reused.
                        if (stateChanged || rememberedSetter == empty) {
                            rememberedSetter = new StateUpdateLambda(targetState, (byte) 27);
                            composer.u(rememberedSetter);
                        }
                        Function1 onItemAction = (Function1) rememberedSetter;
                        boolean sheetChanged = composer.X(sheetState);
                        Object rememberedSheetAction = composer.E();
                        // Same rule for the sheet callback, with sheetState as its only input
                        // check. It becomes LeaderboardContent's Function0 argument.
                        if (sheetChanged || rememberedSheetAction == empty) {
                            rememberedSheetAction = new SheetLambda(sheetState, (byte) 7);
                            composer.u(rememberedSheetAction);
                        }
                        LeaderboardFragmentKt.LeaderboardContent(account, pagingItems, onItemAction, (Function0) rememberedSheetAction,
                                modifier, composer, 64);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            case 13: {
                ImmutableList mediaItems = (ImmutableList) second;
                ImmutableList otherMediaItems = (ImmutableList) third;
                Function1 firstAction = (Function1) fourth;
                Function1 secondAction = (Function1) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                // Two media lists and two Function1 callbacks are forwarded in slot order. There
                // is no flag gate, so changedArg is never read here.
                MediaBlockKt.MediaBlock(mediaItems, otherMediaItems, firstAction, secondAction, modifier, composer,
                        RecomposeScopeImplKt.a(24577));
                return unit;
            }
            case 14: {
                State stepState = (State) first;
                NavBackStack backStack = (NavBackStack) second;
                Function0 onExit = (Function0) third;
                OnboardingFlowViewModel viewModel = (OnboardingFlowViewModel) fourth;
                Function0 onFinish = (Function0) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    OnboardingStep step = (OnboardingStep) stepState.getValue();
                    // A null step leaves the header out entirely. The branch still makes its
                    // composer.Y and composer.S pair.
                    if (step == null) {
                        composer.Y(-352683611);
                        composer.S();
                    } else {
                        composer.Y(-352683610);
                        Modifier modifier = WindowInsetsPadding_androidKt.a(Modifier.Companion.a, WindowInsetsPadding_androidKt.b);
                        // The step number is one-based: the first constant, ordinal 0, shows as
                        // step 1.
                        int stepNumber = step.ordinal() + 1;
                        OnboardingStep.Companion.getClass();
                        int stepCount = OnboardingStep.stepCount;
                        // The int is cast to float before dividing. With ordinal 2 and stepCount
                        // 5, progress is 3f / 5 = 0.6 rather than integer 0. A stepCount of 0
                        // would give Infinity instead of throwing.
                        float progress = (float) (step.ordinal() + 1) / stepCount;
                        // The back callback depends on backStack, checked by composer.G, and
                        // onExit, checked by composer.X. The | operator makes both checks run on
                        // every pass.
                        boolean backChanged = composer.G(backStack) | composer.X(onExit);
                        Object rememberedBack = composer.E();
                        if (backChanged || rememberedBack == empty) {
                            rememberedBack = new BackStackLambda(backStack, onExit, (byte) 1);
                            composer.u(rememberedBack);
                        }
                        Function0 onBack = (Function0) rememberedBack;
                        // The next callback depends on three inputs. It captures the stepState
                        // object itself rather than the step value read above, so it reads the
                        // state when it is called.
                        boolean nextChanged = composer.X(stepState) | composer.G(viewModel) | composer.X(onFinish);
                        Object rememberedNext = composer.E();
                        if (nextChanged || rememberedNext == empty) {
                            rememberedNext = new StepCompletionLambda(onFinish, stepState, viewModel, (byte) 16);
                            composer.u(rememberedNext);
                        }
                        // The step numbers and both kept callbacks go to OnboardingProgressHeader,
                        // with a modifier padded by WindowInsetsPadding_androidKt.b.
                        OnboardingFlowScreenKt.OnboardingProgressHeader(stepNumber, stepCount, progress, onBack, (Function0) rememberedNext,
                                modifier, composer, 0, 0);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            case 15: {
                Modifier modifier = (Modifier) first;
                MutableState positionState = (MutableState) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                BasicTextContextMenuProvider menuProvider = (BasicTextContextMenuProvider) fourth;
                Function0 onDismiss = (Function0) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // This callback has no input check. It is built only when the fetched slot
                    // equals empty, so later passes reuse the first instance and the positionState
                    // it captured.
                    Object positionCallback = composer.E();
                    if (positionCallback == empty) {
                        positionCallback = new PositionLambda(positionState, (byte) 1);
                        composer.u(positionCallback);
                    }
                    // The modifier that carries the position callback is the one materialized for
                    // the box node below.
                    Modifier positioned = OnGloballyPositionedModifierKt.a(modifier, (Function1) positionCallback);
                    // BoxKt.c receives Alignment.Companion.a and true. The node that follows is
                    // built with the same call sequence as in case 7.
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, true);
                    int keyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, positioned);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(LayoutNode.U);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.i);
                    Updater.b(composer);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                    // content is invoked with 0 as its changed flags before menuProvider.b runs,
                    // so the menu call comes after the content inside the box.
                    content.invoke(composer, Integer.valueOf(0));
                    menuProvider.b(onDismiss, composer, 6);
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            }
            case 16: {
                String userId = (String) second;
                ReviewListType listType = (ReviewListType) third;
                ReviewsViewModel reviewsViewModel = (ReviewsViewModel) fourth;
                Modifier modifier = (Modifier) first;
                AuthViewModel authViewModel = (AuthViewModel) fifth;
                Composer composer = (Composer) composerArg;
                // modifier is passed fourth and authViewModel last, which matches the slots filled
                // by the kind 16 constructor.
                ReviewsFragmentKt.ReviewsScreen(userId, listType, reviewsViewModel, modifier, authViewModel, composer,
                        RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 17: {
                ReviewListType listType = (ReviewListType) first;
                State elevationState = (State) third;
                String subtitle = (String) fourth;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
                MultiTypeModalBottomSheetState sheetState = (MultiTypeModalBottomSheetState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // Same shape as case 8 and built by the same constructor, but with three
                    // differences. The title comes from the titleRes field, the padding from
                    // window insets, and fifth holds a MultiTypeModalBottomSheetState for the
                    // actions lambda instead of a Function0.
                    String title = StringResources_androidKt.b(listType.titleRes, composer);
                    float elevation = ((Dp) elevationState.getValue()).a;
                    AppBarKt.AppBar(title,
                            ModifierKt.appBarModifier(WindowInsetsPadding_androidKt.a(Modifier.Companion.a, WindowInsetsPadding_androidKt.b)),
                            null, 0L, subtitle, null, 0L, elevation,
                            ComposableLambdaKt.b(-706633042, new BackNavigationIconLambda(dispatcher, (byte) 27), composer),
                            ComposableLambdaKt.b(-253509339, new ReviewActionsLambda(listType, sheetState, (byte) 26), composer),
                            composer, 905969664, 108);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 18: {
                PersistentList results = (PersistentList) second;
                Function1 onItemClick = (Function1) fourth;
                Function0 onAction = (Function0) third;
                SearchListType listType = (SearchListType) fifth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                // Slot layout comes from the Function1-first constructor: fourth holds the item
                // click handler and third the Function0. SearchResultsList takes them in that
                // crossed order.
                SearchFragmentKt.SearchResultsList(results, onItemClick, onAction, listType, modifier, composer,
                        RecomposeScopeImplKt.a(24577));
                return unit;
            }
            case 19: {
                Modifier modifier = (Modifier) first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
                StatusMigrationUiState uiState = (StatusMigrationUiState) third;
                Function1 onAction = (Function1) fourth;
                MultiTypeModalBottomSheetState sheetState = (MultiTypeModalBottomSheetState) fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // One ScrollState from ScrollKt.a(composer) is given to both the top bar and
                    // body lambdas, so the bar and the scrolling body share one instance.
                    ScrollState scrollState = ScrollKt.a(composer);
                    // The scaffold modifier is derived from the captured modifier by
                    // ModifierKt.screenModifier. The body lambda also receives uiState, onAction
                    // and sheetState.
                    ScaffoldKt.a(ModifierKt.screenModifier(composer, modifier), null,
                            ComposableLambdaKt.b(1528051340, new ScrollTopBarLambda(scrollState, dispatcher, (byte) 16), composer),
                            null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            ComposableLambdaKt.b(-768466683,
                                    new ScrollBodyLambda(scrollState, uiState, onAction, sheetState, (byte) 11), composer),
                            composer, 384, 131066);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                // Reached for kind 20 and for any value outside 0 to 19. The casts assume the
                // Transition constructor was used; any other objects stored with such a kind fail
                // here with ClassCastException.
                Transition transition = (Transition) first;
                Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) second;
                FiniteAnimationSpec spec = (FiniteAnimationSpec) fifth;
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.a(1);
                // third and fourth are read through this and passed uncast as the initial and
                // target values.
                TransitionKt.a(transition, animationState, this.third, this.fourth, spec, composer, updatedFlags);
                return unit;
            }
        }
    }

    /**
     * onAction goes to fourth and tabs to third, the reverse of the parameter order, because that
     * is where case 7 reads them.
     */
    public ComposeBranchLambda(PagerState pagerState, OnBackPressedDispatcher dispatcher, Function1 onAction, List tabs,
            CoroutineScope scope) {
        this.kind = 7;
        this.first = pagerState;
        this.second = dispatcher;
        this.fourth = onAction;
        this.third = tabs;
        this.fifth = scope;
    }

    /**
     * modifier is the last parameter but is stored in first, which is where case 12 reads it.
     */
    public ComposeBranchLambda(MutableState accountState, LazyPagingItems pagingItems, MutableState targetState,
            MultiTypeModalBottomSheetState sheetState, Modifier modifier) {
        this.kind = 12;
        this.second = accountState;
        this.third = pagingItems;
        this.fourth = targetState;
        this.fifth = sheetState;
        this.first = modifier;
    }

    /**
     * Fields are filled out of parameter order (dispatcher in second, items in third, onAction in
     * fourth, listType in fifth) to match the reads in case 5.
     */
    public ComposeBranchLambda(State elevationState, ImmutableList items, EventListType listType, Function1 onAction,
            OnBackPressedDispatcher dispatcher) {
        this.kind = 5;
        this.first = elevationState;
        this.third = items;
        this.fifth = listType;
        this.fourth = onAction;
        this.second = dispatcher;
    }

    /**
     * Stores review in second, the modal sheet state in third and the multi-type sheet state in
     * fifth, as case 3 reads them.
     */
    public ComposeBranchLambda(CreateReviewUiState.EditReview review, MultiTypeModalBottomSheetState multiSheetState,
            ModalBottomSheetState sheetState, Function1 onAction, Modifier modifier, int changed) {
        this.kind = 3;
        this.second = review;
        this.fifth = multiSheetState;
        this.third = sheetState;
        this.fourth = onAction;
        this.first = modifier;
    }

    /**
     * Shared by cases 8 and 17. The kind argument decides whether listType is read as a
     * GameListType or a ReviewListType, and fifth as a Function0 or a
     * MultiTypeModalBottomSheetState. Nothing checks this pairing at construction.
     */
    public ComposeBranchLambda(Object listType, State elevationState, String subtitle, OnBackPressedDispatcher dispatcher,
            Object extra, byte kind) {
        this.kind = kind;
        this.first = listType;
        this.third = elevationState;
        this.fourth = subtitle;
        this.second = dispatcher;
        this.fifth = extra;
    }

    /**
     * Stores the slots exactly as given. Cases 0, 2, 14, 15 and 19 read all five slots in plain
     * first-to-fifth order, so values for those kinds can be passed in that order.
     */
    public ComposeBranchLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Puts modifier in first and the rest in second to fifth, matching the reads in cases 4, 10,
     * 11 and 13. In those cases third holds a list, paging items or a Function0, and fourth and
     * fifth hold callbacks.
     */
    public ComposeBranchLambda(Object content, Object extra, Function primaryAction, Function secondaryAction,
            Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.second = content;
        this.third = extra;
        this.fourth = primaryAction;
        this.fifth = secondaryAction;
        this.first = modifier;
    }

    /**
     * primaryAction lands in fourth and secondaryAction in third. This matches cases 6, 9 and 18,
     * which pass fourth ahead of third.
     */
    public ComposeBranchLambda(Object content, Function1 primaryAction, Function secondaryAction, Object extra,
            Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.second = content;
        this.fourth = primaryAction;
        this.third = secondaryAction;
        this.fifth = extra;
        this.first = modifier;
    }

    public ComposeBranchLambda(String userId, ReviewListType listType, ReviewsViewModel reviewsViewModel, Modifier modifier,
            AuthViewModel authViewModel, int changed) {
        // Places modifier in first and the two view models in fourth and fifth, as case 16 reads
        // them.
        this.kind = 16;
        this.second = userId;
        this.third = listType;
        this.fourth = reviewsViewModel;
        this.first = modifier;
        this.fifth = authViewModel;
    }

    public ComposeBranchLambda(String text, Function0 onClick, Modifier modifier, ButtonColors buttonColors,
            PaddingValuesImpl paddingValues, int changed) {
        // modifier goes to first and text to second, the slots case 1 reads before calling
        // AppButton.
        this.kind = 1;
        this.second = text;
        this.third = onClick;
        this.first = modifier;
        this.fourth = buttonColors;
        this.fifth = paddingValues;
    }
}
