/*
 * Declares the Retrofit interface for the app's REST backend. Each suspend method stands for one
 * HTTP call: its verb and path come from an annotation, usually an Endpoint constant. @Path values
 * fill the braces in that path, @Query values become URL parameters, and @Body or @Part supply the
 * payload. Retrofit generates the implementation, so the interface keeps no state of its own.
 * Methods that return Response<T> hand a non-2xx reply back to the caller, while methods that
 * return a bare model, a list or nothing throw HttpException instead. Most paged endpoints take
 * limit and offset and return PagingResponse; the following feed pages by a latest id and a
 * direction.
 */
package io.zalritec.stashapp.data.network

import com.google.gson.JsonElement
import io.zalritec.stashapp.data.network.model.AccessTokenApiModel
import io.zalritec.stashapp.data.network.model.AccountApiModel
import io.zalritec.stashapp.data.network.model.CommentDataApiModel
import io.zalritec.stashapp.data.network.model.CustomCollectionApiModel
import io.zalritec.stashapp.data.network.model.EventApiModel
import io.zalritec.stashapp.data.network.model.FeedNewsApiModel
import io.zalritec.stashapp.data.network.model.HumbleBundleApiModel
import io.zalritec.stashapp.data.network.model.ImageUploadResponse
import io.zalritec.stashapp.data.network.model.ImportProgressApiModel
import io.zalritec.stashapp.data.network.model.ReportApiModel
import io.zalritec.stashapp.data.network.model.ReviewDataApiModel
import io.zalritec.stashapp.data.network.model.UserDataApiModel
import io.zalritec.stashapp.data.network.model.game.DetailGameDataApiModel
import io.zalritec.stashapp.data.network.model.game.GameApiModel
import io.zalritec.stashapp.data.network.model.game.GameStatisticApiModel
import io.zalritec.stashapp.data.network.model.game.GameWithReviewApiModel
import io.zalritec.stashapp.data.network.model.game.LanguagesDataApiModel
import io.zalritec.stashapp.data.network.model.game.PlatformApiModel
import io.zalritec.stashapp.data.network.model.game.RelatedGamesApiModel
import io.zalritec.stashapp.data.network.model.game.TimeToBeatApiModel
import io.zalritec.stashapp.data.network.model.statistics.ProfileStatisticApiModel
import io.zalritec.stashapp.data.network.request.ChangeCustomCollectionRequest
import io.zalritec.stashapp.data.network.request.ChangeStatusRequest
import io.zalritec.stashapp.data.network.request.CreateCommentRequest
import io.zalritec.stashapp.data.network.request.GamesMigrationRequest
import io.zalritec.stashapp.data.network.request.GenerateOtpCodeRequest
import io.zalritec.stashapp.data.network.request.RefreshTokenRequest
import io.zalritec.stashapp.data.network.request.UpdateAccountRequest
import io.zalritec.stashapp.data.network.request.ValidateOtpCodeRequest
import io.zalritec.stashapp.data.network.response.OtpCodeResponse
import io.zalritec.stashapp.data.network.response.PagingResponse
import io.zalritec.stashapp.data.network.response.RegisterDeviceResponse
import io.zalritec.stashapp.data.network.response.SignInResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiRestService {

    /**
     * Returns Response, so an error or empty reply reaches the caller without an exception, and
     * body() is then null. The include string is sent as one query value exactly as the caller
     * builds it.
     */
    @GET(Endpoint.GET_RANDOM_GAME_URL)
    suspend fun getRandomGame(@Query("include") filter: String): Response<GameApiModel>

    /**
     * Returns the parsed list directly, so a non-2xx status comes out as a thrown HttpException,
     * not as an empty list.
     */
    @GET(Endpoint.GET_STEAM_IMPORT_PROGRESS)
    suspend fun getSteamImportProgress(): List<ImportProgressApiModel>

    /**
     * Sends a POST with no body. Response<Void> discards any reply body, so success can be judged
     * only from the status code. Import progress is read separately through
     * getSteamImportProgress.
     */
    @POST(Endpoint.STEAM_IMPORT_URL)
    suspend fun importSteamGames(): Response<Void>

    /**
     * The map is serialized by the configured converter as a flat JSON object of string keys and
     * values. The caller alone decides which keys are sent.
     */
    @POST(Endpoint.REGISTER_DEVICE)
    suspend fun registerDevice(@Body body: Map<String, String>): RegisterDeviceResponse

    /**
     * Response<Void> drops the reply body, so the caller must check isSuccessful to learn whether
     * the report was accepted.
     */
    @POST(Endpoint.POST_COMPLAINT)
    suspend fun sendReport(@Body body: ReportApiModel): Response<Void>

    /**
     * sort.field and sort.direction are literal query names that contain a dot. With limit 20 and
     * offset 40 the request carries limit=20&offset=40 followed by the sort and include values,
     * all URL-encoded by Retrofit.
     */
    @GET(Endpoint.GET_ACCOUNT_STATUSES_URL)
    suspend fun getAccountStatuses(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
        @Query("include") filter: String,
    ): PagingResponse<GameWithReviewApiModel>

    /**
     * Declared with no return type, so any reply body is discarded and failure shows only as a
     * thrown HttpException.
     */
    @POST(Endpoint.MIGRATE_STATUSES_URL)
    suspend fun migrateGameStatuses(@Body request: GamesMigrationRequest)

    /**
     * gameId replaces the {id} segment, so gameId 42 requests v1/games/42/statuses/following with
     * limit and offset appended.
     */
    @GET(Endpoint.GET_GAME_FOLLOWING_STATUSES_URL)
    suspend fun getGameFollowingStatuses(
        @Path("id") gameId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): PagingResponse<ReviewDataApiModel>

    /**
     * Pages by anchor rather than by offset: latestId marks the item the page is read from, and
     * direction picks the side of it. The reply is a bare List with no PagingResponse wrapper, so
     * no paging metadata comes back.
     */
    @GET(Endpoint.GET_FOLLOWING_REVIEWS_URL)
    suspend fun getFeedFollowing(
        @Query("latestId") itemId: Long,
        @Query("limit") limit: Int,
        @Query("direction") direction: String,
    ): List<FeedNewsApiModel>

    @GET(Endpoint.ACCOUNT_REVIEWS)
    suspend fun getAccountReviews(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<ReviewDataApiModel>

    /**
     * userId fills {userId}, so 7 gives v1/users/7/reviews. This is the same review list shape as
     * getAccountReviews, but for any user.
     */
    @GET(Endpoint.GET_USER_REVIEWS_URL)
    suspend fun getUserReviews(
        @Path("userId") userId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<ReviewDataApiModel>

    @GET(Endpoint.LATEST_REVIEWS)
    suspend fun getLatestReviews(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<ReviewDataApiModel>

    /**
     * Uses the same path string as createCollection and updateCollection; only the verb (GET,
     * POST, PUT) separates reading the list from creating or changing a collection.
     */
    @GET(Endpoint.GET_ACCOUNT_COLLECTIONS_URL)
    suspend fun getAccountCollections(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
        @Query("include") filter: String,
    ): PagingResponse<CustomCollectionApiModel>

    @GET(Endpoint.GAME_COLLECTIONS_URL)
    suspend fun getCollections(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
        @Query("include") filter: String,
    ): PagingResponse<CustomCollectionApiModel>

    /**
     * Unlike getCollections, this takes no include filter, only paging and sort values.
     */
    @GET(Endpoint.COLLECTION_GAMES_URL)
    suspend fun getCollectionGames(
        @Path("collectionId") collectionId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
    ): PagingResponse<GameWithReviewApiModel>

    /**
     * The request is sent as a JSON body, and the reply is the collection as stored by the server.
     */
    @POST(Endpoint.CREATE_COLLECTION_URL)
    suspend fun createCollection(@Body body: ChangeCustomCollectionRequest): CustomCollectionApiModel

    /**
     * The path carries no collection id, so whatever identifies the collection to change has to
     * travel inside ChangeCustomCollectionRequest.
     */
    @PUT(Endpoint.UPDATE_COLLECTION_URL)
    suspend fun updateCollection(@Body body: ChangeCustomCollectionRequest): CustomCollectionApiModel

    /**
     * Declared as Any, so the reply is deserialized without a fixed model and its shape can't be
     * relied on.
     */
    @DELETE(Endpoint.DELETE_COLLECTION_URL)
    suspend fun deleteCollection(@Path("collectionId") collectionId: Long): Any

    /**
     * POST and the DELETE below use the same two-placeholder path to add or remove one game. Both
     * reply with the updated collection.
     */
    @POST(Endpoint.COLLECTION_GAME_URL)
    suspend fun addGameToCollection(
        @Path("collectionId") collectionId: Long,
        @Path("gameId") gameId: Long,
    ): CustomCollectionApiModel

    @DELETE(Endpoint.COLLECTION_GAME_URL)
    suspend fun removeGameFromCollection(
        @Path("collectionId") collectionId: Long,
        @Path("gameId") gameId: Long,
    ): CustomCollectionApiModel

    /**
     * POST likes and the DELETE below unlikes on the same path. The collection is addressed by its
     * owner's userId together with collectionId.
     */
    @POST(Endpoint.LIKE_COLLECTION)
    suspend fun likeCollection(
        @Path("userId") userId: Long,
        @Path("collectionId") collectionId: Long,
    ): CustomCollectionApiModel

    @DELETE(Endpoint.LIKE_COLLECTION)
    suspend fun unlikeCollection(
        @Path("userId") userId: Long,
        @Path("collectionId") collectionId: Long,
    ): CustomCollectionApiModel

    @GET(Endpoint.GET_USER_COLLECTIONS_URL)
    suspend fun getUserCollections(
        @Path("userId") userId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
        @Query("include") filter: String,
    ): PagingResponse<CustomCollectionApiModel>

    @GET(Endpoint.GET_USER_COLLECTION_GAMES_URL)
    suspend fun getUserCollectionGames(
        @Path("userId") userId: Long,
        @Path("collectionId") collectionId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
    ): PagingResponse<GameWithReviewApiModel>

    @GET(Endpoint.USER_STATUSES_URL)
    suspend fun getUserStatuses(
        @Path("userId") userId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
        @Query("include") filter: String,
    ): PagingResponse<GameWithReviewApiModel>

    /**
     * Here gameId is a query parameter, not a path segment, and it selects the collections that
     * contain that game.
     */
    @GET(Endpoint.COLLECTIONS_WITH_GAME)
    suspend fun getUserGameCollectionsByGame(
        @Query("gameId") gameId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
    ): PagingResponse<CustomCollectionApiModel>

    /**
     * Looks the collection up by owner login in the path and slug as a query. The method returns a
     * bare model, so a missing collection throws HttpException.
     */
    @GET(Endpoint.GET_USER_COLLECTIONS_BY_SLUG_URL)
    suspend fun getUserCollectionBySlug(
        @Path("userLogin") userLogin: String,
        @Query("slug") collectionSlug: String,
    ): CustomCollectionApiModel

    /**
     * Blocking, unblocking, following and unfollowing are all POSTs to separate paths, not a
     * POST/DELETE pair. Each replies with the updated user.
     */
    @POST(Endpoint.UNBLOCK_USER)
    suspend fun unblockUser(
        @Path("id") userId: Long,
    ): UserDataApiModel

    @POST(Endpoint.BLOCK_USER)
    suspend fun blockUser(
        @Path("id") userId: Long,
    ): UserDataApiModel

    @POST(Endpoint.FOLLOW_USER_URL)
    suspend fun followUser(
        @Path("id") userId: Long,
    ): UserDataApiModel

    @POST(Endpoint.UNFOLLOW_USER_URL)
    suspend fun unfollowUser(
        @Path("id") userId: Long,
    ): UserDataApiModel

    /**
     * Despite the constant's name, the path accepts any collectionId and lists that collection's
     * games from the current account.
     */
    @GET(Endpoint.GET_ACCOUNT_FAVORITE_GAMES_URL)
    suspend fun getAccountCollectionGames(
        @Path("collectionId") collectionId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
    ): PagingResponse<GameWithReviewApiModel>

    /**
     * This is the only account call on a v3 path; the user counterpart getUserStatistic uses v1.
     */
    @GET(Endpoint.ACCOUNT_STATISTIC_URL)
    suspend fun getAccountStatistic(): ProfileStatisticApiModel

    /**
     * A review is addressed by its author's userId and the gameId, with no separate review id.
     * POST likes it and the DELETE below removes the like.
     */
    @POST(Endpoint.LIKE_REVIEW)
    suspend fun likeReview(
        @Path("userId") userId: Long,
        @Path("gameId") gameId: Long,
    ): ReviewDataApiModel

    @DELETE(Endpoint.LIKE_REVIEW)
    suspend fun unlikeReview(
        @Path("userId") userId: Long,
        @Path("gameId") gameId: Long,
    ): ReviewDataApiModel

    @GET(Endpoint.USER_STATISTIC_URL)
    suspend fun getUserStatistic(@Path("id") userId: Long): ProfileStatisticApiModel

    /**
     * Note the order of the path: {gameId} comes before {userId} here, the reverse of LIKE_REVIEW.
     */
    @GET(Endpoint.GET_REVIEW_LIKES)
    suspend fun getReviewLikes(
        @Path("gameId") gameId: Long,
        @Path("userId") userId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<UserDataApiModel>

    /**
     * GET and the createComment POST share one path. Here the review is picked by gameId and
     * userId sent as query parameters.
     */
    @GET(Endpoint.REVIEW_COMMENTS)
    suspend fun getReviewComments(
        @Query("gameId") gameId: Long,
        @Query("userId") userId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
    ): PagingResponse<CommentDataApiModel>

    /**
     * Returns Response, so a rejected comment comes back as a status code instead of an exception.
     */
    @POST(Endpoint.REVIEW_COMMENTS)
    suspend fun createComment(@Body body: CreateCommentRequest): Response<CommentDataApiModel>

    /**
     * commentId is a String here while other ids are Long. Retrofit URL-encodes it into the path,
     * so a slash in it would become %2F.
     */
    @DELETE(Endpoint.REVIEW_COMMENT)
    suspend fun deleteComment(@Path("commentId") commentId: String): Response<Void>

    @GET(Endpoint.GAME_EVENTS_URL)
    suspend fun getGameEvents(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
        @Query("include") filter: String
    ): PagingResponse<EventApiModel>

    @GET(Endpoint.EVENT_BY_SLUG_URL)
    suspend fun getEventBySlug(@Path("slug") slug: String): EventApiModel

    @GET(Endpoint.EVENT_ITEMS_URL)
    suspend fun getEventItems(
        @Path("eventId") eventId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
    ): PagingResponse<GameWithReviewApiModel>

    @GET(Endpoint.HUMBLE_BUNDLE)
    suspend fun getHumbleBundle(@Path("bundleCode") bundleCode: String): HumbleBundleApiModel

    @GET(Endpoint.ACTIVE_HUMBLE_BUNDLES)
    suspend fun getActiveHumbleBundles(): List<HumbleBundleApiModel>

    @GET(Endpoint.PLATFORMS_URL)
    suspend fun getPlatforms(): List<PlatformApiModel>

    /**
     * Uses a literal path rather than an Endpoint constant. Its path marks it as step one;
     * validateEmailLoginCode posts to the matching step-2 path.
     */
    @POST("v1/account/login/email/step-1")
    suspend fun requestEmailLoginCode(@Body body: GenerateOtpCodeRequest): Response<OtpCodeResponse>

    /**
     * Returns Response, so a failed validation reaches the caller as an error status, not an
     * exception.
     */
    @POST("v1/account/login/email/step-2")
    suspend fun validateEmailLoginCode(@Body body: ValidateOtpCodeRequest): Response<SignInResponse>

    /**
     * Uses a literal path equal to UPDATE_ACCOUNT_URL and DELETE_ACCOUNT_URL; GET, POST and DELETE
     * on that one path read, update and delete the account.
     */
    @GET("v1/account")
    suspend fun getAccount(): AccountApiModel

    @POST(Endpoint.UPDATE_ACCOUNT_URL)
    suspend fun updateAccount(@Body request: UpdateAccountRequest): Response<AccountApiModel>

    @Multipart
    @POST(Endpoint.UPDATE_ACCOUNT_IMAGE)
    suspend fun updateAccountImage(@Part filePart: MultipartBody.Part): AccountApiModel

    @Multipart
    @POST(Endpoint.UPDATE_ACCOUNT_BACKGROUND)
    suspend fun updateAccountBackground(@Part filePart: MultipartBody.Part): AccountApiModel

    /**
     * Has no return value, so a failed delete is seen only as a thrown HttpException.
     */
    @DELETE(Endpoint.DELETE_ACCOUNT_URL)
    suspend fun deleteAccount()

    /**
     * type fills a path segment and the map goes out as a JSON object. The reply is wrapped in
     * Response, so a refused connection does not throw.
     */
    @POST(Endpoint.EXTERNAL_ACCOUNT_CONNECT)
    suspend fun connectExternalAccount(
        @Path("type") type: String,
        @Body body: Map<String, String>,
    ): Response<AccountApiModel>

    /**
     * Both type and id are String path segments, each URL-encoded separately.
     */
    @DELETE(Endpoint.EXTERNAL_ACCOUNT_DISCONNECT)
    suspend fun disconnectExternalAccount(
        @Path("type") type: String,
        @Path("id") id: String,
    ): AccountApiModel

    @GET(Endpoint.GET_GAME_STATUS_STATISTIC)
    suspend fun getGameStatusStatistic(@Path("id") id: Long): GameStatisticApiModel

    @GET(Endpoint.GET_USER)
    suspend fun getUser(@Path("id") userId: Long): UserDataApiModel

    /**
     * Shares the v2/users base with getUser; the login is passed as a query, not a path segment.
     */
    @GET(Endpoint.GET_USER_BY_LOGIN)
    suspend fun getUserByLogin(@Query("login") userLogin: String): UserDataApiModel

    @GET(Endpoint.GET_LEADER_BOARD_URL)
    suspend fun getLeaderBoard(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<UserDataApiModel>

    @GET(Endpoint.GET_ACCOUNT_FOLLOWERS_URL)
    suspend fun getAccountFollowers(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<UserDataApiModel>

    @GET(Endpoint.GET_ACCOUNT_FOLLOWING_URL)
    suspend fun getAccountFollowing(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<UserDataApiModel>

    @GET(Endpoint.GET_FOLLOWERS_URL)
    suspend fun getUserFollowers(
        @Path("id") userId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<UserDataApiModel>

    @GET(Endpoint.GET_FOLLOWING_URL)
    suspend fun getUserFollowing(
        @Path("id") userId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<UserDataApiModel>

    /**
     * apiKey fills a path segment right after v1/games, so this path has the same shape as
     * getGame's v1/games/{id}. The string passed decides which list is requested.
     */
    @GET(Endpoint.GET_GAMES_URL)
    suspend fun getGamesByKey(
        @Path("apiKey") apiKey: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("include") filter: String,
    ): PagingResponse<GameWithReviewApiModel>

    /**
     * Here the Kotlin parameter filter is sent under the query name filter, whereas other methods
     * send a parameter named filter as include.
     */
    @GET(Endpoint.GAME_GAMES_URL)
    suspend fun getGameGamesByKey(
        @Path("apiKey") apiKey: String,
        @Path("id") gameId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
        @Query("filter") filter: String,
    ): PagingResponse<GameWithReviewApiModel>

    @GET(Endpoint.GET_GAME_BY_SLUG)
    suspend fun getGameBySlug(@Path("slug") slug: String): DetailGameDataApiModel

    @GET(Endpoint.GET_GAME_REVIEW_BY_USER)
    suspend fun getGameReviewBySlugAndUser(
        @Path("gameSlug") gameSlug: String,
        @Path("userLogin") userLogin: String,
    ): ReviewDataApiModel

    /**
     * apiKey becomes the first segment after v1, ahead of the numeric id, for example
     * v1/<apiKey>/5/games.
     */
    @GET(Endpoint.COMPANY_GAMES_URL)
    suspend fun getCompanyGames(
        @Path("apiKey") apiKey: String,
        @Path("id") companyId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
    ): PagingResponse<GameWithReviewApiModel>

    /**
     * listType fills the last path segment and is URL-encoded, so the list requested depends
     * entirely on that string. Results are review entries, not games.
     */
    @GET(Endpoint.GET_GAME_STATUS)
    suspend fun getGameListByType(
        @Path("listType") listType: String,
        @Path("id") gameId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
    ): PagingResponse<ReviewDataApiModel>

    /**
     * LINKED_GAMES starts with a slash, so this request ignores any path in the base URL (see
     * Endpoint).
     */
    @GET(Endpoint.LINKED_GAMES)
    suspend fun getFeedPostLinkedGames(
        @Path("id") postId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<GameWithReviewApiModel>

    /**
     * Returns a raw JsonElement with no model, so the caller has to pull the count out of it
     * itself.
     */
    @GET(Endpoint.FOLLOWING_FEED_COUNT)
    suspend fun getFeedFollowingCount(
        @Query("latestId") id: Long,
    ): JsonElement

    @GET(Endpoint.GAME_URL)
    suspend fun getGame(@Path("id") id: Long): DetailGameDataApiModel

    /**
     * DELETE and the setGameStatus POST share one path. Both reply with the full game detail,
     * including its updated status.
     */
    @DELETE(Endpoint.DELETE_GAME_STATUS)
    suspend fun deleteGameStatus(@Path("id") id: Long): DetailGameDataApiModel

    @POST(Endpoint.SET_GAME_STATUS)
    suspend fun setGameStatus(
        @Path("id") id: Long,
        @Body body: ChangeStatusRequest,
    ): DetailGameDataApiModel

    /**
     * POST sets the time-to-beat and the DELETE below clears it on the same path. Both return the
     * refreshed game detail.
     */
    @POST(Endpoint.GAME_TIME_TO_BEAT_URL)
    suspend fun setTimeToBeat(
        @Path("id") gameId: Long,
        @Body data: TimeToBeatApiModel,
    ): DetailGameDataApiModel

    @DELETE(Endpoint.GAME_TIME_TO_BEAT_URL)
    suspend fun deleteTimeToBeat(@Path("id") gameId: Long): DetailGameDataApiModel

    @GET(Endpoint.RELATED_GAMES)
    suspend fun getRelatedGames(
        @Path("id") id: Long,
    ): RelatedGamesApiModel

    /**
     * provider fills the path segment and the map goes out as a JSON body. A bare SignInResponse
     * means a failed login throws HttpException.
     */
    @POST(Endpoint.LOGIN_URL)
    suspend fun loginWithProvider(
        @Path("provider") provider: String,
        @Body body: Map<String, String>,
    ): SignInResponse

    /**
     * Mixes a query parameter with a multipart body. The type value travels in the URL, not as a
     * form part.
     */
    @Multipart
    @POST(Endpoint.FILE_UPLOADS_URL)
    suspend fun uploadFile(
        @Query("type") type: String,
        @Part filePart: MultipartBody.Part,
    ): ImageUploadResponse

    @GET(Endpoint.SEARCH_GAME_URL)
    suspend fun searchGames(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort.field") sortField: String,
        @Query("sort.direction") sortDirection: String,
        @Query("include") filter: String,
    ): PagingResponse<GameWithReviewApiModel>

    /**
     * The search text is sent under the query name query, while searchUsers uses q.
     */
    @GET(Endpoint.SEARCH_GAME_NAME_URL)
    suspend fun searchGamesByName(
        @Query("query") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("include") filter: String,
    ): PagingResponse<GameWithReviewApiModel>

    @GET(Endpoint.SEARCH_USER_URL)
    suspend fun searchUsers(
        @Query("q") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): PagingResponse<UserDataApiModel>

    @GET(Endpoint.LANGUAGES)
    suspend fun getLanguageSupports(): LanguagesDataApiModel

    /**
     * Returns Response, so a rejected refresh comes back as a status code the caller must check
     * rather than as an exception.
     */
    @POST(Endpoint.REFRESH_TOKEN_URL)
    suspend fun refreshToken(
        @Body body: RefreshTokenRequest,
    ): Response<AccessTokenApiModel>
}
