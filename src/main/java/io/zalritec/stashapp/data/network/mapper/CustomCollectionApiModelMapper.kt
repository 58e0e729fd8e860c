/*
 * Maps collection API models to domain CustomCollection objects, turning isPrivate into isPublic,
 * parsing createdAt, and reducing the nested games to a list of preview images.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.core.utils.DateConvertUtils
import io.zalritec.stashapp.data.network.model.CustomCollectionApiModel
import io.zalritec.stashapp.domain.model.CustomCollection
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

fun CustomCollectionApiModel.toCustomCollection() = CustomCollection(
    id = id,
    name = name,
    description = description,
    ownerId = ownerId,
    ownerName = ownerName,
    slug = slug,
    gamesCount = gamesCount,
    isPublic = !isPrivate,
    defaultViewConfigurationName = viewConfiguration?.name,
    coverUrl = coverUrl,
    likeInfo = likeInfo.toLikeInfo(),
    createdAt = DateConvertUtils.parseDateTime(createdAt),
    gamePreviews = games?.mapNotNull { it.toGame().image }?.toPersistentList() ?: persistentListOf()
)

fun Collection<CustomCollectionApiModel>.toCustomCollections() =
    map { it.toCustomCollection() }
