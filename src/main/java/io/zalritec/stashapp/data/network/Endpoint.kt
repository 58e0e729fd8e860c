/*
 * Holds the relative URL templates that ApiRestService's Retrofit annotations name. Segments in
 * braces are placeholders that @Path arguments fill, and each template resolves against the
 * Retrofit base URL. Several constants hold the same string and are told apart only by the HTTP
 * verb on the method that uses them.
 */
package io.zalritec.stashapp.data.network

class Endpoint {
    companion object {
        /**
         * Templates without a leading slash resolve relative to the base URL, so they add to
         * whatever path it already has.
         */
        const val GET_GAMES_URL = "v1/games/{apiKey}"
        const val GAME_GAMES_URL = "v1/games/{id}/{apiKey}"
        const val LOGIN_URL = "v1/account/login/{provider}"
        const val SEARCH_GAME_URL = "v1/games/_search"
        const val SEARCH_USER_URL = "v1/users/_search"
        const val COMPANY_GAMES_URL = "v1/{apiKey}/{id}/games"
        const val GET_GAME_BY_SLUG = "v1/games/slug/{slug}"
        const val RELATED_GAMES = "v1/games/{id}/related-games"
        const val GAME_EVENTS_URL = "v1/game-events"
        const val EVENT_BY_SLUG_URL = "v1/game-events/by-slug/{slug}"
        const val EVENT_ITEMS_URL = "v1/game-events/{eventId}/items"

        const val REFRESH_TOKEN_URL = "v1/token/refresh"
        const val GAME_URL = "v1/games/{id}"
        const val GAME_TIME_TO_BEAT_URL = "v1/games/{id}/ttb"
        const val FILE_UPLOADS_URL = "v1/file-uploads"

        const val GET_ACCOUNT_STATUSES_URL = "v1/account/statuses"
        const val MIGRATE_STATUSES_URL = "v1/account/statuses/migrate"
        /**
         * {listType} is an open last segment. With listType "status" the URL is the same as
         * SET_GAME_STATUS, so the string passed decides which resource is addressed.
         */
        const val GET_GAME_STATUS = "v1/games/{id}/{listType}"
        const val GET_GAME_STATUS_STATISTIC = "v1/games/{id}/statuses/statistic"
        /**
         * SET_GAME_STATUS and DELETE_GAME_STATUS are the same string; ApiRestService pairs the
         * first with POST and the second with DELETE.
         */
        const val SET_GAME_STATUS = "v1/games/{id}/status"
        const val DELETE_GAME_STATUS = "v1/games/{id}/status"
        const val GET_REVIEW_LIKES = "v1/games/{gameId}/reviews/{userId}/likes"
        /**
         * Despite its name, any collectionId can fill this template.
         */
        const val GET_ACCOUNT_FAVORITE_GAMES_URL =
            "v1/account/game-collections/{collectionId}/games"
        const val REGISTER_DEVICE = "v1/devices/register"
        /**
         * This path keeps its trailing slash, so requests go to v1/complaints/ exactly as written.
         */
        const val POST_COMPLAINT = "v1/complaints/"

        const val SEARCH_GAME_NAME_URL = "v1/games/_search/name"
        const val GET_RANDOM_GAME_URL = "v1/account/statuses/random-game"

        const val ACCOUNT_STATISTIC_URL = "v3/account/statistic"
        const val USER_STATUSES_URL = "v1/users/{userId}/statuses"
        const val USER_STATISTIC_URL = "v1/users/{id}/statistic"

        const val ACCOUNT_REVIEWS = "v1/account/reviews"
        const val LATEST_REVIEWS = "v1/games/reviews/latest"
        const val GET_GAME_REVIEW_BY_USER = "v1/games/slug/{gameSlug}/users/{userLogin}"
        const val GET_GAME_FOLLOWING_STATUSES_URL = "v1/games/{id}/statuses/following"
        const val GET_FOLLOWING_REVIEWS_URL = "v1/feed/following"
        const val GET_USER_REVIEWS_URL = "v1/users/{userId}/reviews"

        /**
         * CREATE_COLLECTION_URL, UPDATE_COLLECTION_URL and GET_ACCOUNT_COLLECTIONS_URL are one
         * string, used with POST, PUT and GET.
         */
        const val CREATE_COLLECTION_URL = "v1/account/game-collections"
        const val UPDATE_COLLECTION_URL = "v1/account/game-collections"
        const val DELETE_COLLECTION_URL = "v1/account/game-collections/{collectionId}"
        const val COLLECTION_GAME_URL = "v1/account/game-collections/{collectionId}/games/{gameId}"

        const val GET_ACCOUNT_COLLECTIONS_URL = "v1/account/game-collections"
        const val UPDATE_ACCOUNT_URL = "v1/account"
        const val DELETE_ACCOUNT_URL = "v1/account"

        /**
         * The other-user follower lists sit under v2, while the account's own lists below stay on
         * v1.
         */
        const val GET_FOLLOWERS_URL = "v2/users/{id}/followers"
        const val GET_FOLLOWING_URL = "v2/users/{id}/following"
        const val GET_ACCOUNT_FOLLOWERS_URL = "v1/account/followers"
        const val GET_ACCOUNT_FOLLOWING_URL = "v1/account/following"
        const val FOLLOW_USER_URL = "v1/users/{id}/follow"
        const val UNFOLLOW_USER_URL = "v1/users/{id}/unfollow"
        const val UPDATE_ACCOUNT_IMAGE = "v3/account/update-image"
        const val UPDATE_ACCOUNT_BACKGROUND = "v1/account/update-background"
        const val GET_USER = "v2/users/{id}"
        const val GET_USER_BY_LOGIN = "v2/users"
        const val COLLECTIONS_WITH_GAME = "v1/user-game-collections"
        const val GAME_COLLECTIONS_URL = "v1/game-collections"
        const val COLLECTION_GAMES_URL = "v1/game-collections/{collectionId}/games"

        const val GET_USER_COLLECTIONS_URL = "v1/users/{userId}/game-collections"
        const val GET_USER_COLLECTIONS_BY_SLUG_URL = "v1/users/{userLogin}/game-collections"
        const val GET_USER_COLLECTION_GAMES_URL =
            "v1/users/{userId}/game-collections/{collectionId}/games"
        const val GET_LEADER_BOARD_URL = "v2/users/leader-board"

        const val GET_STEAM_IMPORT_PROGRESS = "v1/steam/import-progress"
        const val STEAM_IMPORT_URL = "v1/steam/import"
        const val EXTERNAL_ACCOUNT_CONNECT = "v1/account/external-connect/{type}"
        const val EXTERNAL_ACCOUNT_DISCONNECT = "v1/account/external-connect/{type}/{id}"

        /**
         * Both templates are used twice, once with POST to like and once with DELETE to unlike.
         */
        const val LIKE_COLLECTION = "v1/users/{userId}/game-collections/{collectionId}/like"
        const val LIKE_REVIEW = "v2/users/{userId}/games/{gameId}/statuses/like"

        /**
         * A leading slash makes Retrofit resolve the path from the host root and drop any path in
         * the base URL, which is why these two spell out /api/ themselves.
         */
        const val LINKED_GAMES = "/api/v1/feed/following/posts/{id}/linked"
        const val FOLLOWING_FEED_COUNT = "/api/v1/feed/following/count"

        const val LANGUAGES = "v1/lang-supports"
        /**
         * REVIEW_COMMENTS serves both the paged GET and the creating POST. REVIEW_COMMENT adds the
         * id needed for DELETE.
         */
        const val REVIEW_COMMENTS = "v1/review-comments"
        const val REVIEW_COMMENT = "v1/review-comments/{commentId}"

        /**
         * Blocking and unblocking use two separate POST paths rather than one path with two verbs.
         */
        const val BLOCK_USER = "v2/users/{id}/block"
        const val UNBLOCK_USER = "v2/users/{id}/unblock"

        const val HUMBLE_BUNDLE = "v1/humble-bundles/bundles/{bundleCode}"
        const val ACTIVE_HUMBLE_BUNDLES = "v1/humble-bundles/bundles/active"

        const val PLATFORMS_URL = "v2/platforms"
    }
}
