/*
 * Collects nullable CustomCollection values and pops the navigation back stack whenever one is
 * null, ignoring non-null values. The NavController is read from Compose State at each emission.
 */
package io.zalritec.stashapp.ui.custom_collection.detail

import androidx.compose.runtime.State
import androidx.navigation.NavController
import io.zalritec.stashapp.domain.model.CustomCollection
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class CCDetailScreenCollector(
    private val navController: State<NavController>
) : FlowCollector<CustomCollection?> {
    override suspend fun emit(value: CustomCollection?) {
        // Throws if the collecting coroutine was cancelled, so a late null cannot pop the back
        // stack.
        currentCoroutineContext().ensureActive()
        when (value) {
            null -> {
                navController.value.popBackStack()
            }
            else -> {
                // noop
            }
        }
    }
}
