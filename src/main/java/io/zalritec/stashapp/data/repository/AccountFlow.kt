/*
 * Adapts a flow of nullable stored account records into a flow of domain accounts, converting each
 * upstream emission as it arrives.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.local.db.model.AccountEntity
import io.zalritec.stashapp.data.network.mapper.toAccount
import io.zalritec.stashapp.domain.model.user.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountFlow(
    private val upstream: Flow<AccountEntity?>,
) : Flow<Account?> {
    override suspend fun collect(collector: FlowCollector<Account?>) {
        upstream.collect { accountEntity ->
            val account = accountEntity?.toAccount()
            collector.emit(account)
        }
    }
}
