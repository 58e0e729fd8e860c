/*
 * Lets implementing types expose a string key through one shared interface.
 */
package io.zalritec.stashapp.core.domain.model

interface EnumWithKey {
    val key: String
}
