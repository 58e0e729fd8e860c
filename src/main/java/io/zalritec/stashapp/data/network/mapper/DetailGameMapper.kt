/*
 * Converts the network model of one game's detail response into the DetailGame domain object in a
 * single expression. Platforms are mapped and sorted first because release dates reuse that list
 * to find their platform. Raw ids for category, genres, themes, perspectives, modes, stores and
 * localization types are matched against enum values. Nested parts such as cover, screenshots,
 * bundled games, review and time-to-beat data go to other mapper extensions.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.core.utils.DateConvertUtils
import io.zalritec.stashapp.core.utils.extentions.roundScore
import io.zalritec.stashapp.data.network.model.game.DetailGameDataApiModel
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.Company
import io.zalritec.stashapp.domain.model.game.CompanyType
import io.zalritec.stashapp.domain.model.game.DateCategory
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.Language
import io.zalritec.stashapp.domain.model.game.Localization
import io.zalritec.stashapp.domain.model.game.LocalizationType
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.ReleaseDate
import io.zalritec.stashapp.domain.model.game.ReleaseStatus
import io.zalritec.stashapp.domain.model.game.Score
import io.zalritec.stashapp.domain.model.game.Series
import io.zalritec.stashapp.domain.model.game.Theme
import io.zalritec.stashapp.domain.model.game.Video
import io.zalritec.stashapp.domain.model.store.Store
import io.zalritec.stashapp.domain.model.store.StoreLink
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import java.util.Locale

/**
 * allPlatforms is not used for the game itself; it is passed on to bundled games and to the
 * game's own review. Platforms are sorted descending by abbreviation, lowercased with Locale.US so the
 * order does not change with the device language.
 */
fun DetailGameDataApiModel.toDetailGame(allPlatforms: List<Platform>) = with(game) {
    // Mapped platforms are needed both for the game itself and for its release dates
    val gamePlatforms = platforms?.toPlatforms()?.sortedByDescending { it.abbreviation.lowercase(Locale.US) }?.toPersistentList()
    // When the source collection is null, release dates, videos, screenshots, genres, themes,
    // perspectives, modes and localizations become empty persistent collections, but platforms,
    // companies, store links and bundled games stay null. Unknown enum ids in the id-based sets
    // are dropped, and localizations keep the first entry per language id. A firstReleaseDate of 0
    // means no date; other values are epoch seconds times 1000. Only the critics rating is divided
    // by 10 before rounding, so a critics value of 85 reaches roundScore as 8.5.
    DetailGame(
        id = id,
        name = name,
        slug = slug,
        cover = cover?.toImage(),
        firstReleaseDate = if (firstReleaseDate == 0L) null else DateConvertUtils.epochMillisToLocalDate(firstReleaseDate * 1000L),
        category = Category.values().find { it.id == category } ?: Category.UNKNOWN,
        platforms = gamePlatforms,
        firstReleaseDateCategory = DateCategory.values().find { it.key == (firstReleaseDateCategory ?: "") },
        releaseDates = releaseDates?.mapNotNull { releaseDate ->
            val category = DateCategory.values().find { it.key == releaseDate.category } ?: DateCategory.DATE
            // Release dates also arrive in epoch seconds, so 1600000000 becomes 1600000000000
            // milliseconds. An unrecognised category key falls back to DateCategory.DATE rather
            // than dropping the entry.
            val date = DateConvertUtils.epochMillisToLocalDate(releaseDate.date * 1000L)
            // The platform is found by id among the game's own mapped platforms, so when the game
            // has no platform list every release date is dropped.
            val platform = gamePlatforms?.find { it.id == releaseDate.platformId }
            if (platform != null) {
                ReleaseDate(
                    category = category,
                    date = date,
                    platform = platform,
                    status = releaseDate.status?.let { status ->
                        ReleaseDate.Status.values().find { it.id == status }
                    }
                )
            } else {
                // Returning null lets mapNotNull discard dates whose platform the game does not
                // list. The remaining dates are then sorted oldest first.
                null
            }
        }?.sortedBy { it.date }?.toPersistentList() ?: persistentListOf(),
        releaseStatus = releaseStatus?.let { status ->
            ReleaseStatus.values().find { it.id == status }
        },
        parentId = parentId,
        scores = persistentListOf(
            Score.Critics(roundScore(criticsRating / 10f)),
            Score.Users(roundScore(usersRating))
        ),
        summary = summary,
        storyline = storyline,
        companies = involvedCompanies?.flatMap {
            // One involved-company entry yields zero, one or two Company items. A company that is
            // both developer and publisher appears twice with the same id and different types, and
            // one with neither flag is left out.
            buildList {
                if (it.developer) {
                    add(
                        Company(
                            id = it.company.id,
                            name = it.company.name,
                            companyType = CompanyType.DEVELOPER
                        )
                    )
                }
                if (it.publisher) {
                    add(
                        Company(
                            id = it.company.id,
                            name = it.company.name,
                            companyType = CompanyType.PUBLISHER
                        )
                    )
                }
            }
        }?.toPersistentList(),
        videos = videos
            ?.map {
                // Duplicate video ids are removed after mapping, keeping the first occurrence in
                // source order.
                Video(
                    name = it.name,
                    videoId = it.videoId
                )
            }?.distinctBy { it.videoId }?.toPersistentList() ?: persistentListOf(),
        screenshots = screenshots?.map { it.toImage() }?.toPersistentList() ?: persistentListOf(),
        series = series?.let {
            // A series with a null name or null game ids still maps, using an empty name and an
            // empty id list.
            Series(
                id = it.id,
                name = it.name ?: "",
                gameIds = it.gameIds ?: listOf()
            )
        },
        expansions = expansions,
        dlcs = dlcs,
        genres = genres?.mapNotNull { id ->
            Genre.values().find { it.id == id }
        }?.toPersistentSet() ?: persistentSetOf(),
        themes = themes?.mapNotNull { id ->
            Theme.values().find { it.id == id }
        }?.toPersistentSet() ?: persistentSetOf(),
        perspectives = playerPerspectives?.mapNotNull { id ->
            PlayerPerspective.values().find { it.id == id }
        }?.toPersistentSet() ?: persistentSetOf(),
        modes = modes?.mapNotNull { id ->
            Mode.values().find { it.id == id }
        }?.toPersistentSet() ?: persistentSetOf(),
        storeLinks = storeLinks?.map {
            // The store category is kept on the link, and unknown categories map to
            // Store.UNKNOWN. Links are ordered by position.
            StoreLink(
                category = it.category,
                name = it.name,
                url = it.url,
                store = Store.values().find { store -> store.key == it.category }
                    ?: Store.UNKNOWN,
                position = it.position
            )
        }?.sortedBy { it.position }?.toPersistentList(),
        bundledGames = bundledGames?.toGamesWithReviews(allPlatforms)?.toPersistentList(),
        review = review?.toReview(allPlatforms),
        hasVersions = config?.hasVersions ?: false,
        inCustomCollections = config?.inCustomCollections ?: false,
        localizations = localizations?.map { lang ->
            Localization(
                language = Language(
                    id = lang.id,
                    name = lang.name,
                    nativeName = lang.nativeName,
                    locale = lang.locale
                ),
                types = lang.types.mapNotNull { type ->
                    LocalizationType.values().find { it.id == type.id }
                }.toPersistentSet()
            )
        }?.distinctBy { it.language.id }?.toPersistentList() ?: persistentListOf(),
        ttbData = ttbData?.let {
            // Own and aggregated time-to-beat values are mapped independently, so either can be
            // null while the count is kept.
            DetailGame.TimeToBeatData(
                own = it.own?.toTimeToBeat(),
                aggregated = it.aggregated?.toTimeToBeat(),
                count = it.count
            )
        }
    )
}
