/*
 * Lists the collection kinds, each with the lowercase key that EnumWithKey exposes.
 */
package io.zalritec.stashapp.domain.model

import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class CustomCollectionType(override val key: String) : EnumWithKey {
    ACCOUNT("account"),
    USER("user"),
    PUBLIC("public")
}
