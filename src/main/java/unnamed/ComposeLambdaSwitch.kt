/*
 * Routes one composable-lambda call to one of 25 bodies chosen by caseIndex, reading its inputs
 * from four untyped slots. The secondary constructors place their arguments into those slots in
 * the order the matching case reads them back. Three of them fix caseIndex: 14, 7 and 13. Most
 * cases forward the slots straight to a screen or component, with a fixed changed value in place
 * of the incoming one. Cases 0, 2, 5, 6, 7, 17 and 19 build their content inline, either opening
 * layout nodes on the composer, reusing stored callbacks until their captured inputs change, or
 * building provided values. A slot whose type does not match the chosen case fails with
 * ClassCastException at the first cast.
 */
package unnamed

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.DividerKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import coil3.compose.SingletonAsyncImageKt
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.EventListType
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.user.FollowUserType
import io.zalritec.stashapp.domain.model.user.ProfileData
import io.zalritec.stashapp.ui.base.auth.AuthViewModel
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.PagerTabRow
import io.zalritec.stashapp.ui.compose.components.filter.PlatformsBlock
import io.zalritec.stashapp.ui.compose.extension.applyDrawModifier
import io.zalritec.stashapp.ui.compose.extension.topInsetPadding
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailScreen
import io.zalritec.stashapp.ui.feed.users.components.UnfollowConfirmationBottomSheet
import io.zalritec.stashapp.ui.feed.users.follow.UsersContent
import io.zalritec.stashapp.ui.feed.users.follow.UsersScreen
import io.zalritec.stashapp.ui.feed.users.follow.UserFollowViewModel
import io.zalritec.stashapp.ui.game.detail.ReviewSection
import io.zalritec.stashapp.ui.game.list.`ComposableSingletons$ProfileGameListFragmentKt`
import io.zalritec.stashapp.ui.game.list.PagerScrollCallback
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewSheet
import io.zalritec.stashapp.ui.game.review.components.EditGamesReviewSheet
import io.zalritec.stashapp.ui.home.HomeBlocksSection
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureContent
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowScreen
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel
import io.zalritec.stashapp.ui.onboarding.v4.start.OnboardingStart
import io.zalritec.stashapp.ui.onboarding.v4.start.StartViewModel
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialog
import io.zalritec.stashapp.ui.review.detail.ReviewDetailViewModel
import io.zalritec.stashapp.ui.settings.ProfileScaffold
import io.zalritec.stashapp.ui.share.ShareActionSelector
import io.zalritec.stashapp.ui.share.ShareImageScreen
import io.zalritec.stashapp.ui.share.ShareImageViewModel
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareImageType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty0

// Composable lambda body shared by several screens; caseIndex selects which body runs
// and how the four slots are read.
class ComposeLambdaSwitch(
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: Any?,
    private val caseIndex: Byte,
) : Function2<Composer, Int, Unit?> {

    /**
     * Fixes caseIndex to 14 and stores content in slot3 and shapes in slot4, which is the order
     * case 14 reads them before passing colors, typography, shapes and content on. The changed
     * argument is not kept, because case 14 passes its own fixed value instead.
     */
    constructor(
        colors: Colors,
        typography: Typography,
        shapes: Shapes,
        content: ComposableLambdaImpl,
        changed: Int,
    ) : this(colors, typography, content, shapes, 14)

    /**
     * Fixes caseIndex to 7, with content in slot3 and the provided values in slot4. Either extra
     * argument may be null, and case 7 then adds no entry for it.
     */
    constructor(
        extraColors: AppExtraColors?,
        extraTypography: AppExtraTypography?,
        values: Array<ProvidedValue<*>>,
        content: ComposableLambdaImpl,
    ) : this(extraColors, extraTypography, content, values, 7)

    /**
     * Moves modifier to the front. For (collection, type, modifier, authViewModel, changed, 1) the
     * slots become modifier, collection, type, authViewModel, which is how case 1 hands them to
     * CCDetailScreen. The result has the same slot layout as the next constructor, except that the
     * fourth value must be a ViewModel here.
     */
    constructor(
        first: Any?,
        second: Any?,
        modifier: Modifier,
        viewModel: ViewModel,
        changed: Int,
        caseIndex: Byte,
    ) : this(modifier, first, second, viewModel, caseIndex)

    /**
     * Puts modifier in slot1 and the other three arguments in slots 2 to 4 in order. For example,
     * caseIndex 3 then reads slot2 as the ImmutableSet, slot3 as the callback, slot4 as the sheet
     * state and slot1 as the Modifier.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        modifier: Modifier,
        changed: Int,
        caseIndex: Byte,
    ) : this(modifier, first, second, third, caseIndex)

    /**
     * Fixes caseIndex to 13 and moves modifier ahead of property. Case 13 therefore reads slot2 as
     * the KProperty0 and slot1 as the Modifier when it calls LazyLayoutKt.a.
     */
    constructor(
        property: KProperty0<*>,
        modifier: Modifier,
        prefetchState: LazyLayoutPrefetchState,
        measurePolicy: LazyLayoutMeasurePolicy,
        changed: Int,
    ) : this(modifier, property, prefetchState, measurePolicy, 13)

    /**
     * Casts the slots for the selected case and composes that case with the given composer and
     * changed value. It returns Unit on every path except case 19 when no AppExtraColors is
     * provided, where it returns null after the error call. Values of caseIndex outside 0 to 23,
     * such as 24 or -1, fall to the final branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Unit? {
        // These values are fetched once before the when, so the inline cases share the same
        // references. emptyValue is compared by identity with the result of composer.E() to decide
        // whether a new callback or value must be built and passed to composer.u.
        val emptyValue = Composer.Companion.a
        val horizontalAlignment = Alignment.Companion.m
        val verticalArrangement = Arrangement.b
        val windowInsets = WindowInsetsPadding_androidKt.b
        val setModifier = ComposeUiNode.Companion.c
        val setCompositeKeyHash = ComposeUiNode.Companion.i
        val setCompositionLocalMap = ComposeUiNode.Companion.e
        val setMeasurePolicy = ComposeUiNode.Companion.f
        val nodeFactory = LayoutNode.U
        // Only caseIndex is switched on, and the slots are cast inside each branch. A slot holding
        // the wrong type therefore throws ClassCastException in that branch, before any of its
        // composable calls run.
        when (caseIndex.toInt()) {
            0 -> {
                // Case 0 wraps content in a box and wires two callbacks that both capture
                // showTitle. One goes to OnGloballyPositionedModifierKt.a, and the other goes to
                // focusMgr.b after content.
                val mat = slot1 as Modifier
                val showTitle = slot2 as MutableState<*>
                val content = slot3 as ComposableLambdaImpl
                val focusMgr = slot4 as BasicTextContextMenuProvider
                // The second argument is true unless the low two bits of changed are exactly 2:
                // changed = 2 gives false, while 0, 1 and 3 give true. The same test guards every
                // inline case, and its else branch calls composer.O() in place of the body.
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // StateLambda(showTitle, 1) is built only when composer.E() returns
                    // emptyValue, and no input is checked. On any other path the returned object
                    // is used as it is, so it must be a Function1 or the cast below throws.
                    var positionedCallback = composer.E()
                    if (positionedCallback === emptyValue) {
                        positionedCallback = StateLambda(showTitle, 1)
                        composer.u(positionedCallback)
                    }
                    val boxModifier = OnGloballyPositionedModifierKt.a(mat, positionedCallback as Function1<Any?, Unit>)
                    val policy = BoxKt.c(Alignment.Companion.a, true)
                    val hashCode = composer.p().hashCode()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.c(composer, boxModifier)
                    // When composer.l() is null, ComposablesKt.a() runs and a NullPointerException
                    // is thrown before any node work. The steps below therefore run only with a
                    // non-null result.
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    // composer.K() is matched by the composer.w() after the dismiss callback.
                    // composer.h() chooses between N(nodeFactory) and s(). After that, both paths
                    // apply the measure policy, composition local map, key hash, Updater.b and the
                    // modifier in this order.
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setCompositionLocalMap)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    // content runs with changed 0 after the node's modifier is set and before the
                    // dismiss callback is looked up.
                    content.invoke(composer, 0)
                    var dismissCallback = composer.E()
                    if (dismissCallback === emptyValue) {
                        // FocusManager(showTitle, 2) follows the same rule as the positioned
                        // callback: it is built only when nothing is stored, and otherwise the
                        // stored value must be a Function0.
                        dismissCallback = FocusManager(showTitle, 2)
                        composer.u(dismissCallback)
                    }
                    focusMgr.b(dismissCallback as Function0<Unit>, composer, 6)
                    composer.w()
                } else {
                    composer.O()
                }
            }
            // Case 1, like every forwarding case below, passes slot1's Modifier in whatever
            // position the callee takes it. It replaces changed with RecomposeScopeImplKt.a of a
            // fixed number (55 here), so the incoming changed value is used by no forwarding case.
            1 -> {
                CCDetailScreen(
                    slot2 as CustomCollection,
                    slot3 as CustomCollectionType,
                    slot1 as Modifier,
                    slot4 as AuthViewModel,
                    composer, RecomposeScopeImplKt.a(55)
                )
            }
            2 -> {
                // Case 2 draws an AppBar with the given title and the value of scrollAlpha, which
                // must be a Dp or the cast throws. The two lambdas passed last wrap onBack
                // (DispatcherLambda index 4) and onAction (CallbackLambda index 1).
                val title = slot1 as String
                val scrollAlpha = slot2 as State<*>
                val onBack = slot3 as OnBackPressedDispatcher
                val onAction = slot4 as Function1<Any?, Unit>
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    AppBar(
                        title,
                        applyDrawModifier(WindowInsetsPadding_androidKt.a(Modifier, windowInsets)),
                        null, 0L, null, null, 0L,
                        (scrollAlpha.value as Dp).a,
                        ComposableLambdaKt.b(2002705858, DispatcherLambda(onBack, 4), composer),
                        ComposableLambdaKt.b(-646930773, CallbackLambda(onAction, 1), composer),
                        composer, 905969664, 124
                    )
                } else {
                    composer.O()
                }
            }
            3 -> {
                EditGamesReviewSheet(
                    slot2 as ImmutableSet<*>,
                    slot3 as Function1<Any?, Unit>,
                    slot4 as MultiTypeModalBottomSheetState,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
            4 -> {
                EditGameReviewSheet(
                    slot2 as ImmutableList<*>,
                    slot3 as GameStatusMarker,
                    slot4 as Function1<Any?, Unit>,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(3073)
                )
            }
            5 -> {
                // Case 5 matches case 2 except that the title comes from event.title. Its second
                // lambda is PairLambda(context, event, 11), so both the event and the context are
                // captured for it.
                val event = slot1 as Event
                val scrollAlpha = slot2 as State<*>
                val onBack = slot3 as OnBackPressedDispatcher
                val context = slot4 as Context
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val title = event.title
                    val alpha = (scrollAlpha.value as Dp).a
                    AppBar(
                        title,
                        applyDrawModifier(WindowInsetsPadding_androidKt.a(Modifier, windowInsets)),
                        null, 0L, null, null, 0L,
                        alpha,
                        ComposableLambdaKt.b(-1480383462, DispatcherLambda(onBack, 7), composer),
                        ComposableLambdaKt.b(328461635, PairLambda(context, event, 11), composer),
                        composer, 905969664, 124
                    )
                } else {
                    composer.O()
                }
            }
            6 -> {
                // Case 6 builds a full-width column holding an AppBar titled from a string
                // resource and a PagerTabRow over eventTypes. The generic casts are unchecked, so
                // a wrong element type shows up only where elements are used.
                val eventTypes = slot1 as ImmutableList<EventListType>
                val selectedType = slot2 as EventListType
                val onTypeChange = slot3 as
                        Function1<Any?, Unit>
                val onBack = slot4 as
                        OnBackPressedDispatcher
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val matColumn = SizeKt.d(Modifier, 1.0f)
                    val policy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val hashCode = composer.p().hashCode()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.c(composer, matColumn)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setCompositionLocalMap)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    // Unlike cases 2 and 5, this bar passes 0.0f where those pass the Dp value,
                    // and null in place of a second lambda. Only the back lambda,
                    // DispatcherLambda(onBack, 8), is supplied.
                    AppBar(
                        StringResources_androidKt.b(2132017418, composer),
                        applyDrawModifier(WindowInsetsPadding_androidKt.a(Modifier, windowInsets)),
                        null, 0L, null, null, 0L, 0.0f,
                        ComposableLambdaKt.b(1630817052, DispatcherLambda(onBack, 8), composer),
                        null,
                        composer, 100663296, 764
                    )
                    val context = composer.o(AndroidCompositionLocals_androidKt.b) as Context
                    // indexOf returns -1 when selectedType is not in eventTypes, and that -1 is
                    // passed to PagerTabRow unchanged. For [A, B, C] with B selected, idx is 1.
                    val idx = eventTypes.indexOf(selectedType)
                    // ContextLambda(context, 1) is rebuilt only when composer.G(context) is true
                    // or nothing is stored yet. The context comes from the
                    // AndroidCompositionLocals_androidKt.b local read just above.
                    val contextChanged = composer.G(context)
                    var titleProvider = composer.E()
                    if (contextChanged || titleProvider === emptyValue) {
                        titleProvider = ContextLambda(context, 1)
                        composer.u(titleProvider)
                    }
                    // Rebuilt by the same rule, keyed on onTypeChange and eventTypes, since the
                    // lambda captures both.
                    val callbackChanged = composer.X(onTypeChange) or composer.X(eventTypes)
                    var indexChanged = composer.E()
                    if (callbackChanged || indexChanged === emptyValue) {
                        indexChanged = TabSelectionLambda(onTypeChange, eventTypes)
                        composer.u(indexChanged)
                    }
                    PagerTabRow(
                        idx,
                        eventTypes,
                        titleProvider as Function1<Any?, Any?>,
                        indexChanged as Function1<Any?, Unit>,
                        null,
                        composer, 48, 16
                    )
                    // Matches the composer.K() call above, and the AppBar and PagerTabRow are
                    // emitted between the two.
                    composer.w()
                } else {
                    composer.O()
                }
            }
            7 -> {
                // Case 7 collects provided values around content. The nullable casts let either
                // extra theme object be absent.
                val extraColors = slot1 as AppExtraColors?
                val extraTypography = slot2 as AppExtraTypography?
                val content = slot3 as ComposableLambdaImpl
                val extra = slot4 as Array<ProvidedValue<*>>
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // The list holds zero, one or two entries: LocalExtraColors only when
                    // extraColors is non-null, and LocalExtraTypography only when extraTypography
                    // is non-null.
                    val localExtra = ArrayList<ProvidedValue<*>>()
                    if (extraColors != null) {
                        localExtra.add(LocalExtraColors.b(extraColors))
                    }
                    if (extraTypography != null) {
                        localExtra.add(LocalExtraTypography.b(extraTypography))
                    }
                    val contentAlpha = ContentAlphaKt.a.b(ContentAlpha.b(composer))
                    // The array order is the optional extra locals, then contentAlpha, then every
                    // value from extra. With extraColors set, extraTypography null and two extra
                    // values, that gives four entries. content is passed with changed 0.
                    CompositionLocalKt.b(
                        arrayOf(*localExtra.toTypedArray(), contentAlpha, *extra),
                        content,
                        composer, 0
                    )
                } else {
                    composer.O()
                }
            }
            8 -> {
                // The list and callback casts in case 8 are unchecked for their element types,
                // while slot4 must be a no-argument function.
                PlatformsBlock(
                    slot2 as SnapshotStateList<String>,
                    slot3 as Function1<List<String>, Unit>,
                    slot4 as () -> Unit,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(3073)
                )
            }
            9 -> {
                // Cases 9 and 10 read the same first three slots (a list, a FollowUserType and the
                // Modifier). Case 9 expects a UserFollowViewModel in slot4, where case 10 expects
                // a String callback.
                UsersScreen(
                    slot2 as List<String>,
                    slot3 as FollowUserType,
                    slot1 as Modifier,
                    slot4 as UserFollowViewModel,
                    composer, RecomposeScopeImplKt.a(49)
                )
            }
            10 -> {
                UsersContent(
                    slot2 as List<String>,
                    slot3 as FollowUserType,
                    slot4 as Function1<String, Unit>,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
            11 -> {
                // Case 11 takes two separate Function0 callbacks from slot3 and slot4 alongside
                // the ReviewData, with the Modifier passed last.
                ReviewSection(
                    slot2 as ReviewData,
                    slot3 as Function0<Unit>,
                    slot4 as Function0<Unit>,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(3073)
                )
            }
            12 -> {
                HomeBlocksSection(
                    slot2 as ImmutableList<*>,
                    slot3 as Function1<Any?, Unit>,
                    slot4 as Function0<Unit>,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(3073)
                )
            }
            13 -> {
                // Slot order mirrors the fifth constructor: slot2 holds the property and slot1 the
                // modifier, and the measure policy comes from slot4.
                LazyLayoutKt.a(
                    slot2 as KProperty0<*>,
                    slot1 as Modifier,
                    slot3 as LazyLayoutPrefetchState,
                    slot4 as LazyLayoutMeasurePolicy,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
            14 -> {
                // Reads slot4 as Shapes before slot3 as content, matching where the first
                // constructor stored each of them.
                MaterialThemeKt.a(
                    slot1 as Colors,
                    slot2 as Typography,
                    slot4 as Shapes,
                    slot3 as ComposableLambdaImpl,
                    composer, RecomposeScopeImplKt.a(3073)
                )
            }
            15 -> {
                // Cases 15, 16 and 23 all take two Function0 callbacks. Cases 15 and 23 pass the
                // Modifier third and the view model last, while case 16 passes the view model
                // third and the Modifier last.
                OnboardingFlowScreen(
                    slot2 as Function0<Unit>,
                    slot3 as Function0<Unit>,
                    slot1 as Modifier,
                    slot4 as OnboardingFlowViewModel,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
            16 -> {
                ProFeatureContent(
                    slot2 as Function0<Unit>,
                    slot3 as Function0<Unit>,
                    slot4 as ProFeatureViewModel,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(513)
                )
            }
            17 -> {
                // Case 17 builds a column with an AppBar for the game list type. When epList has
                // more than one entry, it adds a PagerTabRow driven by pagerState.
                val type = slot1 as GameListType
                val epList = slot2 as PersistentList<*>
                val pagerState = slot3 as PagerState
                val modal = slot4 as MultiTypeModalBottomSheetState
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val policy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val hashCode = composer.p().hashCode()
                    val localMap = composer.r()
                    // The column is given the bare Modifier, with no size or padding applied,
                    // unlike case 6's full-width column.
                    val materialized = ComposedModifierKt.c(composer, Modifier)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setCompositionLocalMap)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    // The subtitle is recomputed only when composer.X(type) is true or nothing is
                    // stored. ByGame gives its game name, LinkedGames its subtitle, and any other
                    // type gives null, which is stored as well.
                    val typeChanged = composer.X(type)
                    var rememberedSubtitle = composer.E()
                    if (typeChanged || rememberedSubtitle === emptyValue) {
                        val computed = when (type) {
                            is GameListType.ByGame -> type.getGameName()
                            is GameListType.LinkedGames -> type.subtitle
                            else -> null
                        }
                        composer.u(computed)
                        rememberedSubtitle = computed
                    }
                    // The cast to String? accepts the stored null, so types without a subtitle
                    // pass null as the AppBar's fifth argument.
                    val subtitle = rememberedSubtitle as String?
                    val title = StringResources_androidKt.b(type.getTitleRes(), composer)
                    val appBarModifier = topInsetPadding(composer)
                    // PairLambda(type, modal, 24) captures the list type and the sheet state for
                    // the AppBar's last lambda argument. The argument before it is a fixed value
                    // taken from ComposableSingletons$ProfileGameListFragmentKt.
                    val actions = ComposableLambdaKt.b(-912183646, PairLambda(type, modal, 24), composer)
                    AppBar(
                        title, appBarModifier, null, 0L, subtitle, null, 0L, 0.0f,
                        `ComposableSingletons$ProfileGameListFragmentKt`.a, actions,
                        composer, 905969664, 236
                    )
                    // A list of size 0 or 1 takes the else branch and adds no tab row, while size
                    // 2 or more adds the tabs. Both branches call composer.Y with different
                    // constants and then composer.S, so each path has the same call shape under
                    // its own key.
                    if (epList.size > 1) {
                        composer.Y(345911792)
                        val rememberedScope = composer.E()
                        // The value from composer.E() is used when it is not emptyValue. Otherwise
                        // CompositionScopes.rememberCoroutineScope supplies a scope from
                        // composer.q(). Either way the result must be a CoroutineScope, or the
                        // cast throws.
                        val scope = (if (rememberedScope === emptyValue) {
                            CompositionScopes.rememberCoroutineScope(composer.q(), composer)
                        } else {
                            rememberedScope
                        }) as CoroutineScope
                        val context = composer.o(AndroidCompositionLocals_androidKt.b) as Context
                        // The value of pagerState.k() takes the position that idx takes in case 6,
                        // as PagerTabRow's first argument.
                        val currentPage = pagerState.k()
                        val contextChanged = composer.G(context)
                        var titleProvider = composer.E()
                        if (contextChanged || titleProvider === emptyValue) {
                            titleProvider = ContextLambda(context, 3)
                            composer.u(titleProvider)
                        }
                        // PagerScrollCallback captures both scope and pagerState, so it is rebuilt
                        // when either reports a change. Otherwise a callback built for an earlier
                        // pager would keep acting on that earlier state.
                        val pagerChanged = composer.G(scope) or composer.X(pagerState)
                        var indexChanged = composer.E()
                        if (pagerChanged || indexChanged === emptyValue) {
                            indexChanged = PagerScrollCallback(scope, pagerState)
                            composer.u(indexChanged)
                        }
                        PagerTabRow(
                            currentPage,
                            epList,
                            titleProvider as Function1<Any?, Any?>,
                            indexChanged as Function1<Any?, Unit>,
                            null,
                            composer, 0, 16
                        )
                        composer.S()
                    } else {
                        composer.Y(346557584)
                        composer.S()
                    }
                    composer.w()
                } else {
                    composer.O()
                }
            }
            18 -> {
                // Case 18 passes the ReviewDetailViewModel and NavController from slot2 and slot3,
                // the Modifier third and the AuthViewModel from slot4 last.
                ReviewDetailDialog(
                    slot2 as ReviewDetailViewModel,
                    slot3 as NavController,
                    slot1 as Modifier,
                    slot4 as AuthViewModel,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
            19 -> {
                // Case 19 puts an async image of the profile URL inside a full-width box, followed
                // by a column holding an AppBar, the ProfileScaffold and a divider.
                val profileState = slot1 as ProfileData
                val onFollowClick = slot2 as Function0<Unit>
                val onEditProfileClick = slot3 as Function0<Unit>
                val onBack = slot4 as Function0<Unit>
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // IntrinsicKt.a is applied to Modifier before the full-width size. BoxKt.c is
                    // called with false here, where case 0 passes true.
                    val boxModifier = SizeKt.d(IntrinsicKt.a(Modifier), 1.0f)
                    val policy = BoxKt.c(Alignment.Companion.a, false)
                    val hashCode = composer.p().hashCode()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.c(composer, boxModifier)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setCompositionLocalMap)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    SingletonAsyncImageKt.a(
                        profileState.getImageUrl(), "", BoxScopeInstance.a.g(), null, ContentScale.Companion.a,
                        composer, 14352432, 1816
                    )
                    // A second K and w pair nests a column inside the box, so the bar, scaffold
                    // and divider come after the image. Its key hash goes through
                    // ComposeUtils.updateCompositeKeyHash, where the box used Updater.c.
                    val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnHashCode = composer.p().hashCode()
                    val columnLocalMap = composer.r()
                    val columnModifier = ComposedModifierKt.c(composer, Modifier)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy)
                    Updater.c(composer, columnLocalMap, setCompositionLocalMap)
                    ComposeUtils.updateCompositeKeyHash(columnHashCode, composer, setCompositeKeyHash, composer)
                    Updater.c(composer, columnModifier, setModifier)
                    val background = Color.g
                    // The bar has an empty title and the Color.g background. onBack is wrapped by
                    // ActionLambda(onBack, 4) as the first lambda argument, and no second lambda
                    // is given.
                    AppBar(
                        "",
                        WindowInsetsPadding_androidKt.a(Modifier, windowInsets),
                        null, background, null, null, 0L, 0.0f,
                        ComposableLambdaKt.b(1345019069, ActionLambda(onBack, 4), composer),
                        null,
                        composer, 100666374, 756
                    )
                    // ProfileScaffold gets a full-width modifier with 16.0f padding and a fixed
                    // changed value of 3072, whereas case 20 takes its Modifier from slot1.
                    ProfileScaffold(
                        profileState,
                        onFollowClick,
                        onEditProfileClick,
                        PaddingKt.f(SizeKt.d(Modifier, 1.0f), 16.0f),
                        composer, 3072
                    )
                    MaterialTheme.a(composer)
                    // LocalExtraColors must hold an AppExtraColors. Any other value, null
                    // included, fails the as? cast and takes the error branch.
                    val provided = composer.o(LocalExtraColors)
                    val extraColors = provided as? AppExtraColors
                    if (extraColors != null) {
                        DividerKt.a(null, extraColors.divider, 0.0f, composer, 0, 13)
                        // These two composer.w() calls match the two composer.K() calls, the
                        // column's first and then the box's.
                        composer.w()
                        composer.w()
                    } else {
                        // Builds the message around the AppExtraColors class name and hands it to
                        // ErrorUtils.throwIllegalStateMessage. If that call returns, invoke
                        // returns null.
                        ErrorUtils.throwIllegalStateMessage(
                            ComposeUtils.concat(
                                "No instance of ", AppExtraColors::class.h(),
                                " provided. Check your ExtendedMaterialTheme declaration"
                            )
                        )
                        return null
                    }
                } else {
                    composer.O()
                }
            }
            20 -> {
                // Case 20 calls ProfileScaffold directly with slot-held data, without the image,
                // bar or divider that case 19 adds around it.
                ProfileScaffold(
                    slot2 as ProfileData,
                    slot3 as Function0<Unit>,
                    slot4 as Function0<Unit>,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(3073)
                )
            }
            21 -> {
                // slot3 must be a PersistentSet and slot4 a one-argument callback, and the set's
                // element type is not checked by the cast.
                ShareActionSelector(
                    slot2 as ShareActionOption,
                    slot3 as PersistentSet<*>,
                    slot4 as Function1<Any?, Unit>,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
            22 -> {
                // Case 22 reads the ShareImageType and ShareActionOption from slot2 and slot3,
                // then passes the Modifier before the ShareImageViewModel from slot4.
                ShareImageScreen(
                    slot2 as ShareImageType,
                    slot3 as ShareActionOption,
                    slot1 as Modifier,
                    slot4 as ShareImageViewModel,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
            23 -> {
                OnboardingStart(
                    slot2 as Function0<Unit>,
                    slot3 as Function0<Unit>,
                    slot1 as Modifier,
                    slot4 as StartViewModel,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
            else -> {
                // Any caseIndex not matched above reaches this branch, including 24 to 127 and
                // every negative byte. slot2 must then be a String.
                UnfollowConfirmationBottomSheet(
                    slot2 as String,
                    slot3 as Function0<Unit>,
                    slot4 as Function0<Unit>,
                    slot1 as Modifier,
                    composer, RecomposeScopeImplKt.a(1)
                )
            }
        }
        // Reached by every branch except the error path of case 19, which returns null earlier.
        return Unit
    }
}
