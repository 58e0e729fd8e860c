/*
 * Builds the network request for a custom collection from the domain model. It changes the id,
 * visibility and display settings on the way.
 */
package io.zalritec.stashapp.domain.mapper.request

import io.zalritec.stashapp.core.domain.mapper.Mapper
import io.zalritec.stashapp.data.network.model.ViewConfigurationApiModel
import io.zalritec.stashapp.data.network.request.ChangeCustomCollectionRequest
import io.zalritec.stashapp.domain.model.CustomCollection

class ChangeCustomListRequestMapper : Mapper<CustomCollection, ChangeCustomCollectionRequest> {

    override fun map(from: CustomCollection): ChangeCustomCollectionRequest {
        // A zero id is sent as null (0L becomes null, 42L stays 42L). The public flag is inverted,
        // so a public collection goes out with isForFriends false.
        return ChangeCustomCollectionRequest(
            id = from.id.takeIf { it != 0L },
            title = from.title,
            shortInfo = from.shortInfo,
            isForFriends = !from.isPublic,
            gameIds = from.gameIds,
            viewConfiguration = ViewConfigurationApiModel(
                displayType = from.displayType
            )
        )
    }
}
