/*
 * Builds domain Platform values from either network models or local database entities. A family,
 * when present, is copied into Platform.Family and stays null otherwise.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.local.db.model.PlatformEntity
import io.zalritec.stashapp.data.network.model.game.PlatformApiModel
import io.zalritec.stashapp.domain.model.game.Platform

/**
 * A null name becomes empty. A null abbreviation falls back to the name, then to empty.
 */
fun List<PlatformApiModel>.toPlatforms(): List<Platform> {
    return map {
        Platform(
            id = it.id,
            name = it.name ?: "",
            abbreviation = it.abbreviation ?: it.name ?: "",
            family = it.family?.let { f -> Platform.Family(name = f.name, id = f.id) },
            latestReleaseDate = it.latestReleaseDate,
        )
    }
}


/**
 * Entity fields are copied without defaults.
 */
fun PlatformEntity.toPlatform(): Platform {
    return Platform(
        id = id,
        name = name,
        abbreviation = abbreviation,
        family = family?.let { f -> Platform.Family(name = f.name, id = f.id) },
        latestReleaseDate = latestReleaseDate,
    )
}
