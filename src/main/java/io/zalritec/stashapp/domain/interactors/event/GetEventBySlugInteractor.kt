/*
 * Loads one event by its slug by passing the slug straight to the event repository.
 */
package io.zalritec.stashapp.domain.interactors.event

import io.zalritec.stashapp.data.repository.EventRepository
import io.zalritec.stashapp.domain.model.Event

class GetEventBySlugInteractor(val eventRepository: EventRepository) {
    suspend fun getBySlug(slug: String): Event = eventRepository.loadEventBySlug(slug)
}
