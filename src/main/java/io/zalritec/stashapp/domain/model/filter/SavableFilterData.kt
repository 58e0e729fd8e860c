/*
 * Carries only the sort field and direction, serialized by Gson under snake_case keys.
 */
package io.zalritec.stashapp.domain.model.filter

import com.google.gson.annotations.SerializedName

data class SavableFilterData(
    @SerializedName("sort_field")
    val sortField: SortField?,
    @SerializedName("sort_direction")
    val sortDirection: SortField.SortDirection?
)
