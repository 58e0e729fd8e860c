/*
 * Supplies a new array of nulls, one slot per given flow, each time it is invoked.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.Flow

private class HomeBlockArrayFactory(
    private val flows: Array<Flow<HomeBlockData?>>,
) : () -> Array<HomeBlockData?> {
    override fun invoke() = arrayOfNulls<HomeBlockData?>(flows.size)
}
