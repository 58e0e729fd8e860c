/*
 * Suspension frame for CreateReviewViewModel.getOtherPlatforms. The suppression allows it to
 * subclass ContinuationImpl. On resume, it stores the result, sets label's sign bit and calls
 * getOtherPlatforms again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.zalritec.stashapp.ui.game.review

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class OtherPlatformsContinuation(
    private val viewModel: CreateReviewViewModel,
    impl: Continuation<Any?>?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return viewModel.getOtherPlatforms(this)
    }
}
