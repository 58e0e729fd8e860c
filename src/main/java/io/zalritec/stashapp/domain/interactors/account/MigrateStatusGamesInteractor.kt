package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.network.request.GamesMigrationRequest
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.domain.model.review.GameStatus

class MigrateStatusGamesInteractor(
    private val accountRepository: AccountRepository
) {
    // Moves every game of the account from one status to the other on the server.
    suspend operator fun invoke(fromStatus: GameStatus, toStatus: GameStatus) {
        accountRepository.apiService.migrateGameStatuses(
            GamesMigrationRequest(fromStatus = fromStatus.key, toStatus = toStatus.key)
        )
    }
}
