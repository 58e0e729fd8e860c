/*
 * Builds the paged stream of custom collections shown on a profile and picks its source by profile
 * type. For Account, each page is fetched with the Account list type and the resulting flow goes
 * to the list synchronizer together with the list type. For User, the list type wraps that user's
 * id and the flow goes to the like-info synchronizer, which receives no list type. The profile
 * type is fixed at creation: the nested Factory passes it to the assisted factory, and Hilt
 * supplies the other dependencies.
 */
package io.zalritec.stashapp.ui.profile.collections

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.sync.CustomCollectionLikeInfoSyncronizer
import io.zalritec.stashapp.domain.sync.CustomCollectionsListSyncronizer
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.paged.PagedSource
import io.zalritec.stashapp.utils.paged.PagedUtil

@HiltViewModel(assistedFactory = ProfileCollectionsViewModel.AssistedFactory::class)
class ProfileCollectionsViewModel @AssistedInject constructor(
    @Assisted val profileType: ProfileType,
    interactor: GetCustomCollectionsInteractor,
    likeInfoSyncronizer: CustomCollectionLikeInfoSyncronizer,
    listSyncronizer: CustomCollectionsListSyncronizer,
) : BaseViewModel() {

    /**
     * Computed once, when the view model is built, so changing which source is used needs a new
     * view model.
     */
    val collections = when (profileType) {
        is ProfileType.Account -> {
            // Both branches pass viewModelScope, so anything the synchronizer starts with that
            // scope is tied to this view model's lifetime.
            listSyncronizer.syncPager(
                CustomCollectionListType.Account,
                viewModelScope,
                Pager(
                    config = PagedUtil.config,
                    pagingSourceFactory = {
                        PagedSource { offset, pageSize ->
                            interactor(CustomCollectionListType.Account, pageSize, offset).items
                        }
                    }
                ).flow
            )
        }

        is ProfileType.User -> {
            // The cast below holds because this branch runs only when profileType is User.
            likeInfoSyncronizer.syncPager(
                viewModelScope,
                Pager(
                    config = PagedUtil.config,
                    pagingSourceFactory = {
                        PagedSource { offset, pageSize ->
                            val type = CustomCollectionListType.User(
                                (this@ProfileCollectionsViewModel.profileType as ProfileType.User).userId
                            )
                            // PagedSource hands over offset first, but the interactor takes
                            // pageSize before offset, so the order is swapped here on purpose.
                            interactor(type, pageSize, offset).items
                        }
                    }
                ).flow,
            )
        }
    }

    /**
     * Lets Hilt build the view model with profileType supplied at runtime instead of from the
     * graph.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        operator fun invoke(profileType: ProfileType): ProfileCollectionsViewModel
    }

    /**
     * Holds a profile type until the framework asks for a view model, then delegates to the
     * assisted factory.
     */
    class Factory(
        val assistedFactory: AssistedFactory,
        val profileType: ProfileType,
    ) : ViewModelFactory<ProfileCollectionsViewModel>() {
        override fun createViewModel(): ProfileCollectionsViewModel {
            return assistedFactory(profileType)
        }
    }
}
