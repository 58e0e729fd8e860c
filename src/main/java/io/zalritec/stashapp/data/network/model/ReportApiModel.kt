/*
 * Built from its constructor rather than filled by Gson: every property is a private val with no
 * getter, so the values leave the object only through Gson serialization and through equals,
 * hashCode and toString. The nested Id holds optional userId, gameId and commentId values, each
 * defaulting to null, so a caller can pass just one of them by name.
 */
package io.zalritec.stashapp.data.network.model

import com.google.gson.annotations.SerializedName

class ReportApiModel(
    @SerializedName("id")
    private val id: Id,
    @SerializedName("type")
    private val type: String,
    @SerializedName("reason")
    private val reason: String,
    @SerializedName("comment")
    private val commentText: String?
) {

    /**
     * Unless the Gson instance is set to serialize nulls, null fields are left out of its output,
     * so only the ids actually passed in appear in the JSON.
     */
    class Id(
        @SerializedName("userId")
        private val userId: Long? = null,
        @SerializedName("gameId")
        private val gameId: Long? = null,
        @SerializedName("commentId")
        private val commentId: String? = null,
    ) {
        // Never set by the constructor, always serialized as null.
        @SerializedName("postId")
        private val postId: Long? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Id) return false

            if (userId != other.userId) return false
            if (gameId != other.gameId) return false
            if (postId != other.postId) return false
            if (commentId != other.commentId) return false

            return true
        }

        /**
         * Nulls count as 0: for Id(gameId = 42) the fold gives 0, then 42, then 31 * 42 = 1302 for
         * postId, then 31 * 1302 = 40362 for commentId.
         */
        override fun hashCode(): Int {
            var result = userId?.hashCode() ?: 0
            result = 31 * result + (gameId?.hashCode() ?: 0)
            result = 31 * result + (postId?.hashCode() ?: 0)
            result = 31 * result + (commentId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Id(userId=$userId, gameId=$gameId, postId=$postId, commentId=$commentId)"
        }


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportApiModel) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (reason != other.reason) return false
        if (commentText != other.commentText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + (commentText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReportApiModel(id=$id, type=$type, reason=$reason, commentText=$commentText)"
    }


}
