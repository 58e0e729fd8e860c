package io.zalritec.stashapp.core.domain.interactor

/**
 * Use case interface for every Interactor
 * Contract: Input<P>  Output: T
 */
interface InteractorSync<in P, out T>
