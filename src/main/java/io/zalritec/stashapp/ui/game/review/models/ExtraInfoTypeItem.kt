package io.zalritec.stashapp.ui.game.review.models

import io.zalritec.stashapp.domain.model.review.ExtraInfoType

/**
 * Equality covers both fields, so locked and unlocked are distinct set entries.
 */
data class ExtraInfoTypeItem(
    val infoType: ExtraInfoType,
    val isLocked: Boolean,
)

/**
 * The types without a locked icon (dates, beaten times, play time, progress) can be unlocked for
 * one game by a rewarded ad; the others need Pro.
 */
val ExtraInfoType.isRewarded: Boolean
    get() = lockedIconRes == null
