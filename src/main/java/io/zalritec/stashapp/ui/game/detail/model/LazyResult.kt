/*
 * Gives a value one of three statuses: Init, Loading, or Data.
 */
package io.zalritec.stashapp.ui.game.detail.model

sealed class LazyResult<out T> {
    /**
     * Because T is covariant and Init extends LazyResult<Nothing>, Init can stand in for any
     * LazyResult<T>.
     */
    data object Init : LazyResult<Nothing>()

    data object Loading : LazyResult<Nothing>()

    /**
     * A finished load may still carry null.
     */
    data class Data<T>(val value: T?) : LazyResult<T>()
}
