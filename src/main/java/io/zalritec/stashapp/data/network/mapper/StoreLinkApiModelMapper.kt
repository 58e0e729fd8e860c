package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.StoreLinkApiModel
import io.zalritec.stashapp.domain.model.store.Store
import io.zalritec.stashapp.domain.model.store.StoreLink

/**
 * The store is looked up by the link's category; an unknown one gives Store.UNKNOWN.
 */
fun StoreLinkApiModel.toStoreLink(): StoreLink = StoreLink(
    category = category,
    url = url,
    name = name,
    store = Store.values().find { it.key == category } ?: Store.UNKNOWN,
    position = position
)

/**
 * Keeps the same size and order as the input.
 */
fun Collection<StoreLinkApiModel>.toStoreLinks() = map {
    it.toStoreLink()
}
