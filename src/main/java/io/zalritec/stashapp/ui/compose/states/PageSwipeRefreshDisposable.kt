/*
 * Effect cleanup that removes one page's swipe-refresh state from its owner's map when that page's
 * effect is disposed.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.compose.runtime.DisposableEffectResult

internal class PageSwipeRefreshDisposable(
    private val owner: PagerSwipeRefreshStateImpl,
    private val pageIndex: Int
) : DisposableEffectResult {
    override fun dispose() {
        owner.pageStates.remove(pageIndex)
    }
}
