/*
 * Keeps one composable lambda, built once from slot content with a fixed key and not tracked, so
 * it can be reused.
 */
package io.zalritec.stashapp.ui.review.list

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeSlotContent

object ComposableSingletons {
    val composableLambda: ComposableLambda = composableLambdaInstance(-329875270, false, ComposeSlotContent(6))
}
