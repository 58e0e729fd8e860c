/*
 * Packs 27 small actions into one no-argument function object: the primary constructor stores
 * three captured values and a case id, and invoke() picks one branch by that id. Cases 0 to 25
 * each have their own branch, and any other id falls through to the branch that updates work
 * progress. Each branch casts the three captures to the types it expects, so the captures must
 * match the case id in number, order and type, or invoke() throws ClassCastException. The three
 * secondary constructors fix the case id and arrange their arguments into the order their branch
 * reads. Some branches return a value (a sheet state, a Rect, a Boolean, a Dp, a stack trace),
 * most return Unit, and some write back into captured refs so that the next call sees the result
 * of this one.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequestKt
import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRectKt
import androidx.compose.ui.unit.IntSize
import androidx.customview.poolingcontainer.PoolingContainer
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation3.scene.SceneInfo
import androidx.navigationevent.compose.NavigationEventState
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.WorkProgressUpdater
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.feed.FeedNews
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailViewModel
import io.zalritec.stashapp.ui.feed.users.follow.BottomSheetType
import io.zalritec.stashapp.ui.feed.users.follow.UserFollowViewModel
import io.zalritec.stashapp.ui.feed.users.follow.model.UserFollowUiEvent
import io.zalritec.stashapp.ui.feed.users.search.SearchUsersViewModel
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiEvent
import io.zalritec.stashapp.ui.main.lootdeck_promo.LootDeckPromoViewModel
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiEvent
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.OnboardingStep
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.profile.model.ProfileUiState
import io.zalritec.stashapp.ui.review.detail.ReviewDetailViewModel
import io.zalritec.stashapp.ui.search.filter.CatalogFilterViewModel
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiEvent
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState
import io.zalritec.stashapp.ui.search.filter.model.FilterFieldOption
import io.zalritec.stashapp.utils.deep_link.DeeplinkUtil
import io.zalritec.stashapp.utils.extension.findActivity
import io.zalritec.stashapp.utils.extension.openUrl
import io.zalritec.stashapp.utils.extension.navigateWithPro
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The captures are read-only references, but the objects they point to can be mutable state that
 * invoke() changes, as in cases 11, 12, 13 and 15.
 */
class ActionThunk(val capture1: Any?, val capture2: Any?, val capture3: Any?, val caseId: Byte) : () -> Any? {
    /**
     * Keeps the arguments in the same order and fixes case id 1, which builds a collapsed
     * BottomSheetState from them.
     */
    constructor(
        density: Density,
        animationSpec: AnimationSpec<Float>,
        internalConfirmValueChange: (BottomSheetValue) -> Boolean
    ) : this(density, animationSpec, internalConfirmValueChange, 1.toByte())

    /**
     * The navigator argument is not stored. Only entry, fragment and state are captured, in the
     * order case 10 casts them.
     */
    constructor(
        fragmentNavigator: FragmentNavigator,
        entry: NavBackStackEntry,
        fragment: Fragment,
        state: NavController.NavControllerNavigatorState
    ) : this(entry, fragment, state, 10.toByte())

    /**
     * Reorders the arguments so the list state is capture1, the first-index ref is capture2 and
     * the count ref is capture3, matching the casts in case 12.
     */
    constructor(
        numberOfItemsKnown: Ref.IntRef,
        state: LazyListState,
        firstVisibleItemIndex: Ref.IntRef
    ) : this(state, firstVisibleItemIndex, numberOfItemsKnown, 12.toByte())

    /**
     * Dispatches on caseId.toInt(). Negative bytes and ids above 25 take the else branch.
     */
    override operator fun invoke(): Any? {
        when (caseId.toInt()) {
            0 -> {
                val awaiter = capture1 as AwaiterQueue.Awaiter
                val queue = capture2 as AwaiterQueue
                val generation = capture3 as Ref.IntRef
                // awaiter.a() runs before the counter is touched.
                awaiter.a()
                // The loop retries until compareAndSet succeeds. When the generation doesn't
                // match, it writes back the same value, so the loop ends with the counter
                // unchanged. For example, with expected generation 2 and current value (2 shl 27)
                // + 5, bits 27-30 give 2, so 0x10000004 is stored. With generation 3 in those
                // bits, nothing changes.
                val counter = queue.c
                val expectedGeneration = generation.element
                var current: Int
                // Bits 27-30 hold the generation; the count drops only while it still matches
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expectedGeneration) current - 1 else current))
                return Unit
            }
            1 -> {
                val density = capture1 as Density
                val animationSpec = capture2 as AnimationSpec<Float>
                val confirmValueChange = capture3 as (BottomSheetValue) -> Boolean
                // Always starts in Collapsed. confirmValueChange is passed through, so it can veto
                // later state changes.
                return BottomSheetState(BottomSheetValue.Collapsed, density, animationSpec, confirmValueChange)
            }
            2 -> {
                val node = capture1 as BringIntoViewResponderNode
                // If E2 returns null, the branch returns null and skips the placement check
                // entirely.
                val rect = BringIntoViewResponderNode.E2(node, capture2 as NodeCoordinator, capture3 as LocalRectProvider)
                var result: Any? = null
                if (rect != null) {
                    // When IntSize.b finds contentInView.v equal to -1L, the branch reports the
                    // message below and then still computes the rect.
                    val contentInView = node.o
                    if (IntSize.b(contentInView.v, -1L)) {
                        InlineClassHelperKt.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset
                    result = rect.i(contentInView.I2(rect, contentInView.F2(), 0L) xor -0x7fffffff80000000L)
                }
                return result
            }
            3 -> {
                val viewModel = capture1 as CCDetailViewModel
                val collectionState = capture2 as MutableState<*>
                val contextState = capture3 as MutableState<*>
                // The share event is logged before the URL is opened, so it is recorded even if
                // opening fails.
                val analyticsManager = viewModel.analyticsManager
                val pairs = arrayOf(
                    Pair("deep_link_type", "custom_collection"),
                    Pair("collection_type", viewModel.collectionType.key),
                    Pair("screen_name", "custom_collection_detail")
                )
                analyticsManager.logEvent("share_deep_link", mapOf(*pairs))
                // Both ids are read from the state's current value. That value must be a
                // CustomCollection, or the cast throws.
                val ownerId = (collectionState.value as CustomCollection).ownerId
                val collectionId = (collectionState.value as CustomCollection).id
                val url = "https://collections-site.example/users/" + ownerId + "/collections/" + collectionId
                (contextState.value as Context).findActivity().openUrl(url, null)
                return Unit
            }
            4 -> {
                val viewModel = capture1 as CatalogFilterViewModel
                val filterUiState = capture2 as MutableState<*>
                val navController = capture3 as MutableState<*>
                // A full filter screen calls the NavController's a(). Any other state sends
                // BackClick to the view model instead.
                if (filterUiState.value as CatalogFilterUiState is CatalogFilterUiState.FullFilterUiState) {
                    (navController.value as NavController).a()
                } else {
                    viewModel.onEvent(CatalogFilterUiEvent.BackClick)
                }
                return Unit
            }
            5 -> {
                val onEvent = capture1 as (Any?) -> Any?
                val uiState = capture2 as CatalogFilterUiState
                val options = capture3 as SnapshotStateList<*>
                // The cast throws unless the current state is FilterFieldOptionsUiState.
                val filterField = (uiState as CatalogFilterUiState.FilterFieldOptionsUiState).filterField
                // Keeps selected options in list order. If none are selected, an empty list is
                // still sent with the apply event.
                val selected = ArrayList<FilterFieldOption>()
                val iterator = options.listIterator()
                while (iterator.hasNext()) {
                    val option = iterator.next() as FilterFieldOption
                    if (option.isSelected) {
                        selected.add(option)
                    }
                }
                onEvent.invoke(CatalogFilterUiEvent.ApplyFilterOptionsClick(filterField, selected))
                return Unit
            }
            6 -> {
                val pinner = capture1 as CertificatePinner
                val handshake = capture2 as Handshake
                val address = capture3 as Address
                // The !! throws NullPointerException when the pinner's b is null.
                val cleaner = pinner.b!!
                val certificates = handshake.a()
                // Returns whatever cleaner.a gives for address.h.d and the handshake's
                // certificates.
                return cleaner.a(address.h.d, certificates)
            }
            7 -> {
                val node = capture1 as ContentInViewNode
                val animationState = capture2 as UpdatableAnimationState
                val bringIntoViewSpec = capture3 as BringIntoViewSpec
                // Requests are taken from the end of the vector, and the loop stops at the first
                // request that is not yet in view.
                val queue = node.t
                // Resume every pending request whose bounds are already in view
                while (true) {
                    val requests = queue.a
                    var size = requests.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        ErrorHelpers.fail("MutableVector is empty.")
                        return null
                    }
                    // size now indexes the last request. Its bounds supplier is called fresh on
                    // every pass.
                    size--
                    val rect = (requests.a[size] as ContentInViewNode.Request).a.invoke() as Rect?
                    val inView: Boolean
                    // A request whose bounds are null counts as in view and is resumed.
                    if (rect == null) {
                        inView = true
                    } else {
                        inView = ContentInViewNode.G2(node, rect, 0L, 0L, 3)
                    }
                    if (!inView) {
                        break
                    }
                    // Removes the last request with t(c - 1) and resumes its continuation with
                    // Unit, so its waiting caller continues. The loop then re-reads the vector.
                    val pending = queue.a
                    (pending.t(pending.c - 1) as ContentInViewNode.Request).b.resumeWith(Result.success(Unit))
                }
                // The u flag is cleared only when the rect from node.s is non-null and G2 reports
                // it in view.
                if (node.u) {
                    val focusedRect = node.s.invoke() as Rect?
                    if (focusedRect != null && ContentInViewNode.G2(node, focusedRect, 0L, 0L, 3)) {
                        node.u = false
                    }
                }
                // Stores a new target in the animation state from node.E2 with the spec. This runs
                // whether or not any request was resumed.
                animationState.e = node.E2(bringIntoViewSpec, 0L)
                return Unit
            }
            8 -> {
                val onClick = capture1 as (Any?, Any?) -> Any?
                val review = capture2 as GameWithReview
                val status = capture3 as FeedNews.GameStatus
                // Passes the game and its status value, not the whole review object.
                onClick.invoke(review.game, status.gameStatus.status)
                return Unit
            }
            9 -> {
                val viewModel = capture1 as UserFollowViewModel
                val confirmation = capture2 as BottomSheetType.UnfollowConfirmation
                val bottomSheetState = capture3 as MultiTypeModalBottomSheetState
                // The confirm event is sent first. Setting the sheet type to null afterwards
                // closes the sheet.
                viewModel.onEvent(UserFollowUiEvent.UnfollowConfirm(confirmation.user))
                bottomSheetState.setSheetType(null)
                return Unit
            }
            10 -> {
                val entry = capture1 as NavBackStackEntry
                val fragment = capture2 as Fragment
                val navigatorState = capture3 as NavController.NavControllerNavigatorState
                // Logging happens only when FragmentNavigator.n() is true. navigatorState.b(entry)
                // runs either way.
                if (FragmentNavigator.n()) {
                    Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
                }
                navigatorState.b(entry)
                return Unit
            }
            11 -> {
                val state = capture1 as LazyGridState
                val numberOfItemsKnown = capture2 as MutableIntState
                val firstVisibleItemIndex = capture3 as MutableIntState
                val c: Boolean
                // If the stored count differs from state.g(), the result is whether the stored
                // count is larger. Otherwise it is whether the stored index is at least state.h().
                // For example, stored 10 and g() 12 gives false. Stored 10, g() 10, stored index 3
                // and h() 2 gives true. Equal indexes also give true.
                if (numberOfItemsKnown.f() != state.g()) {
                    c = numberOfItemsKnown.f() > state.g()
                } else {
                    c = firstVisibleItemIndex.f() >= state.h()
                }
                // Both stored values are refreshed after the comparison, so the next call compares
                // against this call's readings.
                numberOfItemsKnown.h(state.g())
                firstVisibleItemIndex.h(state.h())
                return c
            }
            12 -> {
                val c: Boolean
                val numberOfItemsKnown = capture3 as Ref.IntRef
                val state = capture1 as LazyListState
                val firstVisibleItemIndex = capture2 as Ref.IntRef
                // Same rule as case 11, but the previous values live in plain IntRefs instead of
                // Compose int states.
                if (numberOfItemsKnown.element != state.g()) {
                    c = numberOfItemsKnown.element > state.g()
                } else {
                    c = firstVisibleItemIndex.element >= state.h()
                }
                // The refs are overwritten so the next invoke sees this call's values.
                numberOfItemsKnown.element = state.g()
                firstVisibleItemIndex.element = state.h()
                return c
            }
            13 -> {
                val block = capture1 as (Any?, Any?) -> Any?
                val placeableRef = capture2 as Ref.ObjectRef<*>
                val ruler = capture3 as Ruler
                val placeable = placeableRef.element as LookaheadCapablePlaceable
                // The ruler-scope map is created on first use and kept on the placeable, so later
                // calls reuse it.
                var rulerScopes = placeable.m
                if (rulerScopes == null) {
                    rulerScopes = MutableScatterMap()
                    placeable.m = rulerScopes
                }
                // One scope is cached per ruler. Repeat calls with the same ruler get the same
                // scope object back.
                var scope: Any? = rulerScopes.e(ruler)
                if (scope == null) {
                    scope = placeable.ResettableRulerScope()
                    rulerScopes.o(ruler, scope)
                }
                val rulerScope = scope as LookaheadCapablePlaceable.ResettableRulerScope
                // The scope's a flag is reset to false on every call, before the block runs with
                // the scope and ruler.
                rulerScope.a = false
                block.invoke(rulerScope, ruler)
                return Unit
            }
            14 -> {
                val viewModel = capture1 as LootDeckPromoViewModel
                val context = capture2 as Context
                val navController = capture3 as MutableState<*>
                viewModel.analytics.logAction("loot_deck_promo", "get_click", null)
                // If no activity can handle the market link, startActivity throws
                // ActivityNotFoundException and the NavController's a() below is not reached.
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.promoapp")))
                (navController.value as NavController).a()
                return Unit
            }
            15 -> {
                val layerBlock = capture1 as (ReusableGraphicsLayerScope) -> Any?
                val coordinator = capture2 as NodeCoordinator
                val boundsChanged = capture3 as Ref.BooleanRef
                // Every call runs the block against the shared scope NodeCoordinator.Z, so that
                // scope holds this layer's values only until the next call.
                val scope = NodeCoordinator.Z
                layerBlock.invoke(scope)
                // Three changes are checked: shape (L against o), clip (O against p) and outline
                // bounds (N against the new outline's a()).
                val sameShape = coordinator.L == scope.o
                var clipChanged = false
                if (coordinator.O != scope.p) {
                    clipChanged = true
                }
                val outline = scope.o.a(scope.r, scope.u, scope.t)
                scope.y = outline
                val sameBounds = coordinator.N == outline?.a()
                // The caller's ref reports only whether the bounds changed, even when shape or
                // clip changed too.
                boundsChanged.element = !sameBounds
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.L = scope.o
                    coordinator.O = scope.p
                    var bounds = Rect.e
                    // N falls back to Rect.e when the outline or its bounds are null.
                    coordinator.N = scope.y?.a() ?: bounds
                    val currentOutline = scope.y
                    if (currentOutline != null) {
                        val outlineBounds = currentOutline.a()
                        if (outlineBounds != null) {
                            // M holds the outline bounds rounded to whole numbers and stored back
                            // as floats, or Rect.e when there are no outline bounds.
                            val rounded = IntRectKt.a(outlineBounds)
                            bounds = Rect(rounded.a.toFloat(), rounded.b.toFloat(), rounded.c.toFloat(), rounded.d.toFloat())
                        }
                    }
                    coordinator.M = bounds
                    // Y() is called only when P was already true, and either the clip changed or
                    // clipping (O, now copied from p) is on while the shape changed. Because P is
                    // set only afterwards, the first call never calls Y().
                    if (coordinator.P && (clipChanged || coordinator.O && !sameShape)) {
                        coordinator.u.Y()
                    }
                }
                coordinator.P = true
                return Unit
            }
            16 -> {
                val onSkip = capture1 as () -> Any?
                val currentStep = capture2 as State<*>
                val viewModel = capture3 as OnboardingFlowViewModel
                // The skip is logged only when there is a current step, but onSkip runs in every
                // case.
                val step = currentStep.value as OnboardingStep?
                if (step != null) {
                    viewModel.analytics.logAction("ob_v4_" + step.key, "skip_click", null)
                }
                onSkip.invoke()
                return Unit
            }
            17 -> {
                val anchor = capture1 as GapAnchor?
                val writer = capture2 as SlotWriter
                val context = capture3 as OperationErrorContext
                if (anchor != null) {
                    // Passes the anchor's position relative to the writer's t to writer.a before
                    // the frames are built.
                    writer.a(writer.c(anchor) - writer.t)
                }
                // Takes the line for the context frames from the first frame built from the
                // writer. An empty result leaves the line null.
                val frames = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
                val frame = frames.firstOrNull()
                var lineNumber: Int? = null
                if (frame != null) {
                    lineNumber = frame.c
                }
                var contextFrames = context.d(lineNumber)
                // Carry the located line into the first frame of the operation context
                if (lineNumber != null && !contextFrames.isEmpty()) {
                    // Only the first context frame is rebuilt, with the same a and b plus the
                    // found line. The rest are kept in order.
                    val firstFrame = contextFrames.first()
                    val remaining = contextFrames.drop(1)
                    contextFrames = listOf(ComposeStackTraceFrame(firstFrame.a, firstFrame.b, lineNumber)) + remaining
                }
                // Writer frames come first, then the context frames, together with context.f().
                return ComposeStackTrace(frames + contextFrames, context.f())
            }
            18 -> {
                val currentSubscription = capture1 as MutableState<*>
                val onEvent = capture2 as (Any?) -> Any?
                val context = capture3 as Context
                // Nothing happens when there is no current subscription. Otherwise the purchase
                // uses the activity found from the context and the subscription's base plan.
                val subscription = currentSubscription.value as Product.Subscription?
                if (subscription != null) {
                    onEvent.invoke(PaymentUiEvent.PurchaseClick(context.findActivity(), subscription.basePlan))
                }
                return Unit
            }
            19 -> {
                val measuredHeight = capture1 as MutableState<*>
                val uiState = capture2 as ProfileUiState
                val density = capture3 as Density
                // A measured height wins, converted through density.D1. Without one, User profiles
                // use 178 dp and Account profiles use 134 dp.
                val height = measuredHeight.value as Int?
                val dp: Float
                if (height == null) {
                    val type = uiState.type
                    if (type is ProfileType.User) {
                        dp = 178f
                    } else {
                        // Any other profile type calls noBranchMatched and returns null instead of
                        // a Dp.
                        if (type !is ProfileType.Account) {
                            BranchErrors.noBranchMatched()
                            return null
                        }
                        dp = 134f
                    }
                } else {
                    dp = density.D1(height)
                }
                return Dp(dp)
            }
            20 -> {
                val state = capture1 as NavigationEventState
                val sceneInfo = capture2 as SceneInfo
                val infos = capture3 as List<*>
                // The scene and the info list are replaced, and d is reset to an empty list on
                // every call.
                state.c.value = sceneInfo
                state.b.value = infos
                state.d.value = emptyList<Any?>()
                return Unit
            }
            21 -> {
                val viewModel = capture1 as ReviewDetailViewModel
                val contextState = capture2 as MutableState<*>
                val reviewData = capture3 as MutableState<*>
                // Logs the share event, then opens a link built from the current review data taken
                // from the captured state.
                viewModel.analyticsManager.logEvent(
                    "share_deep_link",
                    mapOf(Pair("deep_link_type", "review"), Pair("screen_name", "review_detail"))
                )
                (contextState.value as Context).openUrl(DeeplinkUtil.createReviewLink(reviewData.value as ReviewData), null)
                return Unit
            }
            22 -> {
                val viewModel = capture1 as SearchUsersViewModel
                val confirmation = capture2 as io.zalritec.stashapp.ui.feed.users.search.BottomSheetType.UnfollowConfirmation
                val bottomSheetState = capture3 as MultiTypeModalBottomSheetState
                // Same order as case 9: send the confirm event, then clear the sheet type so the
                // sheet closes.
                viewModel.onEvent(SearchUsersUiEvent.UnfollowConfirm(confirmation.user))
                bottomSheetState.setSheetType(null)
                return Unit
            }
            23 -> {
                val account = capture1 as Account
                val customBackgroundLauncher = capture2 as ManagedActivityResultLauncher<Any?, *>
                val navController = capture3 as MutableState<*>
                // Pro accounts go straight to the media picker. Other accounts are sent through
                // navigateWithPro with the profile-background source and a dialog for that
                // feature.
                if (account.isPro) {
                    customBackgroundLauncher.a(PickVisualMediaRequestKt.a(), null)
                } else {
                    (navController.value as NavController).navigateWithPro(
                        2131361940,
                        PaymentSourcePath.ProfileBackground,
                        ProFeatureDialog.Companion.createArguments(ProFeature.ProfileBackground, null),
                        24
                    )
                }
                return Unit
            }
            24 -> {
                val onDismiss = capture1 as () -> Any?
                val onSelect = capture2 as (Any?) -> Any?
                val item = capture3 as DropdownItem
                // Dismiss runs before select, so the dropdown is closed before the chosen item is
                // handled.
                onDismiss.invoke()
                onSelect.invoke(item)
                return Unit
            }
            25 -> {
                val view: View = capture1 as AbstractComposeView
                val attachListener = capture2 as View.OnAttachStateChangeListener
                val poolListener = capture3 as PoolReleaseListener
                // The attach listener is removed before the pool listener is passed to
                // PoolingContainer.e.
                view.removeOnAttachStateChangeListener(attachListener)
                PoolingContainer.e(view, poolListener)
                return Unit
            }
            else -> {
                val updater = capture1 as WorkProgressUpdater
                val workSpecId = capture2 as UUID
                val progress = capture3 as Data
                // The id string is used both for the lookup and as the key of the stored progress.
                val id = workSpecId.toString()
                val tag = WorkProgressUpdater.c
                Logger.e().a(tag, "Updating progress for $workSpecId ($progress)")
                val database = updater.a
                // database.b() runs before the try. database.l() runs in finally on every path,
                // while database.p() is reached only when nothing in the try throws.
                database.b()
                try {
                    val workSpec = database.w().i(id)
                    // A missing spec throws IllegalStateException, which the catch below logs and
                    // rethrows, so p() is skipped.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is written only for a RUNNING spec. Any other state logs a warning,
                    // writes nothing, and still reaches p().
                    if (workSpec.b == WorkInfo.State.RUNNING) {
                        val workProgress = WorkProgress(id, progress)
                        database.v().c(workProgress)
                    } else {
                        Logger.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec ($id) is not in a RUNNING state.")
                    }
                    database.p()
                } catch (e: Throwable) {
                    // Every failure, including the missing-spec case, is logged and rethrown to
                    // the caller unchanged.
                    Logger.e().d(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.l()
                }
                // This branch returns null on success.
                return null
            }
        }
    }
}
