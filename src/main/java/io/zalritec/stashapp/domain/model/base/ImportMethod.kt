/*
 * Import sources, UNKNOWN and STEAM, whose keys equal their names.
 */
package io.zalritec.stashapp.domain.model.base

import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class ImportMethod(override val key: String) : EnumWithKey {
    UNKNOWN("UNKNOWN"), STEAM("STEAM")
}
