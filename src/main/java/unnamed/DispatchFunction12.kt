/*
 * Wraps one target object and a kind code into a one-argument function, where invoke switches on
 * the kind, casts the target and the argument to the types that branch expects, and runs one small
 * action. The EditCommand constructor fixes kind 0, the RoomRawQuery constructor fixes kind 25,
 * and the general constructor takes any code from the caller. Branches share no state beyond the
 * target they were built with. If the kind does not match the runtime types, invoke fails with a
 * ClassCastException. Any code outside 0 to 28 falls through to the navigation-event branch at the
 * end.
 */
package unnamed

import android.util.Log
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.MultiProcessCoordinator
import androidx.datastore.core.util.DataStoreScopeUtilKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventState
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.sqlite.SQLiteConnection
import coil3.Image
import com.google.firebase.sessions.SessionDataSerializer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.EventListType
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.event.detail.EventDetailFragment
import io.zalritec.stashapp.ui.event.detail.EventDetailViewModel
import io.zalritec.stashapp.ui.event.list.EventListViewModel
import io.zalritec.stashapp.ui.feed.users.follow.FollowUsersViewModel
import io.zalritec.stashapp.ui.game.detail.GameDetailViewModel
import io.zalritec.stashapp.ui.game.list.GameListViewModel
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.ui.review.liked_users.LikedUserListDialog
import io.zalritec.stashapp.ui.review.liked_users.LikedUserListViewModel
import io.zalritec.stashapp.ui.share.model.ShareApplication
import io.zalritec.stashapp.utils.extension.navigateSafe
import java.io.File
import java.util.Arrays
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.toDelayMillis

class DispatchFunction12 : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke, so it must match the runtime type of target; an unmatched value
     * always lands in the last branch.
     */
    val kind: Byte
    /**
     * Every branch casts this to a non-null type except branch 20, which is the only one that
     * accepts a null target.
     */
    val target: Any?

    constructor(room: RoomRawQuery, source: LimitOffsetPagingSource<*>, flags: Int) {
        kind = 25
        target = room
    }

    /**
     * Sets up the edit-command formatting branch (kind 0), keeping the command that branch 0
     * compares each argument against; the processor is not stored.
     */
    constructor(command: EditCommand, processor: EditProcessor) {
        kind = 0
        target = command
    }

    /**
     * The caller must pair the target with the kind whose branch casts to that target's type.
     */
    constructor(o: Any?, b1: Byte) {
        kind = b1
        target = o
    }

    /**
     * Returns each branch's result, or Unit where a branch only acts for its effect. Branch 21
     * returns a Float, branch 15 returns a traversal action, and branch 25 throws instead of
     * returning.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val tmpThis = target as EditCommand
                val tmpP0 = o as EditCommand
                // Marks the argument that equals the stored command with " > " and all others with
                // three spaces, so the prefixes line up; for example, an equal BackspaceCommand
                // gives " > BackspaceCommand()".
                val props = if (tmpThis == tmpP0) " > " else "   "
                // Text commands report only the text length, never the text itself. An unknown
                // subclass is reported with a value derived from its runtime class, or with
                // "{anonymous EditCommand}" when that value is null.
                val text = when (tmpP0) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=" + tmpP0.text.length + ", newCursorPosition=" + tmpP0.newCursorPosition + ")"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + tmpP0.text.length + ", newCursorPosition=" + tmpP0.newCursorPosition + ")"
                    is SetComposingRegionCommand -> tmpP0.toString()
                    is DeleteSurroundingTextCommand -> tmpP0.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> tmpP0.toString()
                    is SetSelectionCommand -> tmpP0.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is BackspaceCommand -> "BackspaceCommand()"
                    is MoveCursorCommand -> "MoveCursorCommand(amount=" + tmpP0.amount + ")"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (Reflection.a(tmpP0.javaClass).h() ?: "{anonymous EditCommand}")
                }
                return props +  text
            }
            1 -> {
                // The fragment is the target and the assisted factory is the argument, and the
                // created view model is returned.
                return EventDetailFragment.createViewModel(target as EventDetailFragment, o as EventDetailViewModel.AssistedFactory)
            }
            2 -> {
                val tmpThis = target as EventListViewModel
                val newValue = o as EventListType
                val stateFlow = tmpThis.mutableType
                var oldValue = stateFlow.value
                // Retries until the swap succeeds, so the flow always ends holding newValue even
                // if another writer changes it between the read and the compare.
                while (!stateFlow.compareAndSet(oldValue, newValue)) {
                    oldValue = stateFlow.value
                }
                // Runs only after the new type is stored, so any work started by the invalidation
                // reads the new value.
                tmpThis.pagingSourceFactory.invalidate()
                Unit
            }
            3 -> {
                val tmpThis = target as SessionDataSerializer
                val tmpP0 = o as CorruptionException
                // Logs the corruption with its cause, then returns a fresh SessionData with both
                // later fields null as the replacement value.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", tmpP0)
                return com.google.firebase.sessions.SessionData(tmpThis.a.a(null), null, null)
            }
            4 -> {
                // Calls the wrapped function and converts the Duration it returns into
                // milliseconds for a delay.
                return (target as Function1<Any?, Duration>).invoke(o).toDelayMillis()
            }
            5 -> {
                val tmpThis = target as MutableVector<MeasureResult>
                val scope = o as Placeable.PlacementScope
                // Calls n() on each stored result in vector order; the placement scope is cast but
                // not otherwise used.
                tmpThis.forEach { it.n()  }
                Unit
            }
            6 -> {
                val tmpThis = target as FollowUserListType
                val factory = o as FollowUsersViewModel.AssistedFactory
                // Here the roles are reversed: the target supplies the list type and the argument
                // is the factory that receives it.
                return  factory.create(tmpThis)
            }
            7 -> {
                val tmpThis = target as FontFamilyResolverImpl
                val request = o as TypefaceRequest
                // Rebuilds the request with its first field null and the other four copied, then
                // returns the value of what b yields for it.
                return  tmpThis.b(TypefaceRequest(null, request.b, request.c, request.d, request.e)).value
            }
            8 -> {
                val navigator = target as FragmentNavigator
                val entry = o as NavBackStackEntry
                // Pairs the navigator with the entry under kind code 1.
                return  NavigatorEntryAction(navigator, entry, 1)
            }
            9 -> {
                val tmpThis = target as GameDetailViewModel
                // Passes only the package name of the chosen share application to the login
                // interactor, and returns its result.
                return  tmpThis.accountLoginInteractor.execute((o as ShareApplication).packageName)
            }
            10 -> {
                val viewModel = target as GameListViewModel

                viewModel.applyFilter(o as FilterData)
                Unit
            }
            11 -> {
                (target as Function1<Throwable, Unit>).invoke(o as Throwable)
                Unit
            }
            12 -> {
                val tmpThis = target as BufferedChannel<Unit>
                // Only the call that flips the flag from false to true reaches the channel; calls
                // made while the flag stays true add nothing to it.
                if (GlobalSnapshotManager.b.compareAndSet(false, true)) {
                    tmpThis.k(Unit)
                }
                Unit
            }
            13 -> {
                val tmpThis = target as GraphicsLayerOwnerLayer
                val scope = o as DrawScope
                val canvas = scope.U1().a()
                val drawBlock = tmpThis.d
                // The draw block is read once into a local variable; when it is null nothing is
                // drawn, but the branch still returns Unit.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, scope.U1().b)
                }
                return  Unit
            }
            14 -> {
                val tmpThis = target as GroupComponent
                val parentNode = o as VNode

                var instance = parentNode
                // g runs on the node before the optional callback i, so the callback sees the node
                // after that step; a null i is skipped.
                tmpThis.g(instance)
                tmpThis.i?.invoke(instance)
                Unit
            }
            15 -> {
                val tmpThis = target as Ref.BooleanRef
                // Stops the descendant traversal at the first node whose q is set and clears the
                // shared flag. If no such node is found, the flag keeps its value.
                if ((o as HoverIconModifierNode).q) {
                    tmpThis.element = false
                    TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else {
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
            }
            16 -> {
                val tmpThis = target as PersistentList<HumbleBundle>
                // Looks up the bundle by position and returns its id; an index outside the list
                // fails in the same way the list's get does.
                return  (tmpThis.get(o as Int) as HumbleBundle).id
            }
            17 -> {
                val tmpThis = target as Image
                // Returns the stored image; the argument is ignored.
                return  tmpThis
            }
            18 -> {
                val tmpThis = target as LazyGridSpanLayoutProvider
                return  tmpThis.c(o as Int)
            }
            19 -> {
                return  LazyListMeasuredItemProvider.d(target as LazyListMeasuredItemProvider, o as Int)
            }
            20 -> {
                val tmpThis = target as SaveableStateRegistry?
                return  tmpThis?.b(o) ?: true
            }
            21 -> {
                val state = target as LazyStaggeredGridState
                // Negated here and negated again on return, so the caller's sign is the opposite
                // of the sign used for the pending amount below.
                var delta = -(o as Float)
                val measureResultState = state.d

                // A negative delta needs d() and a positive one needs b(); when the check fails,
                // delta becomes 0 and zero is returned with no state touched.
                if (delta < 0f && !state.d() || delta > 0f && !state.b()) {
                    delta = 0f
                } else {
                    // The pending amount must be within half a pixel of zero before new input is
                    // added; otherwise this message is passed to c.
                    if (!(abs(state.m) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    state.m += delta

                    // Only a pending amount over half a pixel is applied: 0.4 stays pending
                    // untouched, while 2.6 rounds to 3 whole pixels.
                    if (abs(state.m) > 0.5f) {
                        val pendingScroll = state.m
                        // applying the whole pixels we can scroll by
                        val intDelta = pendingScroll.roundToInt()

                        // Tries to shift the current result by whole pixels; a null result sends
                        // control to the else path below.
                        var newLayoutInfo = (measureResultState.value as LazyStaggeredGridMeasureResult).a(intDelta, !state.a)
                        if (newLayoutInfo != null) {
                            val approachLayoutInfo = state.b
                            // When a second layout info is held in b, it has to shift as well. If
                            // that shift returns null, the first result is dropped, so the
                            // in-place path runs only when both shifts succeed.
                            if (approachLayoutInfo != null) {
                                val newApproachLayoutInfo = approachLayoutInfo.a(intDelta, true)
                                if (newApproachLayoutInfo != null) {
                                    state.b = newApproachLayoutInfo
                                } else {
                                    newLayoutInfo = null
                                }
                            }
                        }

                        if (newLayoutInfo != null) {
                            // Captured before the block, because state.a may be set to true inside
                            // it.
                            val hasLookaheadOccurred = state.a
                            val offsets = newLayoutInfo.b
                            val indices = newLayoutInfo.a
                            val scrollPosition = state.c
                            val scrollDeltaBetweenPasses = state.s
                            run applyResult@{
                                if (!hasLookaheadOccurred) {
                                    if (hasLookaheadOccurred) {
                                        state.b = newLayoutInfo
                                        val previousSnapshot = Snapshot.Companion.a()
                                        val readObserver = previousSnapshot?.e()
                                        val snapshot = Snapshot.Companion.b(previousSnapshot)
                                        try {
                                            if (scrollDeltaBetweenPasses.a() &&
                                                Arrays.equals(indices, scrollPosition.b) &&
                                                Arrays.equals(offsets, scrollPosition.d)
                                            ) {
                                                scrollDeltaBetweenPasses.b()
                                            }
                                        } finally {
                                            Snapshot.Companion.e(previousSnapshot, snapshot, readObserver)
                                        }
                                        return@applyResult
                                    }
                                } else {
                                    state.a = true
                                }
                                // Subtracts the new result's c from the pending amount; whatever
                                // remains is what the final check hands back.
                                state.m -= newLayoutInfo.c
                                measureResultState.value = newLayoutInfo
                                scrollPosition.d = offsets
                                // The scroll offset is recomputed from the indices and the new
                                // offsets. g becomes true unless the first index is 0 and the
                                // first offset is not positive.
                                val scrollOffset = LazyStaggeredGridScrollPosition.b(scrollPosition.b, offsets)
                                (scrollPosition.e as SnapshotMutableIntStateImpl).h(scrollOffset)
                                state.g.value = indices[0] != 0 || offsets[0] > 0
                                state.f.value = newLayoutInfo.f
                                if (hasLookaheadOccurred) {
                                    scrollDeltaBetweenPasses.c(newLayoutInfo.e, newLayoutInfo.j, newLayoutInfo.p)
                                }
                            }
                            ObservableScopeInvalidator.b(state.q)
                            // pendingScroll minus state.m equals c here; in the else path below
                            // nothing was subtracted, so the same difference is 0.
                            state.f(pendingScroll - state.m, newLayoutInfo)
                        } else {
                            state.h?.f()
                            state.f(pendingScroll - state.m, measureResultState.value as LazyStaggeredGridMeasureResult)
                        }
                    }

                    // the rest of the pending scroll that could not be applied is handed back
                    if (!(abs(state.m) <= 0.5f)) {
                        // Hands back any leftover over half a pixel. Example: an argument of -10
                        // gives a delta of 10; if c is 7, 3 stays pending, delta becomes 7 and -7
                        // is returned. A leftover of 0.5 or less stays pending for the next call.
                        delta -= state.m
                        state.m = 0f
                    }
                }
                -delta
            }
            22 -> {
                val tmpThis = target as AbstractYouTubePlayerListener
                val tmpP0_0 = o as YouTubePlayer
                tmpP0_0.b(tmpThis)
                Unit
            }
            23 -> {
                val dialog = target as LikedUserListDialog
                val factory = o as LikedUserListViewModel.AssistedFactory

                // The game id and the user id are read by key from d0() and passed in that order;
                // the created view model is the branch's value, because it is the last expression.
                factory.create(
                    dialog.d0().getLong("arg_game_id"),
                    dialog.d0().getLong("arg_user_id"))
            }
            24 -> {
                val nav = target as NavController
                val user = o as User
                // Goes to the user profile with arguments built from the chosen user, through
                // navigateSafe rather than calling navigate directly.
                nav.navigateSafe(R.id.action_profile_to_user,
                    ProfileFragment.createArguments(user))
                Unit
            }
            25 -> {
                val query = target as RoomRawQuery
                val connection = o as SQLiteConnection
                connection.N1(null)
                throw NullPointerException()
            }
            26 -> {
                val scope = target as LayoutNodeDrawScope
                scope.m2()
                Unit
            }
            27 -> {
                // Returns the group at that index; stdlib MatchGroupCollection.get gives null for
                // a group that did not take part in the match.
                return  (target as MatchGroupCollection).get(o as Int)
            }
            28 -> {
                val scope = target as ContextScope
                val fileName = o as File

                // Builds the coordinator for the given file from a context derived from the scope.
                return  MultiProcessCoordinator(DataStoreScopeUtilKt.a(scope), fileName)
            }
            else -> {
                val tmpThis = target as NavigationEventState<Any?>
                // Reached by every kind not listed above; stores the argument as the new
                // transition state.
                tmpThis.a.value = o as NavigationEventTransitionState
                Unit
            }
        }
    }
}
