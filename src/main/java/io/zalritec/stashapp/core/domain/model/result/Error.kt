package io.zalritec.stashapp.core.domain.model.result

/**
 * Implemented by NetworkError here and by the failures other packages name, such as DefinedError.
 */
interface Error
