/*
 * Holds three optional play durations; the type parceler writes each nullable Duration through
 * DurationParceler when the object is parcelled.
 */
package io.zalritec.stashapp.domain.model.game

import android.os.Parcelable
import io.zalritec.stashapp.core.utils.parceler.DurationParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlin.time.Duration

@Parcelize
@TypeParceler<Duration?, DurationParceler>()
data class TimeToBeat(
    val mainStory: Duration?,
    val mainPlusExtras: Duration?,
    val fullComplete: Duration?
) : Parcelable
