/*
 * Loads one page of custom collections for a list type by sending each type to its own repository
 * call, together with the limit and offset.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.base.PagingResult

class GetCustomCollectionsInteractor(private val repository: CustomCollectionRepository) {

    suspend operator fun invoke(
        type: CustomCollectionListType,
        limit: Int,
        offset: Int
    ): PagingResult<CustomCollection> {
        val result = when (type) {
            CustomCollectionListType.Account -> {
                // Account passes null in the place where AccountByGame passes its game filter.
                repository.loadAccountCustomCollections(limit = limit, offset = offset, null)
            }

            is CustomCollectionListType.User -> {
                // User lists are loaded by the userId carried in the type.
                repository.loadUserCustomCollections(type.userId, limit = limit, offset = offset)
            }

            CustomCollectionListType.Public -> {
                // Public takes no owner or game, only the paging values.
                repository.loadPublicCustomCollections(limit, offset)
            }

            is CustomCollectionListType.AccountByGame -> {
                // AccountByGame reuses the account call and adds a filter string built from the
                // game id, so gameId 42 gives "game:42;".
                repository.loadAccountCustomCollections(
                    limit = limit,
                    offset = offset,
                    "game:${type.gameId};"
                )
            }

            is CustomCollectionListType.CommunityByGame -> repository.loadCommunityCollectionsByGame(type.gameId, limit, offset)
        }
        return result
    }
}
