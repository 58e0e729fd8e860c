/*
 * Creates a custom collection through the repository, then raises the locally stored count of
 * created collections by one.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.domain.model.CustomCollection

class CreateCustomCollectionInteractor(private val repository: CustomCollectionRepository, private val prefsManager: DataStorePrefsManager) {

    suspend operator fun invoke(collection: CustomCollection) {
        repository.createCustomCollection(collection)
        // This runs only after createCustomCollection returns, so if that call throws, the count
        // stays unchanged.
        prefsManager.createdCollectionsCount.set(prefsManager.createdCollectionsCount.get() + 1)
    }
}
