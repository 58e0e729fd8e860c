package io.zalritec.stashapp.core.domain.interactor

/**
 * Use case specification interface for use cases without params
 */
interface InteractorWithoutParamsSync<out T>
