/*
 * Reads transition state by kind: 0 returns h(), 1 reports whether d differs from a.a() or h() or
 * i is true, and any other kind returns b().
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.SnapshotMutableStateImpl

class TransitionSupplier(val transition: Transition<*>, val kind: Byte):
    () -> Any?
{
    override fun invoke(): Any? { when(kind.toInt()) {
        0 -> return transition.h()
        1 -> return ((transition.d as SnapshotMutableStateImpl<*>).value != transition.a.a()
                || transition.h() || (transition.i as SnapshotMutableStateImpl<*>).value as Boolean)
        else -> return transition.b()
    } }
}
