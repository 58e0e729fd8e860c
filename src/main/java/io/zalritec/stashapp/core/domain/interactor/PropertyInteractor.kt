package io.zalritec.stashapp.core.domain.interactor

/**
 * A property-like use-case base type
 * @param T type for output
 */
interface PropertyInteractor<T>
