/*
 * Runs one of five behaviours chosen by the kind byte fixed at construction, reusing the untyped
 * primary and secondary fields and the enabled flag as whatever type that branch casts them to.
 * Construction and invoke must agree: a kind paired with fields of other types fails with
 * ClassCastException when invoked. Kind 0 returns an onDispose object tied to the entry and its
 * observer; every other branch acts on its argument p1 and returns Unit.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.f
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.`DialogHostKt$PopulateVisibleList$lambda$0$0$0$$inlined$onDispose$1`
import androidx.paging.compose.LazyPagingItems
import io.zalritec.stashapp.ui.compose.extension.pagingItems
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument lambdas: kind 0 observes a dialog entry's lifecycle, 1 fills a grid with
 * paged items, 2 adds pager scroll actions, 3 forwards a pointer drag, any other kind
 * describes a snackbar for accessibility.
 */
class MultiModeComposeLambda2 : Function1<Any?, Any?> {
    val kind: Byte
    val enabled: Boolean
    val primary: Any?
    val secondary: Any?

    constructor(
        backStack: SnapshotStateList<*>,
        entry: NavBackStackEntry,
        enabled: Boolean
    ) {
        // The entry goes to primary and the back stack to secondary, the same slots branch 0 casts
        // back.
        kind = 0.toByte()
        primary = entry
        this.enabled = enabled
        secondary = backStack
    }

    /**
     * Stores all four arguments as given, so any kind can be chosen; it differs from the next
     * constructor only in parameter order, which positional callers must match.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        enabled: Boolean,
        kind: Byte
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.enabled = enabled
    }

    constructor(
        enabled: Boolean,
        primary: Any?,
        secondary: Any?,
        kind: Byte
    ) {
        this.kind = kind
        this.enabled = enabled
        this.primary = primary
        this.secondary = secondary
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                val entry = primary as NavBackStackEntry
                val backStack = secondary as SnapshotStateList<*>
                val observer = EntryLifecycleObserver(backStack, entry, enabled)
                // The observer passed to entry.k.a is the same instance given, with the entry, to
                // the returned onDispose object.
                entry.k.a(observer)
                `DialogHostKt$PopulateVisibleList$lambda$0$0$0$$inlined$onDispose$1`(entry, observer)
            }
            1.toByte() -> {
                val lazyPagingItems = primary as LazyPagingItems<*>
                val itemContent = secondary as Function1<Any?, Any?>
                val lazyGridScope = p1 as LazyGridScope
                val itemLambda = PagingItemLambda(15.toByte())
                // The enabled flag travels with the item content into ContentRenderer, which is
                // then wrapped in a ComposableLambdaImpl and passed to pagingItems with the paging
                // items.
                val contentRenderer = ContentRenderer(itemContent, enabled)
                lazyGridScope.pagingItems(
                    lazyPagingItems,
                    itemLambda,
                    ComposableLambdaImpl(1213582971, true, contentRenderer)
                )
                Unit
            }
            2.toByte() -> {
                val pagerState = primary as PagerState
                val pagerScope = secondary as CoroutineScope
                val vertical = enabled
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // enabled picks the action pair: true sets keys y and A with f kinds 0 and 1,
                // false sets z and B with kinds 2 and 3, all over the same pager state and scope.
                if (vertical) {
                    semanticsPropertyReceiver[SemanticsActions.y] =
                        AccessibilityAction(null, f(pagerState, pagerScope, 0.toByte()))
                    semanticsPropertyReceiver[SemanticsActions.A] =
                        AccessibilityAction(null, f(pagerState, pagerScope, 1.toByte()))
                } else {
                    semanticsPropertyReceiver[SemanticsActions.z] =
                        AccessibilityAction(null, f(pagerState, pagerScope, 2.toByte()))
                    semanticsPropertyReceiver[SemanticsActions.B] =
                        AccessibilityAction(null, f(pagerState, pagerScope, 3.toByte()))
                }
                Unit
            }
            3.toByte() -> {
                val callbackState = primary as MutableState<*>
                val flagRef = secondary as Ref.BooleanRef
                val reversed = enabled
                // Example: with enabled true and an x change of 3.5, the callback gets flagRef's
                // current value and -3.5; the callback is read from callbackState on each event,
                // so a replaced function takes effect on the next one.
                val positionChange = PointerEventKt.f(p1 as PointerInputChange, false)
                // Upper 32 bits of the packed offset hold the x component
                val deltaX = Float.fromBits((positionChange shr 32).toInt())
                (callbackState.value as Function2<Boolean, Float, Unit>)
                    .invoke(flagRef.element, if (reversed) -deltaX else deltaX)
                Unit
            }
            else -> {
                // Any kind byte outside 0 to 3 lands here, so the primary must then be a String
                // and the secondary a SnackbarData.
                val snackbarMessage = primary as String
                val snackbarData = secondary as SnackbarData
                val isLiveRegion = enabled
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // Property k is set only when enabled is true, while the message in d and the
                // SnackbarDismissCallback kind 0 given to SemanticsPropertiesKt.a are applied in
                // every case.
                if (isLiveRegion) {
                    semanticsPropertyReceiver[SemanticsProperties.k] = LiveRegionMode()
                }
                semanticsPropertyReceiver[SemanticsProperties.d] = snackbarMessage
                SemanticsPropertiesKt.a(
                    semanticsPropertyReceiver,
                    SnackbarDismissCallback(snackbarData, 0.toByte())
                )
                Unit
            }
        }
    }
}
