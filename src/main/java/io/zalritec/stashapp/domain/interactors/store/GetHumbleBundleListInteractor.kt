/*
 * Holds a store repository and declares no members of its own.
 */
package io.zalritec.stashapp.domain.interactors.store

import io.zalritec.stashapp.data.repository.StoreRepository

class GetHumbleBundleListInteractor (
    val storeRepository: StoreRepository
)
