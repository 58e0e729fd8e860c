/*
 * Runs one of 30 small callback bodies, picked by the `opcode` byte, against a single captured
 * receiver and the call argument. Each branch casts the receiver and argument to the types that
 * branch expects, so a wrong pairing fails with ClassCastException at call time. The result
 * depends on the branch: Unit, a Boolean, a String, a Float, an Offset or a newly created view
 * model. Branch 16 also registers a `PairCaptureFunction` with opcode 27 as a job completion
 * callback, so the two dispatchers are used together during recomposer shutdown.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import androidx.collection.MutableObjectList
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic2D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatableNode_androidKt
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.input.EditCommand
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.ui.compose.states.MutablePermissionState
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragment
import io.zalritec.stashapp.ui.monetization.payment.PaymentViewModel
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel
import io.zalritec.stashapp.ui.profile.ProfileViewModel
import io.zalritec.stashapp.ui.profile.games.ProfileGamesViewModel
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIEvent
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialog
import io.zalritec.stashapp.ui.review.detail.ReviewDetailViewModel
import io.zalritec.stashapp.utils.extension.shouldShowPermissionRationale
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer

/** Runs one of several single-argument lambda bodies, chosen by [opcode], over the captured [receiver]. */
class OpcodeFunction(@JvmField val receiver: Any, @JvmField val opcode: Byte) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (opcode) {
        // Returns true rather than Unit, so the caller can use this branch as a predicate that
        // accepts every element after adding it.
        0.toByte() -> {
            (receiver as MutableObjectList<Any?>).i(p1 as Modifier.Element)
            true
        }
        1.toByte() -> {
            val serializer = receiver as ObjectSerializer<*>
            val builder = p1 as ClassSerialDescriptorBuilder
            // Copies the serializer's `b` into the builder so the built descriptor carries the
            // same value.
            builder.b = serializer.b
            Unit
        }
        2.toByte() -> {
            (receiver as OnVisibilityChangedNode).E2(p1 as RelativeLayoutBounds)
            Unit
        }
        3.toByte() -> {
            val values = receiver as PaddingValues
            val info = p1 as InspectorInfo
            // Sets the inspector name to "padding" and records the padding values under the
            // "paddingValues" key.
            info.a = "padding"
            info.c.b("paddingValues", values)
            Unit
        }
        4.toByte() -> {
            val fragment = receiver as PaymentFragment
            val factory = p1 as PaymentViewModel.AssistedFactory
            // A missing "arg_source" entry falls back to "unknown", so `factory.create` always
            // receives a non-null source.
            val source = fragment.d0().getString("arg_source", "unknown")
            factory.create(source)
        }
        5.toByte() -> {
            val model = receiver as PaymentViewModel
            val enabled = p1 as Boolean
            val stateFlow = model.stateFlow
            // Compare-and-set loop: if another writer changes the state between the read and the
            // write, the copy is rebuilt from the new value and retried, so concurrent updates are
            // not lost. Only `isLoading` changes; every other field keeps its current value.
            do {
                val value = stateFlow.value
            } while (!stateFlow.compareAndSet(value, value.copy(isLoading = enabled)))
            Unit
        }
        6.toByte() -> {
            // Permission result handler. It writes the granted flag, the rationale flag computed
            // from the activity and a "requested" flag set to true, then the result state. For
            // example, a denial on an activity that should show a rationale leaves granted=false,
            // rationale=true, requested=true and result=false.
            val state = receiver as MutablePermissionState
            val granted = p1 as Boolean
            (state.grantedState as SnapshotMutableStateImpl<Any?>).value = granted
            val showRationale = state.activity.shouldShowPermissionRationale()
            (state.rationaleState as SnapshotMutableStateImpl<Any?>).value = showRationale
            (state.requestedState as SnapshotMutableStateImpl<Any?>).value = true
            state.resultState.value = granted
            Unit
        }
        // Two platforms count as equal when their ids match; no other field is compared.
        7.toByte() -> (p1 as Platform).id == (receiver as Platform).id
        8.toByte() -> {
            val descriptor = receiver as SerialDescriptor
            val index = p1 as Int
            // Builds a "<first>: <second>" string for the element at `index`, joining the two
            // values with ": ".
            descriptor.f(index) + ": " + descriptor.h(index).i()
        }
        9.toByte() -> {
            (receiver as PointerInteropFilter).a().invoke(p1 as MotionEvent)
            Unit
        }
        10.toByte() -> {
            val serializer = receiver as PolymorphicSerializer<*>
            val builder = p1 as ClassSerialDescriptorBuilder
            builder.a("type", StringSerializer.b, false)
            builder.a(
                "value",
                SerialDescriptorsKt.f(
                    "kotlinx.serialization.Polymorphic<" + serializer.a.h() + ">",
                    SerialKind.CONTEXTUAL,
                    arrayOf<SerialDescriptor>(),
                ),
                false,
            )
            builder.b = emptyList()
            Unit
        }
        11.toByte() -> ProFeatureDialog.create(receiver as ProFeatureDialog, p1 as ProFeatureViewModel.AssistedFactory)
        12.toByte() -> {
            (receiver as ProfileGamesViewModel).onEvent(p1 as ProfileGamesUIEvent)
            Unit
        }
        13.toByte() -> {
            (receiver as ProfileViewModel).booleanState.value = p1 as Boolean
            Unit
        }
        14.toByte() -> {
            val state = receiver as PullRefreshState
            val scope = p1 as GraphicsLayerScope
            // The low 32 bits of the packed size hold the height.
            scope.i((state.e as SnapshotMutableFloatStateImpl).a() - Float.fromBits((scope.e() and 0xffffffffL).toInt()))
            Unit
        }
        15.toByte() -> {
            val node: DelegatableNode = receiver as ReceiveContentNode
            val event = p1 as DragAndDropEvent
            val clipData = event.a.clipData
            // Items with a null or non-content URI are skipped. The loop stops at the first
            // content URI whether or not permissions are then requested.
            val itemCount = clipData.itemCount
            var i = 0
            // Only the first content URI decides whether permissions are requested.
            while (i < itemCount) {
                val uri = clipData.getItemAt(i).uri
                if (uri == null || uri.scheme != "content") {
                    i++
                    continue
                }
                if (node.node.n) {
                    var activity: Activity? = null
                    var context: Context? = DelegatableNode_androidKt.a(node).context
                    // Walks down the `baseContext` chain until an Activity turns up. If the chain
                    // ends first, `activity` stays null and no permission request is made.
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            activity = context
                            break
                        }
                        context = context.baseContext
                    }
                    activity?.requestDragAndDropPermissions(event.a)
                }
                break
            }
            Unit
        }
        16.toByte() -> {
            val recomposer = receiver as Recomposer
            val cause = p1 as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed", cause)
            var continuation: CancellableContinuationImpl<Unit>? = null
            // All reads and writes of the recomposer's job, continuation and state happen under
            // `recomposer.c`, so they change together.
            synchronized(recomposer.c) {
                val job = recomposer.d
                // With a live job, the state moves to ShuttingDown. The job is cancelled directly
                // only when `recomposer.s` is false; otherwise the pending continuation is taken
                // so it can be resumed. Without a job, the state goes straight to ShutDown and the
                // cause is kept in `e`.
                if (job != null) {
                    recomposer.v.value = Recomposer.State.ShuttingDown
                    if (!recomposer.s) {
                        job.cancel(cancellation)
                    } else {
                        continuation = recomposer.r
                    }
                    recomposer.r = null
                    // Registers a completion callback that captures the recomposer and the cause
                    // through the opcode-27 branch of `PairCaptureFunction`.
                    job.invokeOnCompletion(PairCaptureFunction(recomposer, cause, 27.toByte()))
                } else {
                    recomposer.e = cancellation
                    recomposer.v.value = Recomposer.State.ShutDown
                }
            }
            // The continuation is resumed only after the synchronized block ends, so the resumed
            // code does not run while holding `recomposer.c`.
            continuation?.resumeWith(Result.success(Unit))
            Unit
        }
        17.toByte() -> {
            (receiver as ControlledComposition).b(p1 as Any)
            Unit
        }
        18.toByte() -> {
            (receiver as RecordingInputConnection).b(p1 as EditCommand)
            Unit
        }
        19.toByte() -> {
            val fragment = receiver as ReviewDetailDialog
            val factory = p1 as ReviewDetailViewModel.AssistedFactory
            // Missing "arg_game_slug" or "arg_user_login" entries fall back to the given default
            // strings instead of null.
            val gameSlug = fragment.d0().getString("arg_game_slug", "")
            val userLogin = fragment.d0().getString("arg_user_login", "")
            factory.create(gameSlug, userLogin)
        }
        20.toByte() -> {
            (receiver as RoomConnectionManager).g = p1 as SupportSQLiteDatabase
            Unit
        }
        21.toByte() -> {
            (receiver as SaveableStateHolder).removeState(p1 as Any)
            Unit
        }
        22.toByte() -> {
            (receiver as SnapshotStateMap<Any?, Any?>).remove(p1)
            Unit
        }
        23.toByte() -> {
            val state = receiver as ScrollState
            val delta = p1 as Float
            val valueState = state.a as SnapshotMutableIntStateImpl
            // Adds the fraction carried over from the last call to the current position before
            // clamping. Example: position 10, delta 1.4, carry 0, bound 100 gives 11.4, so 1 is
            // applied, 0.4 is carried and 1.4 is returned.
            val absolute = valueState.f() + delta + state.g
            // The lower bound is 0 and the upper bound comes from the second int state. Example:
            // position 10, delta 3.7, carry 0.2, bound 12 gives 13.9, which clamps to 12.
            val clamped = absolute.coerceIn(0.0f, (state.f as SnapshotMutableIntStateImpl).f().toFloat())
            val consumed = clamped - valueState.f()
            val rounded = Math.round(consumed)
            valueState.h(valueState.f() + rounded)
            // Keep the fractional part for the next scroll.
            state.g = consumed - rounded
            // When nothing was clamped, the whole delta is reported as consumed. When clamping
            // occurred, only the amount that moved the position is reported: in the 13.9 example
            // that is 2, and the carry becomes 0.
            if (absolute == clamped) delta else consumed
        }
        24.toByte() -> {
            (receiver as NestedScrollScope).b(1, (p1 as DragEvent.DragDelta).a)
            Unit
        }
        25.toByte() -> {
            val logic = receiver as ScrollingLogic
            val offset = p1 as Offset
            // Wraps the packed long returned by `logic.g` as an Offset, passing the incoming
            // offset's packed value in the middle.
            Offset(logic.g(logic.k, offset.a, logic.j))
        }
        26.toByte() -> {
            val logic = receiver as ScrollingLogic2D
            val offset = p1 as Offset
            Offset(logic.e(logic.f, offset.a, logic.e))
        }
        27.toByte() -> {
            val observer = receiver as MouseSelectionObserver
            val change = p1 as PointerInputChange
            // Calls `a()` on the change only when the observer's check on `change.c` returns true.
            if (observer.c(change.c)) {
                change.a()
            }
            Unit
        }
        28.toByte() -> {
            (p1 as SemanticsPropertyReceiver).role = receiver as Role
            Unit
        }
        else -> {
            val provider = receiver as androidx.compose.foundation.lazy.layout.e
            (p1 as MutableList<Any?>).add(provider.invoke() as Float)
            true
        }
    }
}
