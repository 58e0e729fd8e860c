/*
 * Keeps two composable lambdas as static fields through @JvmField. Each is created once with a
 * fixed key and tracked set to false, so callers reuse the same instances.
 */
package io.zalritec.stashapp.ui.search.filter.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object ComposableSingletonsFullFilterScreenKt {
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(
        key = -2144975359,
        tracked = false,
        block = @Composable {
            // Calls BackHandler with no arguments.
            BackHandler()
        },
    )

    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(
        key = -1091938592,
        tracked = false,
        block = @Composable {
            // Renders BaseScreen with a plain Modifier in the Content state.
            BaseScreen(
                modifier = Modifier,
                screenState = ScreenState.Content,
            )
        },
    )
}
