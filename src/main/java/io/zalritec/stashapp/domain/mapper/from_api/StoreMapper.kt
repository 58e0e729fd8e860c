/*
 * Converts a store API record into a StoreLink for display, copying its fields one to one.
 */
package io.zalritec.stashapp.domain.mapper.from_api

import io.zalritec.stashapp.core.domain.mapper.Mapper
import io.zalritec.stashapp.data.network.model.StoreApiModel
import io.zalritec.stashapp.domain.model.store.Store
import io.zalritec.stashapp.domain.model.store.StoreLink

class StoreMapper : Mapper<StoreApiModel, StoreLink> {

    override fun map(from: StoreApiModel) = StoreLink(
        id = from.id,
        category = from.category,
        name = from.name,
        store = Store.fromValue(from.id),
        url = from.url,
    )
}
