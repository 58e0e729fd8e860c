/*
 * Maps custom collections between API and domain form in both directions: API models become
 * CustomCollection, and a domain collection becomes the request body for a change. Visibility is
 * inverted each way, isClosed to isPublic and back, and the view configuration carries only the
 * item color.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.CustomCollectionApiModel
import io.zalritec.stashapp.data.network.model.ViewConfigurationApiModel
import io.zalritec.stashapp.data.network.request.ChangeCustomCollectionRequest
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.LikeInfo
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import java.time.Instant
import java.time.ZoneId

fun List<CustomCollectionApiModel>.toCustomCollections(): List<CustomCollection> {
    return map { it.toCustomCollection() }
}

/**
 * An id of 0 is sent as null. isClosed is the inverse of isPublic.
 */
fun CustomCollection.toChangeRequest(): ChangeCustomCollectionRequest {
    return ChangeCustomCollectionRequest(
        id = id.takeIf { it != 0L },
        title = title,
        description = description,
        isClosed = !isPublic,
        imgUrl = imgUrl,
        viewConfiguration = ViewConfigurationApiModel(
            itemColor = colorHex
        )
    )
}

/**
 * creationDate is read as epoch milliseconds and turned into a local date-time in the device's
 * default zone, so one instant shows differently across zones. Preview covers come from
 * previewGames through toGame; games without a cover are skipped, and a null list gives an empty
 * one.
 */
fun CustomCollectionApiModel.toCustomCollection(): CustomCollection {
    return CustomCollection(
        id = id,
        title = title,
        slug = slug,
        userId = userId,
        userLogin = userLogin,
        description = description,
        gamesCount = gamesCount,
        isPublic = !isClosed,
        colorHex = viewConfiguration?.itemColor,
        imgUrl = imgUrl,
        likeInfo = LikeInfo(
            likesCount = likeInfo.likesCount,
            liked = likeInfo.liked,
        ),
        creationDate = Instant
            .ofEpochMilli(creationDate)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime(),
        previewCovers = previewGames
            ?.mapNotNull { it.toGame().cover }
            ?.toPersistentList()
            ?: persistentListOf()
    )
}
