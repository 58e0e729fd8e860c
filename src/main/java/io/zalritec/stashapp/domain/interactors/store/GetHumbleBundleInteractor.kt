package io.zalritec.stashapp.domain.interactors.store

import io.zalritec.stashapp.data.repository.StoreRepository

class GetHumbleBundleInteractor (
    private val storeRepository: StoreRepository
) {
}
