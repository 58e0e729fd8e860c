/*
 * Converts the network time-to-beat model into the domain type, reading each nullable field as a
 * count of seconds and leaving null as null.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.game.TimeToBeatApiModel
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun TimeToBeatApiModel.toTimeToBeat(): TimeToBeat = TimeToBeat(
    mainStory = mainStory?.toDuration(DurationUnit.SECONDS),
    mainPlusExtras = mainPlusExtras?.toDuration(DurationUnit.SECONDS),
    fullComplete = fullComplete?.toDuration(DurationUnit.SECONDS),
)
