/*
 * A view model that holds the game being added and exposes the account's custom collections as a
 * paged flow. It adds the game to a chosen collection and then logs an analytics event. The review
 * comes through Dagger assisted injection via Factory; the other dependencies come from the graph.
 * The paged flow goes through the synchronizer's syncPager with executor.scope.
 */
package io.zalritec.stashapp.ui.custom_collection.addgame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.custom_collection.AddGameToCustomListInteractor
import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.sync.CustomCollectionsListSyncronizer
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.paged.PagedSource
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlinx.coroutines.launch

class AddToCollectionViewModel @AssistedInject constructor(
    @Assisted private val review: GameWithReview,
    private val analytics: AnalyticsManager,
    private val addGameInteractor: AddGameToCustomListInteractor,
    interactor: GetCustomCollectionsInteractor,
    syncronizer: CustomCollectionsListSyncronizer,
) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(review: GameWithReview): AddToCollectionViewModel
    }

    class Factory(
        private val assistedFactory: AssistedFactory,
        private val review: GameWithReview,
    ) : ViewModelFactory<AddToCollectionViewModel>() {
        /**
         * Hands the stored review to the assisted factory each time a view model is needed.
         */
        override fun createViewModel(): AddToCollectionViewModel = assistedFactory.create(review)
    }

    /**
     * Each page is loaded by calling the interactor for the Account list with the page's limit and
     * offset, keeping only its items. syncPager combines this Pager flow with the synchronizer for
     * that list type.
     */
    val customCollections = syncronizer.syncPager(
        CustomCollectionListType.Account,
        executor.scope,
        Pager(
            config = PagedUtil.config,
            pagingSourceFactory = {
                PagedSource { offset: Int, limit: Int ->
                    interactor(CustomCollectionListType.Account, limit, offset).items
                }
            },
        ).flow
    )

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. The event is
     * logged only after the interactor returns; if the interactor throws, no event is logged.
     */
    fun addGameToCollection(collectionId: Long) {
        viewModelScope.launch {
            addGameInteractor(collectionId, review)

            analytics.logEvent(
                "add_to_custom_collection",
                mapOf(
                    "game_id" to review.game.id,
                    "game_name" to review.game.name,
                )
            )
        }
    }
}
