/*
 * Turns the vertical scroll direction of a RecyclerView into hide and show callbacks that
 * subclasses implement.
 */
package io.zalritec.stashapp.ui.base.listeners

import androidx.recyclerview.widget.RecyclerView

abstract class HideOnScrollListener : RecyclerView.OnScrollListener() {
    abstract fun onShow()

    abstract fun onHide()

    /**
     * A positive dy means the list moved toward its end, so onHide runs; a dy of zero triggers
     * neither callback.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            onHide()
        } else if (dy < 0) {
            onShow()
        }
    }
}
