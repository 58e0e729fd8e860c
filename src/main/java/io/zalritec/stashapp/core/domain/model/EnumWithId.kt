/*
 * Lets implementing types expose an integer id through one shared interface.
 */
package io.zalritec.stashapp.core.domain.model

interface EnumWithId {
    val id: Int
}
