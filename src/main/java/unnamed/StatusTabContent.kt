/*
 * Holds the arguments for one of two composable bodies and renders the body selected by kind. Kind
 * 0, set by the second constructor, forwards a game status, flags, onClick, trailing content and a
 * modifier to StatusTab. Kind 1, set by the first constructor, emits a column node directly. That
 * column is made selectable with Role.Tab and runs the stored content inside the column scope.
 * invoke reads changedArg only in the column branch.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.material.TabKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.Role

import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.ui.profile.status_migration.StatusTab

public class StatusTabContent : Function2<Any?, Any?, Any?> {
    @JvmField public val kind: Byte
    @JvmField public val modifier: Modifier
    @JvmField public val selected: Boolean
    /**
     * subject holds the GameStatus for kind 0 and the IndicationNodeFactory for kind 1; content
     * likewise holds either the trailing lambda or the column's ComposableLambdaImpl.
     */
    @JvmField public val subject: Any?
    @JvmField public val enabled: Boolean
    @JvmField public val onClick: () -> Unit
    @JvmField public val content: Function<*>

    public constructor(
        modifier: Modifier,
        selected: Boolean,
        indication: IndicationNodeFactory,
        enabled: Boolean,
        onClick: () -> Unit,
        content: ComposableLambdaImpl
    ) {
        kind = 1
        this.modifier = modifier
        this.selected = selected
        subject = indication
        this.enabled = enabled
        this.onClick = onClick
        this.content = content
    }

    public constructor(
        status: GameStatus,
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        trailingContent: () -> Unit,
        modifier: Modifier,
        changed: Int
    ) {
        kind = 0
        subject = status
        this.selected = selected
        this.enabled = enabled
        this.onClick = onClick
        content = trailingContent
        this.modifier = modifier
    }

    /**
     * Kind 0 ignores changedArg and gives StatusTab the fixed value from
     * RecomposeScopeImplKt.a(196609); any nonzero kind takes the column branch.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val status = subject as GameStatus
                val trailingContent = content as () -> Unit
                val composer = composerArg as Composer
                StatusTab(
                    status,
                    selected,
                    enabled,
                    onClick,
                    trailingContent,
                    modifier,
                    composer,
                    RecomposeScopeImplKt.a(196609)
                )
            }
            else -> {
                val indication = subject as IndicationNodeFactory
                val columnContent = content as ComposableLambdaImpl
                val composer = composerArg as Composer
                val changed = changedArg as Int
                TabKt.b
                // Example: changed = 2 gives (2 and 3) == 2, so false is passed together with low
                // bit 0, and the composer may skip to O(); changed = 3 passes true.
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val role = Role.Tab
                    // The selection modifier wraps the stored modifier with selected, indication,
                    // enabled, Role.Tab and onClick, and SizeKt.d with 1.0f is applied on top of
                    // it.
                    val columnModifier = SizeKt.d(SelectableKt.a(modifier, selected, indication, enabled, role, onClick), 1.0f)
                    val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 54)
                    // The key hash, local map and materialized modifier are read before the node
                    // is opened so they can be written into it right afterwards.
                    val compositeKeyHash = composer.T()
                    val localMap = composer.r()
                    val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
                    // Emit the column's layout node directly.
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    // When h() is true, N is called with LayoutNode.U; otherwise s() is called.
                    // The writes below then go to that node.
                    if (composer.h()) {
                        composer.N(LayoutNode.U)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    // The key hash is written on the h() path or whenever the stored E() differs
                    // from the current hash, and is left alone otherwise.
                    if (composer.h() || composer.E() != compositeKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.Companion.i)
                    }
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c)
                    // Content runs before w() so the nodes it emits end up inside this column.
                    columnContent.invoke(ColumnScopeInstance.a, composer, 6)
                    composer.w()
                } else {
                    composer.O()
                }
            }
        }
        return Unit
    }
}
