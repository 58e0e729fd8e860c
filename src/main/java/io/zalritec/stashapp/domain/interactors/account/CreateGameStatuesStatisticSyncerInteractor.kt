/*
 * Keeps the cached account's per-status game counters in step with a change to a review. Invoking
 * the interactor with the new review returns an inner syncer bound to it. Its sync method reads
 * the cached account and runs the given API call. It then adds one to the new status's counter,
 * subtracts one from the previous status's counter and adjusts the owned count when ownership
 * flips, then saves a copy of the account. The API call's result is returned unchanged.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.domain.model.user.Account

class CreateGameStatuesStatisticSyncerInteractor(
    private val accountRepository: AccountRepository,
) {

    operator fun invoke(review: Review?) = GameStatuesStatisticSyncer(review)

    inner class GameStatuesStatisticSyncer(private val review: Review?) {

        // Runs the call, then moves the game's counters in the cached account from the previous review to the new one.
        suspend fun <T> sync(previous: Review?, apiCall: suspend () -> T): T {
            // The account is read before the call runs, so the counters come from the cached state
            // before it. If the call throws, nothing is written.
            val account = accountRepository.getAccount()
            val result = apiCall()
            if (account != null) {
                val statistic = account.gameStatusesStatistic
                var completed = statistic.beatenCount
                var dropped = statistic.archivedCount
                var owned = statistic.ownedCount
                var want = statistic.wantCount
                var playing = statistic.playingCount
                // Keeping the same status nets to zero: for example, PLAYING to PLAYING adds one
                // here and takes one away below.
                when (review?.status) {
                    GameStatus.PLAYING -> playing++
                    GameStatus.WANT -> want++
                    GameStatus.ARCHIVED -> dropped++
                    GameStatus.BEATEN -> completed++
                    null -> Unit
                }
                when (previous?.status) {
                    GameStatus.PLAYING -> playing--
                    GameStatus.WANT -> want--
                    GameStatus.ARCHIVED -> dropped--
                    GameStatus.BEATEN -> completed--
                    null -> Unit
                }
                // A null review counts as not owned. For example, previous owned true and new
                // review null gives true != false, so owned drops by one; owned in both leaves it
                // unchanged.
                if ((previous?.owned == true) != (review?.owned == true))
                    if (review?.owned == true) owned++
                    else owned--
                accountRepository.updateAccount(
                    account.copy(
                        gameStatusesStatistic = Account.GameStatusesStatistic(
                            archivedCount = dropped,
                            playingCount = playing,
                            beatenCount = completed,
                            ownedCount = owned,
                            wantCount = want,
                        )
                    )
                )
            }
            return result
        }
    }
}
