package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.domain.model.CustomCollection

class LoadCustomCollectionBySlugInteractor(private val repository: CustomCollectionRepository) {
    // A collection is named by its owner's login and its own slug.
    suspend fun getBySlug(userLogin: String, slug: String): CustomCollection =
        repository.loadCustomCollectionBySlug(userLogin, slug)
}
