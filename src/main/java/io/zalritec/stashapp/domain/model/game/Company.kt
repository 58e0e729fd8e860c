/*
 * Company with an id, name and type, plus an empty companion.
 */
package io.zalritec.stashapp.domain.model.game

data class Company(
    val id: Long,
    val name: String,
    val companyType: CompanyType,
) {
    companion object
}
