/*
 * Converts a network detail-game model, with its review and config, into the domain DetailGame.
 * The public mapper first builds the sorted platform list and uses it to attach a platform to each
 * release date, then maps the remaining fields through detailGame. Involved companies are expanded
 * by the private helper, one Company per role.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.core.utils.DateConvertUtils
import io.zalritec.stashapp.core.utils.extentions.roundTo
import io.zalritec.stashapp.data.network.model.game.DetailGameWithReviewApiModel
import io.zalritec.stashapp.data.network.model.game.InvolvedCompanyApiModel
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.Company
import io.zalritec.stashapp.domain.model.game.CompanyType
import io.zalritec.stashapp.domain.model.game.DateCategory
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.ReleaseDate
import io.zalritec.stashapp.domain.model.game.Theme
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import java.util.Locale

/**
 * allPlatforms is only passed on to the nested games and the review mappers. A firstReleaseDate of
 * 0 becomes null, and a rating of 87.45 is divided to 8.745 before roundTo(1).
 */
fun DetailGameWithReviewApiModel.toDetailGame(
    allPlatforms: List<Platform>,
): DetailGame {
    // Platforms are sorted by lowercased name in descending order, Z before A, and stay null when
    // the API sends none.
    val platforms = detailGame.platforms?.let { toPlatforms(it) }
        ?.sortedByDescending { it.name.lowercase(Locale.US) }
        ?.toPersistentList()
    // Release dates end up sorted by ascending date, or as an empty list when the API list is
    // null.
    val releaseDates = detailGame.releaseDates?.mapNotNull {
        // An unknown category key falls back to DATE instead of dropping the entry.
        val category = DateCategory.values().find { d -> d.key == it.categoryKey }
            ?: DateCategory.DATE
        // The API timestamp is multiplied by 1000 before conversion, so 1600000000 is passed as
        // 1600000000000.
        val date = DateConvertUtils.toLocalDate(it.timestamp * 1000)
        // A release date whose platform id is not in the mapped platforms is dropped, which
        // includes every date when platforms is null.
        val platform =
            platforms?.find { p -> p.id == it.platformId } ?: return@mapNotNull null
        ReleaseDate(category, date, platform)
    }?.sortedBy { it.date }?.toPersistentList() ?: persistentListOf()
    // Inside run, bare names resolve to detailGame, so review and config must be reached through
    // the this@toDetailGame label.
    return detailGame.run {
        // Unknown genre, theme, perspective and mode ids are dropped, and the sets collapse
        // duplicate ids.
        DetailGame(
            id = id,
            name = name,
            slug = slug,
            cover = cover?.let { toImage(it) },
            firstReleaseDate = if (firstReleaseDate == 0L) null
            else DateConvertUtils.toLocalDate(
                timestamp = 1000 * firstReleaseDate
            ),
            category = Category.fromId(category),
            platforms = platforms,
            dateCategory = DateCategory.values().find {
                // A null key is compared as an empty string; when no DateCategory matches,
                // dateCategory is null.
                it.key == (releaseDateCategoryKey?: "")
            },
            releaseDates = releaseDates,
            ratingCount = ratingCount,
            rating = (rating / 10).roundTo(1),
            summary = summary,
            storyLine = storyline,
            involvedCompanies = involvedCompanies?.run { createInvolvedCompanies(this) },
            videos = videos?.let { toVideos(it) } ?: persistentListOf(),
            screenshots = screenshots?.let { toImages(it) } ?: persistentListOf(),
            series = series?.let { toSeries(it) },
            collections = collections,
            franchises = franchises,
            genres = genres?.mapNotNull { g ->
                Genre.values().find { it.id == g } ?: return@mapNotNull null
            }?.toPersistentSet() ?: persistentSetOf(),
            themes = themes?.mapNotNull { t ->
                Theme.values().find { it.id == t } ?: return@mapNotNull null
            }?.toPersistentSet() ?: persistentSetOf(),
            playerPerspectives = playerPerspectives?.mapNotNull { p ->
                PlayerPerspective.values().find { it.id == p } ?: return@mapNotNull null
            }?.toPersistentSet() ?: persistentSetOf(),
            gameModes = modes?.mapNotNull { m ->
                Mode.values().find { it.id == m } ?: return@mapNotNull null
            }?.toPersistentSet() ?: persistentSetOf(),
            storeLinks = storeLinks?.let { toStoreLinks(it) }?.sortedBy { it.name }
                ?.toPersistentList(),
            games = games?.let { toGames(it, allPlatforms) },
            review = this@toDetailGame.review?.let { toReview(it, allPlatforms) },
            hasTrailer = this@toDetailGame.config?.hasTrailer ?: false,
            hasMedia = this@toDetailGame.config?.hasMedia ?: false,
        )
    }
}

/**
 * Returns an empty list for an empty input and keeps the input order.
 */
private fun createInvolvedCompanies(
    involvedCompanies: List<InvolvedCompanyApiModel>,
): PersistentList<Company> {
    // Each fold step returns a new persistent list built by mutate from the previous one.
    return involvedCompanies.fold(persistentListOf()) { result, e ->
        result.mutate {
            // A company flagged as both developer and publisher yields two entries, developer
            // first. A company with neither flag yields none.
            if (e.developer) it.add(
                Company(
                    id = e.company.id,
                    name = e.company.name,
                    type = CompanyType.DEVELOPER,
                )
            )
            if (e.publisher) it.add(
                Company(
                    id = e.company.id,
                    name = e.company.name,
                    type = CompanyType.PUBLISHER,
                )
            )
        }
    }
}
