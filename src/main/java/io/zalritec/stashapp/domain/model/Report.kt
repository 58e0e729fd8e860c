package io.zalritec.stashapp.domain.model

import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * The constructor is private, so reports come only from the factories, which fix the type and
 * which ids are set.
 */
data class Report private constructor(
    val type: Type,
    val reason: Reason,
    val comment: String?,
    val userId: Long? = null,
    val gameId: Long? = null,
) {
    enum class Type(override val key: String) : EnumWithKey {
        REVIEW("gameReview"),
        POST("post"),
        USER_PROFILE("userProfile")
    }

    companion object {
        fun createReviewReport(reason: Reason, userId: Long, gameId: Long, comment: String?) = Report(
            Report.Type.REVIEW,
            reason,
            comment,
            userId,
            gameId,
        )

        /**
         * gameId is always null for profile reports.
         */
        fun createUserProfileReport(reason: Reason, userId: Long, comment: String?) = Report(
            Report.Type.USER_PROFILE,
            reason,
            comment,
            userId,
            null,
        )
    }
}
