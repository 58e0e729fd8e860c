package io.zalritec.stashapp.ui.game.review.models

import io.zalritec.stashapp.domain.model.review.ExtraInfoType

/**
 * Equality covers both fields, so locked and unlocked are distinct set entries.
 */
data class ExtraInfoTypeItem(
    val infoType: ExtraInfoType,
    val isLocked: Boolean,
)
