/*
 * Wraps a target and a kind byte in a one-argument function whose invoke casts the target and the
 * argument to the types that kind expects, runs one action, and returns either a computed value or
 * Unit. Kinds 0 through 28 have branches, and any other byte value, negatives included, ends in
 * the DrawerState branch. Kind 14 builds a second instance of kind 15 around the draw scope and
 * passes it on as a callback, so those two kinds work as a pair. Both fields are set once in a
 * constructor and never changed, and a wrong type for a kind throws ClassCastException.
 */
package unnamed

import android.content.res.Resources
import android.os.CancellationSignal
import android.view.View

import androidx.collection.IntObjectMap
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.gestures.Drag2DScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Draggable2DNode
import androidx.compose.foundation.gestures.DraggableGestureConnection
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.material.DrawerState
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.HostDefaultProvider
import androidx.compose.runtime.HostDefaultProviderKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ViewTreeHostDefaultKey
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayerKt
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt
import androidx.compose.ui.platform.AndroidSoundEffect
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.StorageConnection
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation3.runtime.NavEntry
import androidx.paging.CachedPageEventFlow
import androidx.paging.SimpleProducerScope

import coil3.disk.DiskLruCache

import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailViewModel
import io.zalritec.stashapp.ui.review.comments.CommentsFragment
import io.zalritec.stashapp.ui.review.comments.CommentsViewModel
import io.zalritec.stashapp.ui.search.filter.CatalogFilterFragment
import io.zalritec.stashapp.ui.search.filter.CatalogFilterViewModel
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiEvent

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap

import kotlinx.coroutines.channels.SendChannel

/**
 * A one-argument function that runs one of several small actions on [target] and the argument,
 * chosen by [kind].
 */
class DispatchFunction1 : Function1<Any?, Any?> {
    /**
     * Cast in each branch to the type its kind expects; null can pass only where that cast is
     * nullable, as in kinds 0, 1 and 7.
     */
    @JvmField
    val target: Any?

    @JvmField
    val kind: Byte

    /**
     * Makes a kind-27 instance around the drag scope, which passes the a value of each
     * DragEvent.DragDelta to the scope's a method.
     */
    constructor(dragScope: Drag2DScope, node: Draggable2DNode) : this(
        target = dragScope,
        kind = 27.toByte(),
    )

    constructor(target: Any?, kind: Byte) {
        this.target = target
        this.kind = kind
    }

    override operator fun invoke(obj: Any?): Any? {
        when (kind) {
            // Prints a marker when the element is the collection itself, so a collection that
            // contains itself does not recurse while printing; otherwise the element's toString is
            // used, and a null element prints as null.
            0.toByte() -> return ((target as AbstractCollection<*>?) === obj)?.takeIf { it }?.let {
                return@let "(this Collection)"
            } ?: obj.toString()
            1.toByte() -> {
                obj as Map.Entry<*, *>
                // Builds key=value and replaces either side with a marker when it is the map
                // itself; an entry mapping "k" to the map prints as k=(this Map).
                return StringBuilder()
                    .append(if (obj.key === target as AbstractMap<*, *>?) "(this Map)" else obj.key)
                    .append('=')
                    .append(if (obj.value === target as AbstractMap<*, *>?) "(this Map)" else obj.value)
                    .toString()
            }
            2.toByte() -> {
                target as AlignmentLines
                obj as AlignmentLinesOwner
                // An owner whose P() is Integer.MAX_VALUE is skipped entirely, and nothing is
                // added to target.
                if (obj.P() != Integer.MAX_VALUE) {
                    // When j().b is set, D() runs before the entries of j().i are read, so the
                    // loop below sees whatever D() leaves there.
                    if (obj.j().b) {
                        obj.D()
                    }
                    for (entry in obj.j().i.entries) {
                        target.a(entry.key as AlignmentLine, (entry.value as Number).toInt(), obj.J())
                    }
                    // Walks the coordinator chain through y, starting one step past obj.J() and
                    // stopping at target.a.J(), and each coordinator on the way adds its own lines
                    // to target; the !! throws if the chain ends before reaching that stopping
                    // coordinator.
                    var coordinator: NodeCoordinator = obj.J().y!!
                    while (coordinator != target.a.J()) {
                        for (alignmentLine in target.c(coordinator).keys) {
                            target.a(alignmentLine, target.d(coordinator, alignmentLine), coordinator)
                        }
                        coordinator = coordinator.y!!
                    }
                }
                return Unit
            }
            3.toByte() -> return (obj as FocusTargetNode).O((target as FocusDirection).a)
            4.toByte() -> return (target as IntObjectMap<*>).a((obj as SemanticsNode).f)
            5.toByte() -> return AndroidComposeViewAccessibilityDelegateCompat_androidKt.e(obj as SemanticsNode, target as Resources)
            // Sets the SelectionHandlesKt.a semantics property to a cursor handle anchored in the
            // middle, with the position read from the offset provider at the moment this runs.
            6.toByte() -> {
                (obj as SemanticsPropertyReceiver).d(
                    SelectionHandlesKt.a,
                    SelectionHandleInfo(
                        Handle.Cursor,
                        (target as OffsetProvider).a(),
                        SelectionHandleAnchor.Middle,
                        true,
                    ),
                )
                return Unit
            }
            7.toByte() -> {
                val fragmentManager = target as FragmentManager?
                val view: View = obj as FragmentContainerView
                // With no manager there is nothing to look up, so the fragment stays null and the
                // transaction below is skipped.
                val fragment = if (fragmentManager != null) {
                    fragmentManager.G(view.id)
                } else {
                    null
                }
                // fragment can be non-null only when the manager is, so this !! cannot throw; the
                // transaction is also skipped whenever V() returns true.
                if (fragment != null && !fragmentManager!!.V()) {
                    // Builds a transaction with d(), applies i to the found fragment, and then
                    // calls f(), in that order.
                    val fragmentTransaction: FragmentTransaction = fragmentManager.d()
                    fragmentTransaction.i(fragment)
                    fragmentTransaction.f()
                }
                return Unit
            }
            8.toByte() -> {
                (target as LayoutNode).n(obj as Density)
                return Unit
            }
            // Two entries match when their b values are equal by ==, not by identity.
            9.toByte() -> return (obj as NavEntry<*>).b == (target as NavEntry<*>).b
            10.toByte() -> return `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`(
                target as BasicTextContextMenuProvider
            )
            11.toByte() -> {
                val viewModel = target as CCDetailViewModel
                val data = obj as FilterData
                // The new filter is stored before the source is invalidated, so the reload that
                // follows reads it; the invalidation runs while holding the view model's monitor.
                viewModel.filter.value = data
                synchronized(viewModel) {
                    viewModel.source.invalidate()
                }
                return Unit
            }
            12.toByte() -> {
                (target as CachedPageEventFlow<*>).b.b(null)
                return Unit
            }
            13.toByte() -> {
                val channel: SendChannel<*> = target as SimpleProducerScope<*>
                channel.t(null)
                return Unit
            }
            14.toByte() -> {
                val graphicsLayer = target as GraphicsLayer
                val contentDrawScope = obj as ContentDrawScope
                // The callback given to DrawScope.I1 is a kind-15 instance around the same scope,
                // so invoking it calls m2() on that scope; GraphicsLayerKt.a then runs with the
                // same scope and layer.
                DrawScope.I1(contentDrawScope, graphicsLayer, DispatchFunction1(contentDrawScope, 15.toByte()))
                GraphicsLayerKt.a(contentDrawScope, graphicsLayer)
                return Unit
            }
            15.toByte() -> {
                (target as ContentDrawScope).m2()
                return Unit
            }
            16.toByte() -> {
                obj as CatalogFilterViewModel.AssistedFactory
                // The query falls back to an empty string when g is null or getString returns
                // null.
                val string = (target as CatalogFilterFragment).g?.getString("arg_search_query", "") ?: ""
                return obj.create(string)
            }
            17.toByte() -> {
                obj as FilterData
                val field = (target as CatalogFilterUiEvent.SortFiledClick).field
                // A field that is already selected flips direction: ASC becomes DESC and anything
                // else becomes ASC, so a selected DESC field turns ASC. A field not yet selected
                // replaces the sort field and takes that field's default direction.
                if (field.isSelected) {
                    val sortDirection = field.direction
                    val ascending = SortField.SortDirection.ASC
                    val toggledDirection = if (sortDirection == ascending) SortField.SortDirection.DESC else ascending
                    return obj.copy(sortAsc = toggledDirection)
                } else {
                    val sortField = field.sortField
                    return obj.copy(
                        sortByField = sortField,
                        sortAsc = sortField.defaultDirection,
                    )
                }
            }
            18.toByte() -> {
                target as CommentsFragment
                // Both arguments default to empty strings when d0() has no value under their keys.
                return (obj as CommentsViewModel.AssistedFactory).create(
                    target.d0().getString("arg_game_slug", ""),
                    target.d0().getString("arg_user_login", ""),
                )
            }
            19.toByte() -> {
                (target as MutableIntState).h(obj as Int)
                return Unit
            }
            20.toByte() -> {
                // A null throwable leaves the signal untouched, and any non-null one cancels it.
                if ((obj as Throwable?) != null) {
                    (target as CancellationSignal).cancel()
                }
                return Unit
            }
            21.toByte() -> {
                target as ComposeViewContext
                // The sound effect is created on first use and cached in w, so later calls return
                // the same instance.
                return target.w ?: AndroidSoundEffect(target.a).also { target.w = it }
            }
            // Reads the HostDefaultProvider from the composition local HostDefaultProviderKt.a and
            // asks it for the value under the view tree key.
            22.toByte() -> return ((obj as CompositionLocalAccessorScope).H(HostDefaultProviderKt.a) as HostDefaultProvider)
                .a(target as ViewTreeHostDefaultKey)
            23.toByte() -> {
                val dataStore = target as DataStoreImpl<Any>
                val lazyActual = dataStore.j
                // A non-null error is wrapped in Final and passed to h.b before the connection is
                // handled; a null one skips that step.
                val error = obj as Throwable?
                if (error != null) {
                    dataStore.h.b(Final(error))
                }
                // isInitialized is checked first, so closing never forces creation of a storage
                // connection that was never opened.
                if (lazyActual.isInitialized()) {
                    (lazyActual.value as StorageConnection<*>).close()
                }
                return Unit
            }
            24.toByte() -> {
                target as DiskLruCache
                target.l = true
                return Unit
            }
            25.toByte() -> {
                val event = target as DragAndDropEvent
                val node = obj as DragAndDropNode
                // A node whose a.n is false is skipped along with its whole subtree. Any other
                // node passes the event to s if s is set, then loses both s and r, and traversal
                // continues into its children.
                return if (!node.a.n) {
                    TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    node.s?.p2(event)
                    node.s = null
                    node.r = null
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
            26.toByte() -> {
                (target as DragAndDropStartDetectorScope).k((obj as Offset).a)
                return Unit
            }
            27.toByte() -> {
                val delta = (obj as DragEvent.DragDelta).a
                (target as Drag2DScope).a(delta)
                return Unit
            }
            28.toByte() -> {
                val filter = target as ConnectionFilter
                val connection = obj as GestureConnection
                // Only draggable connections are checked; any other connection is accepted.
                return if (connection is DraggableGestureConnection) filter.invoke(connection) as Boolean else true
            }
            else -> return (obj as Float).let { floatValue ->
                (target as DrawerState).a().R1(56f)
            }
        }
    }
}
