package io.zalritec.stashapp.core.domain.model.result

/**
 * Sealed, so every Error subtype must live in this module and package.
 */
sealed interface Error
