/*
 * Composes a row of toggle icon buttons, one per entry of options in the set's iteration order.
 * The entry equal to selectedOption is drawn on selectedColor and the rest on Color.g. The row's
 * layout node is emitted by hand through the Composer. Each button's change handler is cached in
 * the composer and rebuilt only when X flags the callback or the option, or when E returns
 * Composer.Companion.a. When composer.t returns false, only O() runs.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconButtonKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsModifierKt

import io.zalritec.stashapp.ui.share.model.ShareActionOption

import kotlinx.collections.immutable.PersistentSet

/**
 * Composable body of the share options row: one toggle button per option, the selected one
 * drawn on [selectedColor].
 */
class ShareOptionsRowContent(
    val options: PersistentSet<ShareActionOption>,
    val selectedOption: ShareActionOption?,
    val onOptionClick: (ShareActionOption) -> Unit,
    val selectedColor: Long,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of changed, and whether its two low bits equal 2, decide through t
        // whether the body runs or O() is called.
        if (composer.t(changed and 1, (changed and 3) != 2)) {
            val semanticsBlock = SemanticsBlock(27.toByte())
            val companion = Modifier.Companion.a
            val semanticsModifier = SemanticsModifierKt.a(companion, false, semanticsBlock)
            val rowModifier = IntrinsicKt.a(semanticsModifier)
            val policy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
            // Taken before the node is emitted, then written through Updater.c together with the
            // policy, the locals and the modifier.
            val hashCode = composer.p().hashCode()
            val localMap = composer.r()
            val composedModifier = ComposedModifierKt.c(composer, rowModifier)
            // If l() returns null, the call ends with a NullPointerException after
            // ComposablesKt.a(), before any node is emitted.
            if (composer.l() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // Emits the row's layout node and applies its measure policy, locals and modifier
            composer.K()
            // h() chooses between N(LayoutNode.U) and s(). The Updater calls after this run in
            // both cases.
            if (composer.h()) {
                composer.N(LayoutNode.U)
            } else {
                composer.s()
            }
            Updater.c(composer, policy, ComposeUiNode.Companion.f)
            Updater.c(composer, localMap, ComposeUiNode.Companion.e)
            Updater.c(composer, hashCode, ComposeUiNode.Companion.i)
            Updater.b(composer)
            Updater.c(composer, composedModifier, ComposeUiNode.Companion.c)
            // Y(-798527843) here and S() after the loop come in a pair, like K() and w(), so code
            // added between them must not return early.
            composer.Y(-798527843)
            for (option in options) {
                // Uses plain equals, so a null selectedOption marks no button.
                val selected = option == selectedOption
                val callback = onOptionClick
                // Uses or rather than ||, so X runs for both values on every pass even when the
                // first already reports a change.
                val inputsChanged = composer.X(callback) or composer.X(option)
                var onChecked = composer.E()
                if (inputsChanged || onChecked === Composer.Companion.a) {
                    // Stored with u so that later passes reuse the same handler while the callback
                    // and option are unchanged.
                    onChecked = OptionClickHandler(callback, option, 10.toByte())
                    composer.u(onChecked)
                }
                // The modifier is SizeKt.n with 48 plus a background of selectedColor when
                // selected and Color.g otherwise. The remaining flags are passed as they stand.
                IconButtonKt.b(
                    selected,
                    onChecked as (Boolean) -> Unit,
                    BackgroundKt.b(
                        SizeKt.n(companion, 48.0f),
                        if (selected) selectedColor else Color.g,
                        RectangleShapeKt.a,
                    ),
                    false,
                    ComposableLambdaKt.b(1041487115, OptionIconContent(option, 13.toByte()), composer),
                    composer,
                    196608,
                )
            }
            composer.S()
            composer.w()
        } else {
            composer.O()
        }
    }
}
