/*
 * Names one item and the feature an ad unlocks for it; @Parcelize makes it Parcelable for dialog
 * arguments.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardedFeature(
    val itemId: Long,
    val featureKey: String
) : Parcelable
