/*
 * Pages the user's own games for one list type taken from saved state and keeps that list's state.
 * A Pager pairs a remote mediator, given the type, the load, save, delete and count interactors
 * and the shared state, with a local source fetched by type and current state. Items are converted
 * by the short-game mapper and cached in the view model scope. Each state update hands any effect
 * it carries to the state holder.
 */
package io.zalritec.stashapp.ui.game.list.profile.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dj.BaseListViewModel
import eh.ShortGameMapper
import fj.GameRemoteMediator
import gg.PrefsManager
import jh.ListState
import kh.ListType
import kh.ShortGameItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import qk.DefaultPagingConfig
import xg.DeleteUserGamesInteractor
import xg.GetOwnGameListInteractor
import xg.GetOwnGamesCountInteractor
import xg.ListStateHolder
import xg.LoadOwnGameListInteractor
import xg.SaveOwnGamesInteractor

class AccountGameListViewModel(
    savedStateHandle: SavedStateHandle,
    loadOwnGameListInteractor: LoadOwnGameListInteractor,
    saveOwnGamesInteractor: SaveOwnGamesInteractor,
    deleteUserGamesInteractor: DeleteUserGamesInteractor,
    getOwnGamesCountInteractor: GetOwnGamesCountInteractor,
    prefsManager: PrefsManager,
    private val getOwnGameListInteractor: GetOwnGameListInteractor,
    private val shortGameMapper: ShortGameMapper,
) : BaseListViewModel() {

    /**
     * Construction fails with an error when this argument is absent.
     */
    private val listType = savedStateHandle.get<ListType>("arg_list_type")
        ?: error("Can't find list type")

    /**
     * Must stay above the init block, which calls the overridden setState that uses this holder;
     * property initializers run in declaration order.
     */
    private val listStateHolder = ListStateHolder(listType, prefsManager)

    override val initialState: ListState = ListState(filters = listStateHolder.defaultFilters())

    init {
        setState(ListState(filters = listStateHolder.defaultFilters()))
    }

    override val games: Flow<PagingData<ShortGameItem>> = Pager(
        config = DefaultPagingConfig.create(),
        remoteMediator = GameRemoteMediator(
            listType,
            loadOwnGameListInteractor,
            saveOwnGamesInteractor,
            deleteUserGamesInteractor,
            getOwnGamesCountInteractor,
            state
        ),
    ) {
        // Runs whenever the Pager needs a new source, so it reads the state at that moment; a null
        // state falls back to an empty ListState.
        getOwnGameListInteractor.execute(
            GetOwnGameListInteractor.Params(
                listType = listType,
                filters = state.value ?: ListState()
            )
        )
    }.flow.map { it.map(shortGameMapper::map) }.cachedIn(viewModelScope)

    override fun setState(data: ListState) {
        super.setState(data)
        data.effect?.let(listStateHolder::handle)
    }

}
