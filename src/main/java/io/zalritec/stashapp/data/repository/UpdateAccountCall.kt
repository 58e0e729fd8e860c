/*
 * Builds an account update request from a domain Account and sends it through the repository's API
 * service. It returns the raw Retrofit response, so the caller checks success and handles errors.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.model.AccountApiModel
import io.zalritec.stashapp.data.network.request.UpdateAccountRequest
import io.zalritec.stashapp.domain.model.user.Account
import retrofit2.Response

class UpdateAccountCall(
    private val repository: AccountRepository,
    private val account: Account,
) {
    suspend operator fun invoke(): Response<AccountApiModel> {
        // Each map entry becomes a NotificationSetting that carries the entry key's own key
        // property and the entry's value.
        val notificationSettings = account.notificationSettingsMap.map {
            AccountApiModel.NotificationSetting(it.key.key, it.value)
        }
        val request = UpdateAccountRequest(
            login = account.login,
            fullName = account.fullName,
            bio = account.bio,
            isClosed = account.isClosed,
            platforms = account.platforms,
            notificationSettings = notificationSettings
        )
        return repository.apiService.updateAccount(request)
    }
}
