/*
 * Image upload kinds. CUSTOM_COLLECTION_IMAGE's key is CUSTOM_COLLECTION_LOGO, so its key is not
 * its own name.
 */
package io.zalritec.stashapp.domain.model

import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class UploadImageType(override val key: String) : EnumWithKey {
    REVIEW_IMAGE("REVIEW_IMAGE"), CUSTOM_COLLECTION_IMAGE("CUSTOM_COLLECTION_LOGO")
}
