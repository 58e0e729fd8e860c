/*
 * Keeps a CustomCollectionRepository in a public property and declares no methods.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository

class CreateCustomCollectionLikeInfoObserverFlowInteractor(
    val repository: CustomCollectionRepository
)
