/*
 * Fetches one page of events whose status belongs to the requested list type; the page size
 * becomes the repository limit and the offset passes through, starting at 0 by default.
 */
package io.zalritec.stashapp.domain.interactors.event

import io.zalritec.stashapp.data.repository.EventRepository
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.EventListType
import io.zalritec.stashapp.domain.model.base.PagingResult

class GetEventListInteractor(val eventRepository: EventRepository) {
    /**
     * One page of events of the list type, newest start date first.
     */
    suspend fun execute(type: EventListType, pageSize: Int, offset: Int = 0): PagingResult<Event> =
        eventRepository.loadEvents(offset = offset, limit = pageSize, status = type.statuses)

    /**
     * Operator form, so callers can write interactor(type, pageSize); it only forwards to execute.
     */
    suspend operator fun invoke(type: EventListType, pageSize: Int, offset: Int = 0): PagingResult<Event> =
        execute(type, pageSize, offset)
}
