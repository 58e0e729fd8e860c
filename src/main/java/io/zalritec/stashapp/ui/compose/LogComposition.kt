/*
 * After every committed composition, SideEffect launches a coroutine on Dispatchers.Default that
 * evaluates msg there and logs its string at debug level.
 */
package io.zalritec.stashapp.ui.compose

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun LogComposition(
    tag: String,
    msg: () -> Any?
) {
    val scope = rememberCoroutineScope { Dispatchers.Default }
    SideEffect {
        scope.launch { Log.d(tag, msg().toString()) }
    }
}
