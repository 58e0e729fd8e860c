/*
 * Gathers fourteen assisted view model factories in one singleton entry point, so composables,
 * which cannot take constructor injection, can fetch them from the application context. Each
 * factory combines injected dependencies with values given when the view model is created, as
 * AssistedViewModels does for the game list and the profile.
 */
package io.zalritec.stashapp.di.compose

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.zalritec.stashapp.ui.custom_collection.addgame.AddToCollectionViewModel
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCViewModel
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailViewModel
import io.zalritec.stashapp.ui.custom_collection.list.CCListViewModel
import io.zalritec.stashapp.ui.game.detail.GameDetailViewModel
import io.zalritec.stashapp.ui.game.list.GameListViewModel
import io.zalritec.stashapp.ui.game.review.CreateReviewViewModel
import io.zalritec.stashapp.ui.profile.ProfileViewModel
import io.zalritec.stashapp.ui.profile.collections.ProfileCollectionsViewModel
import io.zalritec.stashapp.ui.profile.games.ProfileGamesViewModel
import io.zalritec.stashapp.ui.profile.reviews.ProfileReviewsViewModel
import io.zalritec.stashapp.ui.profile.statistic.ProfileStatisticViewModel
import io.zalritec.stashapp.ui.review.list.ReviewsViewModel
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailViewModel

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ViewModelFactoryEntryPoint {
    val humbleDetailViewModelFactory: HumbleDetailViewModel.AssistedFactory
    /**
     * AssistedViewModels wraps this together with a GameListType in a GameListViewModel.Factory.
     */
    val gameListViewModelFactory: GameListViewModel.AssistedFactory
    /**
     * AssistedViewModels wraps this together with a ProfileType in a ProfileViewModel.Factory.
     */
    val profileViewModelFactory: ProfileViewModel.AssistedFactory
    val profileCollectionsViewModelFactory: ProfileCollectionsViewModel.AssistedFactory
    val cCDetailViewModelFactory: CCDetailViewModel.AssistedFactory
    val cCListViewModelFactory: CCListViewModel.AssistedFactory
    val createCCViewModelFactory: CreateCCViewModel.AssistedFactory
    val gameDetailViewModelFactory: GameDetailViewModel.AssistedFactory
    val createReviewViewModelFactory: CreateReviewViewModel.AssistedFactory
    val profileGamesViewModelFactory: ProfileGamesViewModel.AssistedFactory
    val reviewsViewModelFactory: ReviewsViewModel.AssistedFactory
    val addToCollectionViewModelFactory: AddToCollectionViewModel.AssistedFactory
    val profileReviewsViewModelFactory: ProfileReviewsViewModel.AssistedFactory
    val profileStatisticViewModelFactory: ProfileStatisticViewModel.AssistedFactory
}
