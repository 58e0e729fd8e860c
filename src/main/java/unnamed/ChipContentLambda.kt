/*
 * Draws a chip's inner content as a composable function object whose mode is chosen by kind. Mode
 * 0 calls TextKt.a with a value from MaterialTheme.c and a composable lambda that wraps a copy of
 * this object in mode 1. Mode 1 emits a row layout node by hand with fixed sizing and padding. It
 * adds an optional icon between spacers, with the content color and alpha provided from colors,
 * then runs content in the row scope. Both modes skip their body through composer.O() when
 * composer.t reports that no work is needed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.ChipColors
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.ContentColorKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

class ChipContentLambda(
    val icon: ComposableLambdaImpl? ,
    val colors: ChipColors,
    val enabled: Boolean,
    val content: ComposableLambdaImpl,
    val kind: Byte
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        when(kind.toInt()) {
            // composer.t receives the lowest bit of p1 and whether the low two bits differ from 2;
            // for example p1 = 2 gives false as the second argument, and the body is skipped only
            // when composer.t returns false.
            0 -> { if (composer.t(p1 and 1, p1 and 3 != 2))
                (TextKt.a(MaterialTheme.c(composer).j,
                ComposableLambdaKt.b(1507027814,
                    ChipContentLambda(icon, colors, enabled, content,
                        1.toByte()), composer), composer, 48))
                else composer.O()
            }
            else -> { if (composer.t(p1 and 1, p1 and 3 != 2)) {
                val modifier = SizeKt.b(
                    Modifier.Companion,
                    0f,
                    32f, 1)
                // With an icon the row starts at 0 because a 4-unit spacer comes first; without
                // one the text gets 12 units of start padding, and the end padding is always 12.
                val startPadding = if (icon!=null) 0f else 12f
                // A bare Modifier that only serves as the base for the fixed-width spacers beside
                // the icon.
                val endSpace = Modifier.Companion
                val modifier2 = PaddingKt.j(
                    modifier, startPadding, 0f,
                12f, 0f, 10)
                val horizontal = Arrangement.a
                val alignment = Alignment.Companion.k
                // RowKt.a combines the arrangement and vertical alignment into the value that is
                // stored on the node through uiNode.f below.
                val explicitGroupsComposable = RowKt.a(
                horizontal, alignment, composer, 54)
                // The key hash, the composition locals and the materialized modifier are read
                // before the node starts, because the node setters below need them.
                val compositeKeyHash = composer.T()
                val compositionLocalMap = composer.r()
                val modifier3 = ComposedModifierKt.c(composer, modifier2)
                val uiNode = ComposeUiNode.Companion
                // The node cannot be emitted without an applier, so a null composer.l() ends
                // composition with an exception.
                if (composer.l() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.K()
                // While inserting, a new LayoutNode is built from the LayoutNode.U factory;
                // otherwise the existing node is reused through composer.s().
                if (composer.h()) {
                    composer.N(LayoutNode.U)
                } else
                    composer.s()
                Updater.c(composer, explicitGroupsComposable,
                    uiNode.f)
                Updater.c(composer, compositionLocalMap,
                    uiNode.e)
                val setKeyHash = uiNode.i
                // The key hash is written only on first insertion or when the stored value no
                // longer matches, which avoids redundant updates.
                if (composer.h()
                    || composer.E() != compositeKeyHash) {
                    CompositionHelpers.setKeyHash(compositeKeyHash,
                composer, compositeKeyHash, setKeyHash)
                }
                Updater.c(composer, modifier3,
                    ComposeUiNode.Companion.c)
                // Optional leading icon, spaced and tinted with the chip's content color
                if (icon != null) { composer.Y(1856981007)
                    // The 4-unit spacer before the icon and the 8-unit spacer after it are both
                    // built on endSpace.
                    SpacerKt.a(composer,
                SizeKt.r(endSpace, 4f))
                val state = this@ChipContentLambda.colors
                    val enabled = this@ChipContentLambda.enabled
                    // colors.c resolves the content color as a state for the given enabled flag,
                    // so the icon follows enabled changes.
                    val rememberupdatedstatet = state.c(enabled, composer)
                    val arr = arrayOfNulls<ProvidedValue<*>>(2)
                    arr[0] = ContentColorKt.a.b(rememberupdatedstatet.value)
                    // Content alpha is taken from the alpha channel of that same color, so a
                    // translucent disabled color also lowers the alpha.
                    arr[1] = ContentAlphaKt.a.b(Color.c((rememberupdatedstatet.value as Color).a))
                    CompositionLocalKt.b(
                        arr,
                        icon,
                composer,
                        8)
                    SpacerKt.a(composer,
                SizeKt.r(endSpace, 8f))
                    composer.S()
                } else { composer.Y(1857512440)
                    composer.S() }
                val rowScope = RowScopeInstance.a
                // content receives the shared RowScopeInstance so it can use row-only modifiers; 6
                // is the changed-flag value passed along.
                content.invoke(rowScope, composer, 6)
                // Closes the row node opened by composer.K().
                composer.w() }
                else composer.O()
            }
        }
    }
}
