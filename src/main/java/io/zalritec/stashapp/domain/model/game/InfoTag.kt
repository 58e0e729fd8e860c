package io.zalritec.stashapp.domain.model.game

import androidx.annotation.StringRes
import io.zalritec.stashapp.core.domain.model.EnumWithId
import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * Tags expose a key and a label resource alongside the EnumWithId contract.
 */
interface InfoTag : EnumWithId, EnumWithKey {
    override val key: String
    @get:StringRes val labelRes: Int
}
