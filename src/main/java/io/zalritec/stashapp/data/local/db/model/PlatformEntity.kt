/*
 * Describes a platform with an optional family grouping; generation, family and latestReleaseDate
 * may be null.
 */
package io.zalritec.stashapp.data.local.db.model

data class PlatformEntity(
    val id: Long,
    val name: String,
    val abbreviation: String,
    val generation: Int?,
    val family: Family?,
    val latestReleaseDate: Long?,
) {
    data class Family(
        val id: Long,
        val name: String,
    )
}
