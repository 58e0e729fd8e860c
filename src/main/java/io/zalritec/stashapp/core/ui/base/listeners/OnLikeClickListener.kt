package io.zalritec.stashapp.core.ui.base.listeners

/**
 * Declares a generic listener type that has no callbacks to implement.
 */
interface OnLikeClickListener<T> {


}
