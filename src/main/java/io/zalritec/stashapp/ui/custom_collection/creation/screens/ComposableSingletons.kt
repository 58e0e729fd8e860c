/*
 * Holds one shared composable lambda created under a fixed integer key; its body ignores both
 * parameters and draws nothing.
 */
package io.zalritec.stashapp.ui.custom_collection.creation.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal val chooseColorLambda: ComposableLambda =
    composableLambdaInstance(-74698990, false) { _: Composer, _: Int -> }
