/*
 * Wraps a target and a kind byte in a no-argument function whose invoke casts the target to the
 * type that kind expects and performs one fixed action on it. Kinds 0 through 12 have their own
 * branches. Every other byte value, negative ones included, falls through to calling c() on a
 * Worker. The instance keeps no state beyond its two constructor values, so invoking it again
 * repeats the same action. A target of the wrong type for its kind throws ClassCastException.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection
import android.webkit.WebChromeClient

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.window.core.Version
import androidx.work.Worker
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable

import java.math.BigInteger

import kotlin.jvm.internal.Ref

/**
 * A no-argument function that runs one of several small actions on [target], chosen by [kind].
 */
class DispatchFunction0(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 7 run the same steps on two different node types: clear one field first,
            // then make the three node calls in this order, then report TRUE.
            0.toByte() -> {
                (target as TextAnnotatedStringNode).E = null
                DelegatableNodeKt.g(target).Y()
                DelegatableNodeKt.g(target).X()
                DrawModifierNodeKt.a(target)
                return java.lang.Boolean.TRUE
            }
            1.toByte() -> {
                target as TextContextMenuToolbarHandlerNode
                return if (target.n) TextContextMenuModifierKt.a(target) else TextContextMenuData.b
            }
            // The result of the composition local lookup is cast with as WindowInfo?, so a null
            // result is stored rather than rejected.
            2.toByte() -> {
                (target as TextFieldDecoratorModifierNode).q =
                    CompositionLocalConsumerModifierNodeKt.a(target, CompositionLocalsKt.u) as WindowInfo?
                return Unit
            }
            3.toByte() -> {
                // r is read as a snapshot state holding an IntSize, and its packed value a is
                // wrapped in a new IntSize for the return.
                val packedSize = ((target as TextFieldMagnifierNodeImpl28).r as SnapshotMutableStateImpl<IntSize>).value.a
                return IntSize(packedSize)
            }
            // Returns the target itself, cast to TextForegroundStyle; a null target yields null.
            4.toByte() -> return target as TextForegroundStyle?
            5.toByte() -> {
                target as TextInputServiceAndroid
                // The false argument is BaseInputConnection's fullEditor flag, so the connection
                // is created without full editor mode.
                return BaseInputConnection(target.a, false)
            }
            6.toByte() -> return IntOffset((target as IntRect).b())
            7.toByte() -> {
                (target as TextStringSimpleNode).z = null
                DelegatableNodeKt.g(target).Y()
                DelegatableNodeKt.g(target).X()
                DrawModifierNodeKt.a(target)
                return java.lang.Boolean.TRUE
            }
            8.toByte() -> {
                ((target as VectorPainter).i as SnapshotMutableStateImpl<Unit>).value = Unit
                return Unit
            }
            9.toByte() -> {
                val version = target as Version
                // Packs a, b and c into 32-bit slots of one BigInteger, which avoids the 64-bit
                // limit of Long; with non-negative fields, a=1, b=2, c=3 gives 1·2^64 + 2·2^32 +
                // 3.
                return BigInteger.valueOf(version.a.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.b.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.c.toLong()))
            }
            // Runs the function held in the reference; the !! throws NullPointerException if the
            // reference still holds null.
            10.toByte() -> {
                (target as Ref.ObjectRef<Function0<Unit>>).a!!.invoke()
                return Unit
            }
            11.toByte() -> {
                (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
                return Unit
            }
            12.toByte() -> {
                EnqueueRunnable.a(target as WorkContinuationImpl)
                return Unit
            }
            else -> return (target as Worker).c()
        }
    }
}
