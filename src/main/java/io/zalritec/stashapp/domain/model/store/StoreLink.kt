/*
 * A named, categorized link to a store, carrying a position value.
 */
package io.zalritec.stashapp.domain.model.store

data class StoreLink(
    val category: String,
    val name: String,
    val url: String,
    val store: Store,
    val position: Int
)
