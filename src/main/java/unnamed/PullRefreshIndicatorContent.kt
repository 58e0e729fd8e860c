/*
 * Composes a pull-to-refresh indicator body inside one box node. While isRefreshing is true it
 * shows ProgressIndicatorKt.a in the captured color; otherwise it shows PullRefreshIndicatorKt.a,
 * driven by the captured state. invoke first settles the change bits for isRefreshing, then either
 * emits the box and its child or calls composer.O().
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

class PullRefreshIndicatorContent(
    @JvmField val indicatorColor: Long,
    @JvmField val pullRefreshState: PullRefreshState,
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(
        isRefreshing: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When bits 1-2 are both zero, the caller left the change state of isRefreshing open, so
        // the composer is asked: 4 means changed, 2 means unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(isRefreshing)) 4 else 2
        }
        // The second argument is false only when the bits under 0x13 equal exactly 18. For
        // example, changed = 18 gives false, while changed = 0 with a new value becomes 4 and so
        // gives true.
        if (composer.t(dirty and 1, (dirty and 0x13) != 18)) {
            // Full-size box that centers either the spinner or the pull arrow.
            val measurePolicy = BoxKt.c(Alignment.Companion.e, false)
            val compositeKeyHash = composer.T()
            val localMap = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.c(composer, SizeKt.c)
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.K()
            if (composer.h()) {
                composer.N(LayoutNode.U)
            } else {
                composer.s()
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
            Updater.c(composer, localMap, ComposeUiNode.Companion.e)
            // The key hash is written when composer.h() is true, or when the value from E()
            // differs from the current hash.
            if (composer.h() || composer.E() != compositeKeyHash) {
                ComposeNodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.Companion.i)
            }
            Updater.c(composer, boxModifier, ComposeUiNode.Companion.c)
            val baseSize = PullRefreshIndicatorKt.b
            val strokeWidth = PullRefreshIndicatorKt.c
            // Both branches get the same square size, twice the sum of base size and stroke width;
            // a base of 8 and a stroke of 2 would give 20.
            val indicatorSize = (baseSize + strokeWidth) * 2.0f
            if (isRefreshing) {
                composer.Y(-1916589279)
                ProgressIndicatorKt.a(strokeWidth, 0, 390, 24, indicatorColor, 0L, composer, SizeKt.n(Modifier, indicatorSize))
                composer.S()
            } else {
                composer.Y(-1916362142)
                val arrowModifier = SizeKt.n(Modifier, indicatorSize)
                PullRefreshIndicatorKt.a(pullRefreshState, indicatorColor, arrowModifier, composer, 384)
                composer.S()
            }
            composer.w()
        } else {
            composer.O()
        }
    }
}
