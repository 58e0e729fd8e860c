package io.zalritec.stashapp.domain.model

import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * A complaint about a review, a comment or a user profile. The subclass fixes the type and which
 * ids are set.
 */
sealed class Report(val type: Type) {
    abstract val reason: Reason
    abstract val comment: String?

    enum class Type(override val key: String) : EnumWithKey {
        REVIEW("gameReview"),
        POST("post"),
        USER_PROFILE("userProfile")
    }

    /**
     * A review is named by its author's id and its game's id.
     */
    data class Review(
        val userId: Long,
        val gameId: Long,
        override val reason: Reason,
        val message: String?,
    ) : Report(Type.REVIEW) {
        override val comment: String? get() = message
    }

    data class Comment(
        val commentId: String,
        override val reason: Reason,
        override val comment: String?,
    ) : Report(Type.POST)

    data class UserProfile(
        val userId: Long,
        override val reason: Reason,
        override val comment: String?,
    ) : Report(Type.USER_PROFILE)
}
