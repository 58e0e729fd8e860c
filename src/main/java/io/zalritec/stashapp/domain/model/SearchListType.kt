/*
 * Two layouts for search results, each keyed by its lowercase name.
 */
package io.zalritec.stashapp.domain.model

import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class SearchListType(override val key: String) : EnumWithKey {
    HORIZONTAL("horizontal"), VERTICAL("vertical")
}
