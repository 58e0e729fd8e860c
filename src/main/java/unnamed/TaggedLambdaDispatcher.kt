/*
 * Backs many two-argument lambdas with one class: the byte kind picks a branch in invoke, and that
 * branch casts both arguments to the types it expects. Kinds 0-6 are composable bodies taking a
 * Composer and change bits, and 7-13 assign one property on a ComposeUiNode. Kinds 15-17 are fold
 * steps over coroutine context elements, and the rest return small values for drawers, lazy lists
 * and grids, transitions and equality.
 */
package unnamed

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.IconKt
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.core.Message
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.game.detail.components.StatusInfoBlockKt
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import kotlinx.collections.immutable.PersistentSet
import kotlinx.coroutines.CopyableThreadContextElement
import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// One implementation shared by several two-argument lambdas; kind selects the body.
class TaggedLambdaDispatcher(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The node argument is not stored; an instance built this way always has kind 22.
     */
    constructor(node: DragAndDropSourceNode) : this(22)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases match by value, so their order has no effect; any kind not listed, including 29
        // and above, reaches else.
        when (kind.toInt()) {
            // Kinds 0 and 1 differ only in the drawable and description string; when t returns
            // false, only c.O() runs.
            0 -> { val c = p1 as Composer; val n = p2 as Int; if (c.t(n and 1, (n and 3) != 2)) { IconKt.a(PainterResources_androidKt.a(R.drawable.ic_reputation_upvote, 6, c), StringResources_androidKt.b(R.string.reputation_level_upvote_description, c), null, Color.h, c, 3080, 4) } else c.O(); return Unit }
            1 -> { val c = p1 as Composer; val n = p2 as Int; if (c.t(n and 1, (n and 3) != 2)) { IconKt.a(PainterResources_androidKt.a(R.drawable.ic_reputation_download, 6, c), StringResources_androidKt.b(R.string.reputation_level_download_description, c), null, Color.h, c, 3080, 4) } else c.O(); return Unit }
            // options and onSelect come from E() and are rebuilt and handed to u only when E()
            // returns Composer.Empty.
            2 -> { val c = p1 as Composer; val n = p2 as Int; if (c.t(n and 1, (n and 3) != 2)) { var options = c.E(); if (options === Composer.Empty) { options = ShareActionOption.buildOptions(TaggedUnaryLambda(21)); c.u(options) }; var onSelect = c.E(); if (onSelect === Composer.Empty) { onSelect = TaggedUnaryLambda(22); c.u(onSelect) }; StatusInfoBlockKt.ShareActionsBlock(null, options as PersistentSet<*>, onSelect as Function1<*, *>, c, 432) } else c.O(); return Unit }
            // Kinds 3 and 6 draw nothing; they call c.O() only when t returns false.
            3 -> { val c = p1 as Composer; val n = p2 as Int; if (!c.t(n and 1, (n and 3) != 2)) c.O(); return Unit }
            4 -> { val c = p1 as Composer; val n = p2 as Int; if (c.t(n and 1, (n and 3) != 2)) { TabRowDefaults.a(null, 0f, 0L, c, 3072) } else c.O(); return Unit }
            5 -> { val c = p1 as Composer; val n = p2 as Int; if (c.t(n and 1, (n and 3) != 2)) { TabRowDefaults.a(null, 0f, 0L, c, 3072) } else c.O(); return Unit }
            6 -> { val c = p1 as Composer; val n = p2 as Int; if (!c.t(n and 1, (n and 3) != 2)) c.O(); return Unit }
            // Kinds 7 to 13 each write one property of the node and return Unit.
            7 -> { val node = p1 as ComposeUiNode; val v = p2 as Modifier; node.modifier = v; return Unit }
            8 -> { val node = p1 as ComposeUiNode; val v = p2 as Density; node.density = v; return Unit }
            9 -> { val node = p1 as ComposeUiNode; val v = p2 as CompositionLocalMap; node.compositionLocalMap = v; return Unit }
            10 -> { val node = p1 as ComposeUiNode; val v = p2 as MeasurePolicy; node.measurePolicy = v; return Unit }
            11 -> { val node = p1 as ComposeUiNode; val v = p2 as LayoutDirection; node.layoutDirection = v; return Unit }
            12 -> { val node = p1 as ComposeUiNode; val v = p2 as ViewConfiguration; node.viewConfiguration = v; return Unit }
            13 -> { val node = p1 as ComposeUiNode; val v = p2 as Int; node.compositeKeyHash = v; return Unit }
            // A null cause is replaced by a CancellationException, so scope.b.A always receives a
            // Throwable.
            18 -> { val scope = p1 as Message.Update<*>; val t = p2 as Throwable?; scope.b.A(t ?: CancellationException("DataStore scope was cancelled before updateData could complete")); return Unit }
            19 -> { return EnterExitTransitionKt.d(AnimationSpecKt.b(1600f, null, 4), 2) }
            20 -> { return EnterExitTransitionKt.g() }
            21 -> { return Unit }
            22 -> { val scope = p1 as DragAndDropStartTransferScope; val offset = p2 as Offset; throw NullPointerException() }
            23 -> { val state = p2 as DrawerState; return (state.a.g as SnapshotMutableStateImpl<*>).value as DrawerValue }
            24 -> { return p1 == p2 }
            25 -> { val data = p2 as HomeBlockData; return data.block().key }
            // Every item spans one cell; the scope is cast but not read.
            26 -> { val info = p1 as LazyGridItemSpanScope; return GridItemSpan(1) }
            // Returns g() and h() as a two-element list; kind 28 does the same for LazyListState.
            27 -> { val state = p2 as LazyGridState; return listOf<Int>(state.g(), state.h()) }
            28 -> { val state = p2 as LazyListState; return listOf<Int>(state.g(), state.h()) }
            // Fold step that builds a child context: a CopyableThreadContextElement is replaced by
            // its copyForChild() result before being added, and any other element is added as is.
            17 -> { val acc = p1 as CoroutineContext; val element = p2 as CoroutineContext.Element; return if (element is CopyableThreadContextElement<*>) acc.plus(element.copyForChild()) else acc.plus(element) }
            // Fold step that reports whether any element is copyable: once acc is true it stays
            // true, so folding false over a Job and one copyable element yields true.
            16 -> { val acc = p1 as Boolean; val element = p2 as CoroutineContext.Element; return if (acc || element is CopyableThreadContextElement<*>) { true } else false }
            // Merges element into context. Its key is removed first, so it replaces an older
            // entry, and a ContinuationInterceptor in the remainder is pulled out and paired at
            // the outer level. With context holding interceptor D and element N, adding J gives
            // left = D+N, rest = N and the result CombinedContext(D, CombinedContext(J, N)). With
            // only D present, rest is empty and the result is CombinedContext(D, J).
            15 -> { val context = p1 as CoroutineContext; val element = p2 as CoroutineContext.Element; var combined: CoroutineContext = element; val left = context.minusKey(element.key); if (left !== EmptyCoroutineContext) { val interceptor = left.get(ContinuationInterceptor.Key); if (interceptor == null) combined = CombinedContext(element, left) else { val rest = left.minusKey(ContinuationInterceptor.Key); combined = if (rest === EmptyCoroutineContext) CombinedContext(interceptor, combined) else CombinedContext(interceptor, CombinedContext(element, rest)) } }; return combined }
            // Returns the first argument unchanged and ignores the second.
            14 -> { return p1 }
            else -> { val position = (p2 as LazyStaggeredGridState).c; return listOf<IntArray>(position.b, position.d) }
        }
    }
}
