package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.StoreLinkApiModel
import io.zalritec.stashapp.domain.model.store.Store
import io.zalritec.stashapp.domain.model.store.StoreLink

/**
 * The store is looked up by the link's own id, so a link id doubles as a store id.
 */
fun StoreLinkApiModel.toStoreLink(): StoreLink = StoreLink(
    id = id,
    url = url,
    name = name,
    store = Store.findById(id),
    imagePath = imagePath
)

/**
 * Keeps the same size and order as the input.
 */
fun Collection<StoreLinkApiModel>.toStoreLinks() = map {
    it.toStoreLink()
}
