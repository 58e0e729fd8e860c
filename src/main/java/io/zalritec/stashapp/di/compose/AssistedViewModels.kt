/*
 * Builds assisted-injected view models from composables, taking their factories from the singleton
 * entry point on the application context.
 */
package io.zalritec.stashapp.di.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.EntryPoints
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.ui.game.list.GameListViewModel
import io.zalritec.stashapp.ui.profile.ProfileViewModel
import io.zalritec.stashapp.ui.profile.model.ProfileType

object AssistedViewModels {
    @Composable
    fun getEntryPoint(): ViewModelFactoryEntryPoint = EntryPoints.get(
        LocalContext.current.applicationContext,
        ViewModelFactoryEntryPoint::class.java
    )

    @Composable
    fun createGameListViewModel(
        key: GameListType? = null,
        type: GameListType
    ): GameListViewModel {
        val entryPoint = getEntryPoint()
        // The key's string form names the stored view model, so each GameListType gets its own
        // instance. With no key, the default single instance per class is used, and remember(key)
        // rebuilds the factory only when the key changes.
        return viewModel(
            GameListViewModel::class,
            key = key?.toString(),
            factory = remember(key) {
                GameListViewModel.Factory(entryPoint.gameListViewModelFactory, type)
            }
        )
    }

    @Composable
    fun createProfileViewModel(type: ProfileType): ProfileViewModel {
        val entryPoint = getEntryPoint()
        // With no key there is one ProfileViewModel per owner. Once it exists, a type passed on a
        // later call is not applied.
        return viewModel(
            ProfileViewModel::class,
            factory = remember(null) {
                ProfileViewModel.Factory(entryPoint.profileViewModelFactory, type)
            }
        )
    }
}
