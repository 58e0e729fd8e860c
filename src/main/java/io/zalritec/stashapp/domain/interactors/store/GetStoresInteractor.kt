/*
 * Loads the stores, maps them to StoreLink values with StoreMapper and returns them ordered by
 * their order field.
 */
package io.zalritec.stashapp.domain.interactors.store

import io.zalritec.stashapp.core.domain.interactor.InteractorWithoutParams
import io.zalritec.stashapp.data.repository.StoreRepository
import io.zalritec.stashapp.domain.mapper.from_api.StoreMapper
import io.zalritec.stashapp.domain.model.store.StoreLink

class GetStoresInteractor(
    private val storeRepository: StoreRepository,
    private val storeMapper: StoreMapper
) : InteractorWithoutParams<List<StoreLink>>() {

    override suspend fun execute(): List<StoreLink> {
        val stores = storeRepository.getStores()
        // sortedBy is stable, so stores with equal order keep the mapper's sequence.
        return storeMapper.mapList(stores).sortedBy { it.order }
    }
}
