/*
 * Holds a video's optional name and id, and builds a thumbnail address from the id.
 */
package io.zalritec.stashapp.domain.model.game

data class Video(
    val name: String?,
    val videoId: String
) {
    val thumbnailUrl = "https://img.youtube.com/vi/$videoId/hqdefault.jpg"
}
