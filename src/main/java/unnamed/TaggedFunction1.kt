/*
 * Packs many unrelated one-argument callbacks into one class: four untyped slots hold captured
 * values, and the tag byte picks the body that runs when invoke receives the callback's argument.
 * Each branch casts the slots back to the types it needs, so a slot's meaning depends wholly on
 * the tag, and mismatched slot contents surface as a ClassCastException only when invoke runs. The
 * secondary constructors reorder their arguments into the slots, and the branches reading those
 * slots rely on that order. Bodies cover animation frames, lazy list and grid content, text input
 * sessions, navigation entries, mouse-wheel scrolling and native ad display.
 */
package unnamed

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.MouseWheelScrollingLogicKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutKt$LazyLayout$lambda$1$2$0$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation3.runtime.`DecoratedNavEntriesKt$decorateEntry$lambda$1$0$0$$inlined$onDispose$1`
import androidx.paging.compose.LazyPagingItems
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.ui.game.detail.components.MediaBlockImageItems
import io.zalritec.stashapp.ui.game.detail.components.MediaBlockItemActions
import io.zalritec.stashapp.ui.game.detail.components.MediaBlockItemActionsAlt
import io.zalritec.stashapp.ui.game.detail.components.MediaBlockItemKeys
import io.zalritec.stashapp.ui.game.detail.components.MediaBlockItemKeysAlt
import io.zalritec.stashapp.ui.game.detail.components.MediaBlockVideoItems
import io.zalritec.stashapp.ui.home.ReviewListItemAction
import io.zalritec.stashapp.ui.home.ReviewListItemContent
import io.zalritec.stashapp.ui.home.ReviewListItemKey
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

class TaggedFunction1(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val tag: Byte,
) : Function1<Any?, Any?> {

    /**
     * Puts the controller, destination and args in the first three slots and the flag in the
     * fourth, with tag 12, which lands in the else branch of invoke.
     */
    constructor(
        navigated: Ref.BooleanRef,
        controller: NavControllerImpl,
        destination: NavDestination,
        args: Bundle?,
    ) : this(controller, destination, args, navigated, 12)

    // The casts to Any? make the delegation pick the primary constructor.
    constructor(
        first: Any?,
        primaryAction: Function1<*, *>?,
        secondaryAction: Function1<*, *>?,
        tertiaryAction: Function1<*, *>?,
        tag: Byte,
    ) : this(first, secondaryAction as Any?, primaryAction as Any?, tertiaryAction as Any?, tag)

    /**
     * Feeds tag 7: sizes, counter, lines and result fill the four slots in that order.
     */
    constructor(
        sizes: ArrayList<*>?,
        counter: Ref.IntRef,
        lines: List<*>,
        context: GridMeasureContext,
        index: Int,
        result: LazyGridMeasureResult,
    ) : this(sizes, counter, lines, result, 7)

    // Each tag selects one of the merged lambda bodies.
    override fun invoke(argument: Any?): Any {
        // Any tag above 11, such as the 12 set by the navigation constructor, reaches the else
        // branch.
        when (tag.toInt()) {
            0 -> return run {
                val animatable = first as Animatable<Any?, AnimationVector>
                val state = second as AnimationState<Any?, AnimationVector>
                val block = third as Function1<Any?, Any?>?
                val finished = fourth as Ref.BooleanRef
                val scope = argument as AnimationScope<Any?, AnimationVector>

                val internalState = animatable.c
                SuspendAnimationKt.j(scope, internalState)
                val valueState = scope.e as SnapshotMutableStateImpl<Any?>
                val clamped = animatable.c(valueState.value)

                // When animatable.c maps the scope's current value to a different one, that result
                // is written into both the animatable's internal state and the passed state, the
                // block runs, scope.a() is called and finished is set to true; otherwise only the
                // block runs and finished is left as it was.
                if (clamped != valueState.value) {
                    (internalState.b as SnapshotMutableStateImpl<Any?>).value = clamped
                    (state.b as SnapshotMutableStateImpl<Any?>).value = clamped
                    block?.invoke(animatable)
                    scope.a()
                    finished.element = true
                } else {
                    block?.invoke(animatable)
                }

                Unit
            }

            1 -> return run {
                val items = first as LazyPagingItems<*>
                val listType = second as CustomCollectionListType
                val primaryAction = third as Function1<*, *>?
                val secondaryAction = fourth as Function1<*, *>?
                val scope = argument as LazyListScope

                // The value of items.b() is passed as the item count, so an empty paging source
                // adds no items.
                val count = items.b()
                val keySelector = CollectionKeyFunction(21)
                val key = PagingItemKey(items, keySelector)
                val content = PagingItemContent(items, listType, primaryAction, secondaryAction, 0)
                LazyListScope.d(scope, count, key, ComposableLambdaImpl(1985741306, true, content))

                Unit
            }

            2 -> return run {
                val state = first as LegacyTextFieldState
                val service = second as TextInputService
                val value = third as TextFieldValue
                val imeOptions = fourth as ImeOptions

                // A session is opened only when state.b() is true; either way the same dispose
                // handle is returned at the end.
                if (state.b()) {
                    val editProcessor = state.d
                    val onValueChange = state.v
                    val onImeActionPerformed = state.w

                    // The ref is handed to the edit callback while still empty and is filled only
                    // after the session object exists, so until then the callback reads a null
                    // element.
                    val sessionRef = Ref.ObjectRef<TextInputSession?>()
                    val editCommand = StyleRangeFunction(editProcessor, onValueChange, sessionRef, 1)
                    val platformService = service.a
                    platformService.b(value, imeOptions, editCommand, onImeActionPerformed)
                    val inputSession = TextInputSession(service, platformService)
                    // The new session is published on the service, the callback's ref and the
                    // field state.e, so all three point at the same session object.
                    service.b.set(inputSession)
                    sessionRef.element = inputSession
                    state.e = inputSession
                }

                `CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1`()
            }

            3 -> return run {
                val keys = first as MutableSet<Any?>
                val entryKey = second
                val otherKeys = third as Set<*>
                val savedState = fourth as MutableState<*>

                // Adding a key already in the set leaves the set unchanged; the dispose handle
                // receives the same set and key.
                keys.add(entryKey)

                `DecoratedNavEntriesKt$decorateEntry$lambda$1$0$0$$inlined$onDispose$1`(keys, entryKey, otherKeys, savedState)
            }

            4 -> return run {
                val items = first as LazyPagingItems<*>
                // The five-argument constructor puts the primary action in the third slot and the
                // secondary in the second, so the reads here match that swap.
                val primaryAction = third as Function1<*, *>?
                val secondaryAction = second as Function1<*, *>?
                val tertiaryAction = fourth as Function1<*, *>?
                val scope = argument as LazyListScope

                val count = items.b()
                val keySelector = ListKeyFunction(8)
                val key = PagingItemKey(items, keySelector)
                val content = PagingItemContent(items, primaryAction, secondaryAction, tertiaryAction)
                LazyListScope.d(scope, count, key, ComposableLambdaImpl(-80929867, true, content))

                Unit
            }

            5 -> return run {
                val reviews = first as ImmutableList<*>
                val primaryAction = third as Function1<*, *>?
                val secondaryAction = second as Function1<*, *>?
                val tertiaryAction = fourth as Function1<*, *>?
                val scope = argument as LazyListScope

                // An empty review list gives size 0 and adds no items; key, content type and
                // content all index into the same list.
                val keySelector = ListKeyFunction(18)
                val size = reviews.size
                val key = ReviewListItemKey(keySelector, reviews)
                val contentType = ReviewListItemContent(reviews)
                val itemContent = ReviewListItemAction(reviews, primaryAction, secondaryAction, tertiaryAction)
                scope.a(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))

                Unit
            }

            6 -> return run {
                val startState = first as MutableState<*>
                val transition = second as InfiniteTransition
                val scaleRef = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                val frameTimeNanos = argument as Long

                // The play clock uses the start state's value when one is present, otherwise the
                // frame time itself.
                val start = startState.value as State<*>?
                val timeNanos = if (start != null) (start.value as Number).toLong() else frameTimeNanos
                val pauseTimeNanos = transition.c
                val infiniteAnimations = transition.a

                // Long.MIN_VALUE in transition.c is treated as unset; that, or a scale differing
                // from the one read from the coroutine context, restarts the timeline at this
                // frame and sets every animation's h flag so each picks a new start point.
                if (pauseTimeNanos == Long.MIN_VALUE ||
                    scaleRef.element != SuspendAnimationKt.i(coroutineScope.coroutineContext)
                ) {
                    transition.c = frameTimeNanos
                    val content = infiniteAnimations.a
                    val size = infiniteAnimations.c
                    for (i in 0..<size) {
                        (content[i] as InfiniteTransition.TransitionAnimationState<*, *>).h = true
                    }
                    scaleRef.element = SuspendAnimationKt.i(coroutineScope.coroutineContext)
                }

                val durationScale = scaleRef.element
                // A zero scale snaps each animation's d to f.c at once; handling it here also
                // keeps the division below from ever using zero.
                if (durationScale == 0f) {
                    val content = infiniteAnimations.a
                    val size = infiniteAnimations.c
                    for (idx in 0..<size) {
                        val animation = content[idx] as InfiniteTransition.TransitionAnimationState<*, *>
                        val target = animation.f.c
                        (animation.d as SnapshotMutableStateImpl<Any?>).value = target
                        animation.h = true
                    }
                } else {
                    // Example: timeNanos 3,000,000, transition.c 1,000,000 and scale 2f give
                    // (2,000,000 / 2f) = 1,000,000 ns of play time.
                    val playTimeNanos = ((timeNanos - transition.c) / durationScale).toLong()
                    val content = infiniteAnimations.a
                    val size = infiniteAnimations.c

                    // allFinished stays true only if every animation was already finished or
                    // finishes on this frame, including when there are none; its negation is
                    // stored in transition.d after the loop.
                    var allFinished = true
                    for (i in 0..<size) {
                        val animation = content[i] as InfiniteTransition.TransitionAnimationState<*, *>
                        var isFinished = animation.g

                        if (!isFinished) {
                            (transition.b as SnapshotMutableStateImpl<Any?>).value = false

                            // A set h flag makes this frame the animation's zero point: i records
                            // the current play time, so the time passed on below starts at 0.
                            if (animation.h) {
                                animation.h = false
                                animation.i = playTimeNanos
                            }

                            // Continuing the example, a play time of 1,000,000 with i at 400,000
                            // gives 600,000 ns, used both for the value written to d and for the
                            // finished check stored in g.
                            val animTimeNanos = playTimeNanos - animation.i
                            val animValue = animation.f.f(animTimeNanos)
                            (animation.d as SnapshotMutableStateImpl<Any?>).value = animValue
                            isFinished = animation.f.c(animTimeNanos)
                            animation.g = isFinished
                        }

                        if (!isFinished) {
                            allFinished = false
                        }
                    }
                    (transition.d as SnapshotMutableStateImpl<Any?>).value = !allFinished
                }

                Unit
            }

            7 -> return run {
                val sizes = first as ArrayList<Int>?
                val counter = second as Ref.IntRef
                val lines = third as List<*>
                val result = fourth as LazyGridMeasureResult
                val scope = argument as LazyLayoutPrefetchState.PrefetchResultScope

                val placeableCount = scope.c()
                var total = 0
                // Each packed Long from scope.b holds two 32-bit halves: for 0x0000006400000032
                // the low half is 50 and the high half 100, so a vertical result adds 50 and any
                // other orientation adds 100.
                for (index in 0..<placeableCount) {
                    total += if (result.r == Orientation.Vertical) {
                        (scope.b(index) and 4294967295L).toInt()
                    } else {
                        (scope.b(index) shr 32).toInt()
                    }
                }

                // A null sizes list skips recording; the total is not used otherwise.
                sizes?.add(total)

                // The counter advances only while it differs from lines.size, so starting at or
                // below that size it stops exactly there.
                if (counter.element != lines.size) {
                    counter.element++
                }

                Unit
            }

            8 -> return run {
                val prefetchState = first as LazyLayoutPrefetchState
                val itemContentFactory = second as LazyLayoutItemContentFactory
                val subcomposeState = third as SubcomposeLayoutState
                val scheduler = fourth as PrefetchScheduler

                // A fresh PrefetchHandleProvider replaces whatever was in prefetchState.d; the
                // returned dispose handle is built around that same state.
                prefetchState.d = PrefetchHandleProvider(itemContentFactory, subcomposeState, scheduler)
                `LazyLayoutKt$LazyLayout$lambda$1$2$0$$inlined$onDispose$1`(prefetchState)
            }

            9 -> return run {
                val videos = first as ImmutableList<*>
                val images = second as ImmutableList<*>
                val onVideoClick = third as Function1<*, *>?
                val onImageClick = fourth as Function1<*, *>?
                val scope = argument as LazyListScope

                // Videos are added first and images after them in the same list, each run with its
                // own key and content-type functions; an empty list adds nothing for its run.
                val videoKey = MediaKeyFunction(26)
                val videoContentType = MediaKeyFunction(27)
                scope.a(
                    videos.size,
                    MediaBlockItemKeys(videoKey, videos),
                    MediaBlockItemActions(videoContentType, videos),
                    ComposableLambdaImpl(802480018, true, MediaBlockVideoItems(videos, onVideoClick)),
                )

                val imageKey = MediaKeyFunction(28)
                val imageContentType = MediaKeyFunction(29)
                scope.a(
                    images.size,
                    MediaBlockItemKeysAlt(imageKey, images),
                    MediaBlockItemActionsAlt(imageContentType, images),
                    ComposableLambdaImpl(802480018, true, MediaBlockImageItems(images, onImageClick)),
                )

                Unit
            }

            10 -> return run {
                val consumed = first as Ref.FloatRef
                val logic = second as MouseWheelScrollingLogic
                val nestedScrollScope = third as NestedScrollScope
                val onScroll = fourth as androidx.compose.foundation.gestures.e
                val animationScope = argument as AnimationScope<*, *>

                // The delta is the animation's current value minus what was already consumed: a
                // value of 30f with 12f consumed gives 18f.
                val value = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() - consumed.element

                // If MouseWheelScrollingLogicKt.a is false for the delta, logic.e is applied to
                // it; if the check is also false for the part logic.e left over,
                // animationScope.a() is called and the branch returns without counting the delta,
                // and otherwise the whole delta is added to consumed.
                if (!MouseWheelScrollingLogicKt.a(value)) {
                    if (!MouseWheelScrollingLogicKt.a(value - logic.e(nestedScrollScope, value))) {
                        animationScope.a()
                        return Unit
                    }
                    consumed.element += value
                }

                // onScroll receives the running total, and a true result also calls
                // animationScope.a().
                if (onScroll.invoke(consumed.element) as Boolean) {
                    animationScope.a()
                }

                Unit
            }

            11 -> return run {
                val ad = first as NativeAd
                val visible = second as MutableState<*>
                val shownAd = third as MutableState<*>
                val adViewState = fourth as MutableState<*>
                val view = argument as NativeAdView

                // The !== check compares instances, so the runnable is posted only while visible
                // is true and shownAd does not already hold this exact ad; repeated calls for the
                // same shown ad post nothing.
                if ((visible.value as Boolean) && (shownAd.value as NativeAd?) !== ad) {
                    view.post(
                        CompleterRunnable(
                            ad,
                            adViewState,
                            view,
                            shownAd,
                            4,
                        )
                    )
                }

                Unit
            }

            else -> return run {
                val navigated = fourth as Ref.BooleanRef
                val controller = first as NavControllerImpl
                val destination = second as NavDestination
                val args = third as Bundle?
                val entry = argument as NavBackStackEntry

                // The flag is set before controller.a runs, so the caller's BooleanRef reads true
                // even if that call throws.
                navigated.element = true
                controller.a(destination, args, entry, emptyList<NavBackStackEntry>())

                Unit
            }
        }
    }
}
