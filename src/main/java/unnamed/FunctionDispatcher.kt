/*
 * Acts as a stateless two-argument function whose behavior is chosen only by kind, so one class
 * serves many unrelated lambdas. Depending on kind, it returns a bottom sheet state's current
 * value, passes a saved value through, builds animation transforms, forwards an Int to an
 * IntrinsicMeasurable, or compares keys and linked values for the immutable map and set classes.
 * The class holds no field besides kind.
 */
package unnamed

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.LookaheadScopeImpl
import androidx.compose.ui.node.LayoutNode
import androidx.navigation.NavHostController
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetBuilder

// Shared two-argument lambda; [kind] selects which body runs.
class FunctionDispatcher(
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    /**
     * Casts p1 and p2 per branch, so passing arguments of the wrong type for a kind throws
     * ClassCastException instead of returning a default.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val node = p1 as LayoutNode
                p2 as LookaheadScopeImpl
                LayoutNodeAction(node, 1)
                Unit
            }
            // Ignores p1 and reads the current ModalBottomSheetValue from the sheet state's
            // backing mutable state.
            1 -> ((p2 as (ModalBottomSheetState)).b.g as SnapshotMutableStateImpl<ModalBottomSheetValue>).value
            // Returns p2 unchanged, so saving with this kind stores the value as is. The non-local
            // return leaves invoke directly from inside run.
            2 -> (p1 as (SaverScope)).run { return p2 }
            // The Int in p2 is cast but not used, so every call returns an equivalent transform.
            // That transform combines an enter transition built from a 1600f spec with the exit
            // transition from EnterExitTransitionKt.g().
            3 -> (p1 as (AnimatedContentTransitionScope<*>)).run {
                val p2 = p2 as (Int)
                return ContentTransform(
                    EnterExitTransitionKt.d(AnimationSpecKt.b(1600f, null, 4), 2),
                    EnterExitTransitionKt.g(),
                    null,
                    12
                )
            }
            // Ignores the SaverScope beyond the cast and returns whatever c() yields on the
            // NavHostController.
            4 -> (p1 as (SaverScope)).run { return (p2 as (NavHostController)).c() }
            // As with kind 3, the Int in p2 only has to cast. The transform is built from
            // MultiActionFunction and MultiActionLambda wrapped by EnterExitTransitionKt.k and l.
            5 -> (p1 as (AnimatedContentTransitionScope<Any>)).run {
                val p2 = p2 as (Int)
                return AnimatedContentKt.d(EnterExitTransitionKt.k(MultiActionFunction(3)), EnterExitTransitionKt.l(MultiActionLambda(28)))
            }
            // Kinds 6 to 9 each forward the same Int to a different member of the
            // IntrinsicMeasurable and return its result.
            6 -> (p1 as (IntrinsicMeasurable)).G((p2 as (Int)))
            7 -> (p1 as (IntrinsicMeasurable)).Q((p2 as (Int)))
            8 -> (p1 as (IntrinsicMeasurable)).O((p2 as (Int)))
            9 -> (p1 as (IntrinsicMeasurable)).g((p2 as (Int)))
            // Kinds 10 to 25 return Boolean equality checks, using Kotlin == and therefore equals,
            // which is null-safe. They differ only in which side is unwrapped: here p1 is compared
            // with the a field of the LinkedValue in p2.
            10 -> PersistentHashMap.e.run {
                p1 == (((p2 as (LinkedValue<*>)))).a
            }
            11 -> PersistentHashMap.e.run {
                p1 == (((p2 as (LinkedValue<*>)))).a
            }
            // Both arguments are compared directly, with no unwrapping.
            12 -> PersistentHashMap.e.run {
                p1 == p2
            }
            13 -> PersistentHashMap.e.run {
                p1 == p2
            }
            14 -> PersistentHashMapBuilder.h.run {
                p1 == p2
            }
            15 -> PersistentHashMapBuilder.h.run {
                p1 == p2
            }
            16 -> PersistentHashMapBuilder.h.run {
                p1 == (((p2 as (LinkedValue<*>)))).a
            }
            17 -> PersistentHashMapBuilder.h.run {
                p1 == (((p2 as (LinkedValue<*>)))).a
            }
            // Both arguments must be LinkedValue, and only their a fields are compared. For
            // example, two LinkedValues with equal a fields are equal here even if their other
            // fields differ.
            18 -> PersistentOrderedMap.f.run {
                (p1 as (LinkedValue<*>)).a == (((p2 as (LinkedValue<*>)))).a
            }
            19 -> PersistentOrderedMap.f.run {
                (p1 as (LinkedValue<*>)).a == (((p2 as (LinkedValue<*>)))).a
            }
            // Only p1 is unwrapped; its a field is compared with p2 as given.
            20 -> PersistentOrderedMap.f.run {
                (p1 as (LinkedValue<*>)).a == (((p2)))
            }
            21 -> PersistentOrderedMap.f.run {
                (p1 as (LinkedValue<*>)).a == (((p2)))
            }
            22 -> PersistentOrderedMapBuilder.e.run {
                (p1 as (LinkedValue<*>)).a == (((p2 as (LinkedValue<*>)))).a
            }
            23 -> PersistentOrderedMapBuilder.e.run {
                (p1 as (LinkedValue<*>)).a == (((p2 as (LinkedValue<*>)))).a
            }
            24 -> PersistentOrderedMapBuilder.e.run {
                (p1 as (LinkedValue<*>)).a == (((p2)))
            }
            25 -> PersistentOrderedMapBuilder.e.run {
                (p1 as (LinkedValue<*>)).a == (((p2)))
            }
            // Both arguments must be Links, or the call throws. When the casts succeed, the result
            // is true without comparing anything.
            26 -> PersistentOrderedSet.d.run {
                p1 as (Links)
                p2 as (Links)
                true
            }
            27 -> PersistentOrderedSet.d.run {
                p1 as (Links)
                p2 as (Links)
                true
            }
            28 -> PersistentOrderedSetBuilder.e.run {
                p1 as (Links)
                p2 as (Links)
                true
            }
            else -> PersistentOrderedSetBuilder.e.run {
                p1 as (Links)
                p2 as (Links)
                true
            }
        }
    }
}
