/*
 * Describes every kind of game list the app can open as a closed set of Parcelable variants, so a
 * list type can be passed between components or kept in a Bundle. Each variant gives a fixed key
 * string, a string resource for its title, and an optional FilterConfig that lists the sort and
 * filter fields the list offers. Variants that carry data group by what they hang on: a slug for
 * general lists, a game or company id with a category string, a user or event id, a GameStatus, or
 * an InfoTag. Only the status-based variants build their key and filter set from their data; the
 * others use constants.
 */
package io.zalritec.stashapp.domain.model.game

import android.os.Parcelable
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.filter.FilterConfig
import io.zalritec.stashapp.domain.model.filter.FilterField
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.review.GameStatus
import kotlinx.parcelize.Parcelize

/**
 * Every member supplies all three properties; filterConfig may be null, meaning the variant
 * defines no sort or filter fields. The key comes from the variant alone, except in the status
 * lists, so two EventGames with different eventId values share the same key.
 */
sealed interface GameListType : Parcelable {
    val key: String
    val titleRes: Int
    val filterConfig: FilterConfig?

    sealed interface General : GameListType {
        // The slug is kept apart from the key and does not always match it: Upcoming has key
        // "upcoming_games" but slug "coming-soon", and LatestReleases pairs "latest_games" with
        // "latest".
        val slug: String

        @Parcelize
        data object TopRated : General {
            override val key: String
                get() = "top_rated_games"
            override val slug: String
                get() = "top-rated"
            override val titleRes: Int
                get() = R.string.home_section_top_rated
            /**
             * Only filterFields is passed, so the sort fields keep FilterConfig's default.
             * TopRated is the only General list that also offers RELEASE_PERIOD.
             */
            override val filterConfig: FilterConfig = FilterConfig(
                filterFields = setOf(
                    FilterField.RELEASE_PERIOD,
                    FilterField.PLATFORM,
                    FilterField.GENRE,
                ),
            )
        }

        @Parcelize
        data object Popular : General {
            override val key: String
                get() = "popular_games"
            override val slug: String
                get() = "popular"
            override val titleRes: Int
                get() = R.string.home_section_popular

            /**
             * Popular and Recommendations both leave filterConfig null, unlike the other General
             * lists.
             */
            override val filterConfig: FilterConfig? = null
        }

        @Parcelize
        data object Upcoming : General {
            override val key: String
                get() = "upcoming_games"
            override val slug: String
                get() = "coming-soon"
            override val titleRes: Int
                get() = R.string.home_section_upcoming
            override val filterConfig: FilterConfig = FilterConfig(
                filterFields = setOf(
                    FilterField.PLATFORM,
                    FilterField.GENRE,
                ),
            )
        }

        @Parcelize
        data object LatestReleases : General {
            override val key: String
                get() = "latest_games"
            override val slug: String
                get() = "latest"
            override val titleRes: Int
                get() = R.string.home_section_latest_releases
            override val filterConfig: FilterConfig = FilterConfig(
                filterFields = setOf(
                    FilterField.PLATFORM,
                    FilterField.GENRE,
                ),
            )
        }

        @Parcelize
        data object Anticipated : General {
            override val key: String
                get() = "anticipated_games"
            override val slug: String
                get() = "anticipated"
            override val titleRes: Int
                get() = R.string.home_section_anticipated
            override val filterConfig: FilterConfig = FilterConfig(
                filterFields = setOf(
                    FilterField.PLATFORM,
                    FilterField.GENRE,
                ),
            )
        }

        @Parcelize
        data object Recommendations : General {
            override val key: String
                get() = "recommendations"
            override val slug: String
                get() = "recommendations"
            override val titleRes: Int
                get() = R.string.home_section_recommendations
            override val filterConfig: FilterConfig? = null
        }
    }


    /**
     * The key is the same for every eventId, so anything keyed on it alone cannot tell two events
     * apart.
     */
    @Parcelize
    data class EventGames(val eventId: Long) : GameListType {
        override val key: String
            get() = "event_games"
        override val titleRes: Int
            get() = R.string.event_games

        override val filterConfig: FilterConfig? = null

    }

    /**
     * The category string is separate from the key and does not always match it, for example
     * Series uses key "game_series" with category "collection".
     */
    sealed interface ByGame : GameListType {
        val gameId: Long
        val gameName: String
        val category: String

        @Parcelize
        data class Versions(override val gameName: String, override val gameId: Long) : ByGame {
            override val key: String
                get() = "game_versions"
            override val category: String
                get() = "versions"
            override val titleRes: Int
                get() = R.string.category_versions
            override val filterConfig: FilterConfig? = null
        }

        @Parcelize
        data class Series(override val gameName: String, override val gameId: Long) : ByGame {
            override val key: String
                get() = "game_series"
            override val category: String
                get() = "collection"
            override val titleRes: Int
                get() = R.string.category_series
            override val filterConfig: FilterConfig? = null
        }

        @Parcelize
        data class Similar(override val gameName: String, override val gameId: Long) : ByGame {
            override val key: String
                get() = "similar_games"
            override val category: String
                get() = "similar"
            override val titleRes: Int
                get() = R.string.category_similar
            override val filterConfig: FilterConfig? = null
        }
    }

    /**
     * Same shape as ByGame but keyed on a company. Developer and Publisher differ only in their
     * category, key and title, and neither defines a filter config.
     */
    sealed interface ByCompany : GameListType {
        val companyId: Long
        val companyName: String
        val category: String

        @Parcelize
        data class Developer(
            override val companyName: String,
            override val companyId: Long,
        ) : ByCompany {
            override val category: String
                get() = "developers"
            override val key: String
                get() = "games_by_developer"
            override val titleRes: Int
                get() = R.string.games_by_dev
            override val filterConfig: FilterConfig? = null
        }

        @Parcelize
        data class Publisher(
            override val companyName: String,
            override val companyId: Long,
        ) : ByCompany {
            override val category: String
                get() = "publishers"
            override val key: String
                get() = "games_by_publisher"
            override val titleRes: Int
                get() = R.string.games_by_pub
            override val filterConfig: FilterConfig? = null
        }

    }

    @Parcelize
    data object AccountOwnedGames : GameListType {
        override val key: String
            get() = "owned_games"
        override val titleRes: Int
            get() = R.string.account_section_owned
        /**
         * The arguments are positional: the first set holds the sort fields, the second the filter
         * fields. No sort field appears twice, because sets drop duplicates.
         */
        override val filterConfig: FilterConfig = FilterConfig(
            setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.USER_SCORE, SortField.GAME_NAME),
            setOf(FilterField.PLATFORM, FilterField.GENRE),
        )
    }

    @Parcelize
    data class UserOwnedGames(val userId: Long) : GameListType {
        override val key: String
            get() = "owned_user_games"
        override val titleRes: Int
            get() = R.string.account_section_owned
        /**
         * Shares its title resource with AccountOwnedGames but passes only filterFields, so its
         * sort fields fall back to FilterConfig's default rather than the four sorts the account
         * list sets.
         */
        override val filterConfig: FilterConfig = FilterConfig(
            filterFields = setOf(FilterField.PLATFORM, FilterField.GENRE),
        )
    }

    @Parcelize
    data class AccountStatusGames(val status: GameStatus) : GameListType {
        /**
         * The key is built from the status key, lowercased, with a suffix added; a status key of
         * "ABC" gives "abc_games".
         */
        override val key: String
            get() = "${status.key.lowercase()}_games"
        override val titleRes: Int
            get() = status.titleRes
        /**
         * The config is chosen by the position of the GameStatus constant, not by its name, so
         * reordering or inserting constants silently changes which sets a status gets. Ordinals 1
         * and 2 get identical sets. Ordinal 0 drops USER_SCORE and MARKERS but adds OWNED and
         * ONLY_RELEASED. Ordinal 3 offers every filter. Because this is a property initializer, a
         * status at ordinal 4 or higher throws NoWhenBranchMatchedException when the object is
         * built, including when it is restored from a Parcel.
         */
        override val filterConfig: FilterConfig = when (status.ordinal) {
            0 -> {
                FilterConfig(
                    setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.GAME_NAME),
                    setOf(FilterField.OWNED, FilterField.ONLY_RELEASED, FilterField.PLATFORM, FilterField.GENRE),
                )
            }
            1 -> {
                FilterConfig(
                    setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.USER_SCORE, SortField.GAME_NAME),
                    setOf(FilterField.MARKERS, FilterField.PLATFORM, FilterField.GENRE),
                )
            }
            2 -> {
                FilterConfig(
                    setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.USER_SCORE, SortField.GAME_NAME),
                    setOf(FilterField.MARKERS, FilterField.PLATFORM, FilterField.GENRE),
                )
            }
            3 -> {
                FilterConfig(
                    setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.USER_SCORE, SortField.GAME_NAME),
                    setOf(
                        FilterField.MARKERS,
                        FilterField.OWNED,
                        FilterField.ONLY_RELEASED,
                        FilterField.PLATFORM,
                        FilterField.GENRE,
                    ),
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Parcelize
    data class UserStatusGames(
        val userId: Long,
        val userLogin: String,
        val status: GameStatus,
    ) : GameListType {
        override val key: String
            get() = "${status.key.lowercase()}_user_games"
        override val titleRes: Int
            get() = status.titleRes
        /**
         * Uses the same ordinal mapping as AccountStatusGames, with the same throw for ordinals
         * above 3, but the sorts differ. Here only ordinal 2 offers USER_SCORE, while ordinals 1
         * and 3 sort only by added date, release date and name.
         */
        override val filterConfig: FilterConfig = when (status.ordinal) {
            0 -> {
                FilterConfig(
                    setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.GAME_NAME),
                    setOf(FilterField.OWNED, FilterField.ONLY_RELEASED, FilterField.PLATFORM, FilterField.GENRE),
                )
            }
            1 -> {
                FilterConfig(
                    setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.GAME_NAME),
                    setOf(FilterField.MARKERS, FilterField.PLATFORM, FilterField.GENRE),
                )
            }
            2 -> {
                FilterConfig(
                    setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.USER_SCORE, SortField.GAME_NAME),
                    setOf(FilterField.MARKERS, FilterField.PLATFORM, FilterField.GENRE),
                )
            }
            3 -> {
                FilterConfig(
                    setOf(SortField.ADDED_DATE, SortField.RELEASE_DATE, SortField.GAME_NAME),
                    setOf(
                        FilterField.MARKERS,
                        FilterField.OWNED,
                        FilterField.ONLY_RELEASED,
                        FilterField.PLATFORM,
                        FilterField.GENRE,
                    ),
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Unlike other variants, the title resource comes from the caller, so it can be any Int and is
     * not checked here. The key stays "linked_games" whatever itemId is passed.
     */
    @Parcelize
    data class LinkedGames(
        override val titleRes: Int,
        val itemId: Long,
        val subtitle: String,
    ) : GameListType {
        override val key: String
            get() = "linked_games"
        override val filterConfig: FilterConfig? = null
    }

    @Parcelize
    data object GameCatalog : GameListType {
        override val key: String
            get() = "game_catalog"
        override val titleRes: Int
            get() = R.string.title_all_games
        override val filterConfig: FilterConfig? = null
    }

    /**
     * The shared parts live in an abstract class rather than an interface: a null filterConfig and
     * a title taken from the tag. Each subclass only narrows the type of infoTag and sets its key.
     */
    sealed class ByInfoTag : GameListType {

        abstract val infoTag: InfoTag
        override val filterConfig: FilterConfig? = null
        /**
         * The tag's label is used as the title resource.
         */
        override val titleRes: Int
            get() = infoTag.labelRes

        @Parcelize
        data class ByGenre(override val infoTag: Genre) : ByInfoTag() {
            override val key: String
                get() = "games_by_genre"
        }

        @Parcelize
        data class ByMode(override val infoTag: Mode) : ByInfoTag() {
            override val key: String
                get() = "games_by_mode"
        }

        @Parcelize
        data class ByPerspective(override val infoTag: PlayerPerspective) : ByInfoTag() {
            override val key: String
                get() = "games_by_perspective"
        }

        @Parcelize
        data class ByTheme(override val infoTag: Theme) : ByInfoTag() {
            override val key: String
                get() = "games_by_theme"
        }

    }
}
