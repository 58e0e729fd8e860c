/*
 * Returns the bundle list exactly as the store repository loads it, with no parameters, mapping,
 * filtering or sorting added here.
 */
package io.zalritec.stashapp.domain.interactors.store

import io.zalritec.stashapp.core.domain.interactor.InteractorWithoutParams
import io.zalritec.stashapp.data.repository.StoreRepository
import io.zalritec.stashapp.domain.model.store.HumbleBundle

class GetHumbleBundlesInteractor(
    private val storeRepository: StoreRepository,
) : InteractorWithoutParams<List<HumbleBundle>>() {

    override suspend fun doWork(): List<HumbleBundle> {
        return storeRepository.loadHumbleBundles()
    }
}
