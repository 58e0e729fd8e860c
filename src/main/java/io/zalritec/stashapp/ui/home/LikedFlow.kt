/*
 * Exposes an account flow as a Boolean flow by collecting it through a LikedCollector that wraps
 * each caller's collector.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.user.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikedFlow(
    private val accountFlow: Flow<Account?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        accountFlow.collect(LikedCollector(collector))
}
