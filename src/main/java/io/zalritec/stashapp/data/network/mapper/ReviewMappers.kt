/*
 * Converts review payloads from the network into domain reviews and review feed entries.
 * toReviewData assembles the user, review, like counts, comment count and game, and it delegates
 * the review itself to toReview. Extra info arrives as raw JSON objects tagged with a "type" key.
 * Each object is parsed with Gson into the matching API class and turned into a domain ExtraInfo.
 * Platform objects come only from the list the caller supplies, because the payload carries just
 * their ids.
 */
package io.zalritec.stashapp.data.network.mapper

import com.google.gson.Gson
import io.zalritec.stashapp.core.utils.DateConvertUtils
import io.zalritec.stashapp.data.network.model.ExtraInfoApiModel
import io.zalritec.stashapp.data.network.model.ReviewApiModel
import io.zalritec.stashapp.data.network.model.ReviewDataApiModel
import io.zalritec.stashapp.domain.model.LikeInfo
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.domain.model.review.ReviewData
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.util.Date

/**
 * Keeps input order, and each item gets the same platforms list.
 */
fun List<ReviewDataApiModel>.toReviewDataList(platforms: List<Platform>): List<ReviewData> {
    return map { it.toReviewData(platforms) }
}

fun ReviewDataApiModel.toReviewData(platforms: List<Platform>): ReviewData {
    // Like info is rebuilt as a domain LikeInfo from the API fields. The platforms list is passed
    // on to the nested review.
    return ReviewData(
        user = user.toUser(),
        review = review.toReview(platforms),
        likeInfo = LikeInfo(
            likesCount = likeInfo.likesCount,
            liked = likeInfo.liked,
        ),
        commentsCount = commentInfo.commentsCount,
        game = game.toGame(),
    )
}

/**
 * markers are scanned in order, and the first one matching any GameStatusMarker key becomes
 * marker. Later matches are ignored, and no match gives null.
 */
fun ReviewApiModel.toReview(
    platforms: List<Platform>,
): Review {
    // valueOf throws IllegalArgumentException if status matches no GameStatus name. A null rating
    // becomes 0. owned is true only when markers has "owned". modificationDate is in seconds,
    // so it is multiplied by 1000.
    return Review(
        status = GameStatus.valueOf(status),
        comment = comment,
        rating = Rating(value = ratingFloat ?: 0f),
        owned = markers.contains("owned"),
        date = Date(modificationDate * 1000),
        marker = markers.asSequence().mapNotNull { m ->
            GameStatusMarker.entries.find { it.key == m }
        }.firstOrNull(),
        extraInfoList = run {
            // Collects converted items in payload order before the final sort.
            val ei = ArrayList<ExtraInfo>()
            // One Gson instance is reused for every item in the loop.
            val gson = Gson()
            for (json in extraInfoList) {
                val typeStr = json.get("type").asString
                // A type string with no matching ExtraInfoType key gives null, which the else
                // branch turns into a skipped item.
                val extraInfoType = ExtraInfoType.entries.firstOrNull { it.key == typeStr }

                val extraInfo = when (extraInfoType) {
                    // Keeps only the caller's platforms whose id appears in the payload. Ids
                    // absent from that list are dropped.
                    ExtraInfoType.PLATFORMS -> gson.fromJson(json, ExtraInfoApiModel.Platforms::class.java)
                        .let { dto ->
                            ExtraInfo.Platforms(
                                platforms = platforms
                                    .filter { it.id in dto.platforms }
                                    .toPersistentSet()
                            )
                        }
                    // -1 marks an unset date, and any other value is read as epoch milliseconds.
                    // beatenDate becomes endDate.
                    ExtraInfoType.PLAYING_DATES -> gson.fromJson(json, ExtraInfoApiModel.PlayingDates::class.java)
                        .let { dto ->
                            ExtraInfo.PlayingDates(
                                startDate = if (dto.startDate == -1L) null else DateConvertUtils.epochMillisToLocalDate(dto.startDate),
                                endDate = if (dto.beatenDate == -1L) null else DateConvertUtils.epochMillisToLocalDate(dto.beatenDate)
                            )
                        }
                    ExtraInfoType.BEATEN_TIMES -> gson.fromJson(json, ExtraInfoApiModel.BeatenTimes::class.java)
                        .let { dto ->
                            ExtraInfo.BeatenTimes(value = dto.times)
                        }
                    // The payload gives seconds, so 5400 becomes a Duration of 1h 30m.
                    ExtraInfoType.PLAYING_TIME -> gson.fromJson(json, ExtraInfoApiModel.PlayingTime::class.java)
                        .let { dto ->
                            ExtraInfo.PlayingTime(duration = dto.seconds.toDuration(DurationUnit.SECONDS))
                        }
                    ExtraInfoType.PROGRESS -> gson.fromJson(json, ExtraInfoApiModel.Progress::class.java)
                        .let { dto ->
                            ExtraInfo.Progress(value = dto.progress)
                        }
                    ExtraInfoType.PRIVATE_NOTES -> gson.fromJson(json, ExtraInfoApiModel.PrivateNotes::class.java)
                        .let { dto ->
                            ExtraInfo.PrivateNotes(notes = dto.note)
                        }
                    // Only the first image URL is kept. An empty list yields null, so the item is
                    // skipped.
                    ExtraInfoType.IMAGE -> gson.fromJson(json, ExtraInfoApiModel.Image::class.java)
                        .let { dto ->
                            dto.imageUrls.firstOrNull()?.let {
                                ExtraInfo.Image(imageUrl = it)
                            }
                        }
                    ExtraInfoType.LINK -> gson.fromJson(json, ExtraInfoApiModel.Link::class.java)
                        .let { dto ->
                            ExtraInfo.Link(url = dto.url)
                        }
                    else -> null
                }
                // Null results, from unknown types or imageless entries, are not added.
                extraInfo?.let { ei.add(it) }
            }
            // Items are ordered by their type's position in ExtraInfoType rather than by payload
            // order. sortedBy is stable, so items of the same type keep payload order.
            ei.sortedBy { it.type.ordinal }.toPersistentList()
        }
    )
}
