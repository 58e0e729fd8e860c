/*
 * Holds one stored composable lambda that draws the profile game list through
 * renderProfileGameList, or skips to the end of its group when the composer can skip.
 */
package io.zalritec.stashapp.ui.game.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val `lambda-1`: ComposableLambda =
    composableLambdaInstance(
        2027357369,
        false,
        { restartableComposer: Composer, _: Int ->
            if (restartableComposer.skipping
                .not()
            ) {
                renderProfileGameList(restartableComposer, 0)
            } else {
                restartableComposer.skipToGroupEnd()
            }
        },
    )
