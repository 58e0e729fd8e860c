/*
 * Either queries a focus target node or builds a media player view, chosen by kind, with mode
 * supplying the integer each branch needs.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.focus.FocusTargetNode
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.jvm.internal.Ref

class FocusPlayerLambda(
    val kind: Byte,
    mode: Int,
    val target: Any?
) : (Any?) -> Any? {

    /**
     * The constructor's Int is narrowed to a Byte, so values outside -128..127 wrap before they
     * reach O or resizeMode.
     */
    val mode: Byte = mode.toByte()

    override fun invoke(p1: Any?): Any? {
        var result: Any?
        when (this.kind.toInt()) {
            0 -> {
                val innerRef = this.target as Ref.ObjectRef<Any?>
                val isMoving = (p1 as FocusTargetNode).O(this.mode.toInt())
                // The result of O is both stored in the caller's ref and returned, so the caller
                // can read it after the callback runs.
                innerRef.element = isMoving
                result = isMoving
            }

            else -> {
                val exoPlayer = this.target as ExoPlayer
                val context = p1 as Context
                // Each call creates a new PlayerView for the given context, attached to the shared
                // ExoPlayer, with the built-in controls hidden.
                val playerView = PlayerView(context)
                playerView.player = exoPlayer
                playerView.useController = false
                playerView.resizeMode = this.mode.toInt()
                result = playerView
            }
        }
        return result
    }
}
