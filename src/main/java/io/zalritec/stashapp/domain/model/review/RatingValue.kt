/*
 * Review ratings 1 to 10 plus NOTHING, each with its numeric value, display label and emoji.
 */
package io.zalritec.stashapp.domain.model.review

enum class RatingValue(
    val value: Int,
    val label: String,
    val emoji: String,
) {
    NOTHING(0, "✕", ""),
    TEN(10, "10", "\uD83D\uDE0D"),
    NINE(9, "9", "\uD83D\uDE03"),
    EIGHT(8, "8", "\uD83D\uDE0A"),
    SEVEN(7, "7", "\uD83D\uDE42"),
    SIX(6, "6", "\uD83D\uDE10"),
    FIVE(5, "5", "\uD83D\uDE15"),
    FOUR(4, "4", "\uD83D\uDE23"),
    THREE(3, "3", "\uD83D\uDE16"),
    TWO(2, "2", "\uD83D\uDE2B"),
    ONE(1, "1", "\uD83E\uDD22"),;

    fun isRated(): Boolean {
        return this != NOTHING
    }

    companion object {
        /**
         * Any value without a matching entry, such as 0 or 11, falls back to NOTHING, which
         * isRated reports as unrated.
         */
        fun fromValue(value: Int) = RatingValue.values().firstOrNull { it.value == value } ?: NOTHING
    }
}
