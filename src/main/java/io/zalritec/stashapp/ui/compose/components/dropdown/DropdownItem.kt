/*
 * One dropdown entry: an optional icon, a string-resource title and an indent level that defaults
 * to zero.
 */
package io.zalritec.stashapp.ui.compose.components.dropdown

import androidx.annotation.StringRes
import io.zalritec.stashapp.core.domain.model.EnumWithKey

interface DropdownItem : EnumWithKey {
    val iconRes: Int?
    @get:StringRes val titleRes: Int
    val level: Int get() = 0
}
