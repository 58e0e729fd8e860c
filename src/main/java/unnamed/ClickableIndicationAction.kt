/*
 * Runs one of two no-argument actions on an AbstractClickableNode, chosen by kind. Kind 0 reads an
 * Indication for the node, stores it in y as an IndicationNodeFactory, and clears the node's B
 * delegate when the factory changes; it returns Unit. Every other kind calls T2 and returns true.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.DelegatableNode
import kotlin.jvm.functions.Function0

/**
 * No-argument action on a clickable node, selected by [kind].
 */
class ClickableIndicationAction(
    @JvmField val node: AbstractClickableNode,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val indicationInstance = CompositionLocalConsumerModifierNodeKt.a(node, IndicationKt.a) as Indication?
                if (indicationInstance !is IndicationNodeFactory) {
                    InlineClassHelperKt.a(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " +
                            indicationInstance
                    )
                }
                // The previous factory is kept so that a change can still be detected after y is
                // overwritten.
                val oldIndicationNodeFactory = node.y
                val indicationNodeFactory = indicationInstance as IndicationNodeFactory?
                node.y = indicationNodeFactory
                if (oldIndicationNodeFactory != null && indicationNodeFactory != oldIndicationNodeFactory) {
                    val ownIndicationNode: DelegatableNode? = node.B
                    if (ownIndicationNode == null) {
                        if (!node.I) {
                            node.B = null
                            node.P2()
                        }
                    } else {
                        node.F2(ownIndicationNode)
                        node.B = null
                        node.P2()
                    }
                }
                Unit
            }
            else -> {
                node.T2()
                true
            }
        }
    }
}
