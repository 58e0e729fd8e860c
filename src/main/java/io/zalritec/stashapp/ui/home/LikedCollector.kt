/*
 * Converts each account value into a Boolean and passes it downstream; the result is true only
 * when the account is non-null and paid.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.user.Account
import kotlinx.coroutines.flow.FlowCollector

class LikedCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Account?> {
    override suspend fun emit(value: Account?) {
        downstream.emit(value != null && value.isPaid)
    }
}
