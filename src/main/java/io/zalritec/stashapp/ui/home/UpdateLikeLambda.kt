/*
 * Defines a private suspending function object that takes a CoroutineScope and is visible only
 * inside this file.
 */
package io.zalritec.stashapp.ui.home

import kotlinx.coroutines.CoroutineScope

private class UpdateLikeLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
