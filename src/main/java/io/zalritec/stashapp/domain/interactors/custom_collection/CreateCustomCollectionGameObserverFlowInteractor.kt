package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository

class CreateCustomCollectionGameObserverFlowInteractor(private val repository: CustomCollectionRepository) {
}
