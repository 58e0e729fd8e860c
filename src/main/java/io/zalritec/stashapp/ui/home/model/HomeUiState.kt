/*
 * Home screen states: a loading placeholder, loaded blocks with the authorization flag, or one of
 * two error kinds.
 */
package io.zalritec.stashapp.ui.home.model

import kotlinx.collections.immutable.PersistentList

sealed class HomeUiState {
    data object InitialLoading : HomeUiState()
    data class HomeData(
        val homeBlocks: PersistentList<HomeBlockData>,
        val isAuthorized: Boolean
        ) : HomeUiState()
    data object UnknownError: HomeUiState()
    data object NetworkError : HomeUiState()
}
