package io.zalritec.stashapp.domain.interactors.event

import io.zalritec.stashapp.data.repository.EventRepository

/**
 * Only exposes its repository publicly; declares no methods of its own.
 */
class GetEventListInteractor(val eventRepository: EventRepository)
