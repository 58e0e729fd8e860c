/*
 * Wraps the REST service for custom collections and keeps the local collection data sources in
 * step with it. Read methods fetch a page or a single collection, map the network models to domain
 * objects and return them without touching local state. Write methods first call the API, map the
 * returned model and only then push it into the data sources, so a call that throws leaves local
 * lists unchanged. Game additions and removals update the review data and the account lists keyed
 * by that game as well as the general account list.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toChangeRequest
import io.zalritec.stashapp.data.network.mapper.toCustomCollection
import io.zalritec.stashapp.data.network.mapper.toCustomCollections
import io.zalritec.stashapp.data.sources.CustomCollectionDataSources
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.game.GameWithReview
import javax.inject.Singleton

@Singleton
class CustomCollectionRepository(
    val apiService: ApiRestService,
    val dataSources: CustomCollectionDataSources
) {

    suspend fun loadAccountCustomCollections(
        limit: Int,
        offset: Int,
        query: String?
    ): PagingResult<CustomCollection> {
        // Newest first; a null query is sent as an empty filter.
        return apiService.getAccountCollections(
            limit,
            offset,
            "DATE_ADDED",
            "DESC",
            query.orEmpty()
        ).let {
            // limit, offset and total come from the server response, not from the request
            // arguments, so the page reflects what the server actually returned.
            PagingResult(it.items.toCustomCollections(), it.limit, it.offset, it.total)
        }
    }

    suspend fun loadUserCustomCollections(
        userId: Long,
        limit: Int,
        offset: Int
    ): PagingResult<CustomCollection> {
        // Same newest-first ordering as the account list, but another user's collections take no
        // search text, so the filter is always empty.
        return apiService.getUserCollections(
            userId,
            limit,
            offset,
            "DATE_ADDED",
            "DESC",
            ""
        ).let {
            PagingResult(it.items.toCustomCollections(), it.limit, it.offset, it.total)
        }
    }

    suspend fun loadPublicCustomCollections(
        limit: Int,
        offset: Int
    ): PagingResult<CustomCollection> {
        // Unlike the two loaders above, no user is given, so this pages through collections across
        // all users.
        return apiService.getCollections(
            limit,
            offset,
            "DATE_ADDED",
            "DESC",
            ""
        ).let {
            PagingResult(it.items.toCustomCollections(), it.limit, it.offset, it.total)
        }
    }

    suspend fun loadCustomCollectionBySlug(userLogin: String, slug: String): CustomCollection {
        // Only fetches and maps; the data sources are not updated for a single lookup.
        return apiService.getUserCollectionBySlug(userLogin, slug).toCustomCollection()
    }

    suspend fun createCustomCollection(collection: CustomCollection) {
        val request = collection.toChangeRequest()
        val model = apiService.createCollection(request)
        val created = model.toCustomCollection()
        // The id comes from the server's response, since the input collection has not been created
        // yet; the result is placed only in the Account list type.
        dataSources.updateCollectionInLists(
            types = arrayOf(CustomCollectionListType.Account),
            collectionId = created.id,
            newCollection = created
        )
    }

    suspend fun updateCustomList(collection: CustomCollection) {
        val request = collection.toChangeRequest()
        val model = apiService.updateCollection(request)
        val updated = model.toCustomCollection()
        // Passes no list types, unlike create, together with the server's updated copy and its id.
        dataSources.updateCollectionInLists(
            types = emptyArray(),
            collectionId = updated.id,
            newCollection = updated
        )
    }

    suspend fun deleteCustomCollection(collectionId: Long) {
        apiService.deleteCollection(collectionId)
        // A null replacement marks removal; this runs only after the API delete returns without
        // throwing.
        dataSources.updateCollectionInLists(emptyArray(), collectionId, null)
    }

    suspend fun addCustomCollectionLike(userId: Long, collectionId: Long): CustomCollection {
        val model = apiService.likeCollection(userId, collectionId)
        val collection = model.toCustomCollection()
        // Only the like info is pushed locally, keyed by the requested id, while the full mapped
        // collection goes back to the caller.
        dataSources.updateLikeInfo(collectionId, collection.likeInfo)
        return collection
    }

    suspend fun removeCustomCollectionLike(userId: Long, collectionId: Long): CustomCollection {
        val model = apiService.unlikeCollection(userId, collectionId)
        val collection = model.toCustomCollection()
        dataSources.updateLikeInfo(collectionId, collection.likeInfo)
        return collection
    }

    suspend fun addGameToCustomCollection(collectionId: Long, review: GameWithReview) {
        val gameId = review.game.id
        val model = apiService.addGameToCollection(collectionId, gameId)
        val collection = model.toCustomCollection()
        // The caller's review is stored under this collection before the lists are refreshed.
        dataSources.updateGameReview(collectionId, gameId, review)
        val affectedLists = arrayOf(
            CustomCollectionListType.AccountByGame(gameId),
            CustomCollectionListType.Account
        )
        // The updated collection is written to both the account list filtered by this game and the
        // unfiltered account list.
        dataSources.updateCollectionInLists(affectedLists, collection.id, collection)
    }

    suspend fun deleteGameFromCustomCollection(collectionId: Long, gameId: Long) {
        val model = apiService.removeGameFromCollection(collectionId, gameId)
        val collection = model.toCustomCollection()
        // Removing the game clears its stored review for this collection.
        dataSources.updateGameReview(collectionId, gameId, null)
        // The collection no longer holds this game, so it is dropped (null) from the by-game list,
        // while the next call replaces it in the account list; the two calls need different
        // replacement values.
        dataSources.updateCollectionInLists(
            arrayOf(CustomCollectionListType.AccountByGame(gameId)),
            collectionId,
            null
        )
        dataSources.updateCollectionInLists(
            arrayOf(CustomCollectionListType.Account),
            collection.id,
            collection
        )
    }

    suspend fun loadCommunityCollectionsByGame(
        gameId: Long,
        limit: Int,
        offset: Int
    ): PagingResult<CustomCollection> {
        // Community collections for a game are ranked by likes, highest first, and this call takes
        // no filter argument.
        return apiService.getUserGameCollectionsByGame(
            gameId,
            limit,
            offset,
            "LIKES_COUNT",
            "DESC"
        ).let {
            PagingResult(it.items.toCustomCollections(), it.limit, it.offset, it.total)
        }
    }
}
