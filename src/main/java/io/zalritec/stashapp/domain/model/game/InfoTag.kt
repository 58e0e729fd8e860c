package io.zalritec.stashapp.domain.model.game

import io.zalritec.stashapp.core.domain.model.EnumWithId

/**
 * Tags expose a display name and a numeric code alongside the EnumWithId contract.
 */
interface InfoTag : EnumWithId {
    fun getName(): String
    fun getCode(): Int
}
