package io.zalritec.stashapp.domain.model.review

enum class RatingEnum(val value: Int, val label: String, val emoji: String) {
  NOTHING(0, "✕", ""),
  TEN(10, "10", "😍"),
  NINE(9, "9", "😃"),
  EIGHT(8, "8", "😊"),
  SEVEN(7, "7", "🙂"),
  SIX(6, "6", "😐"),
  FIVE(5, "5", "😕"),
  FOUR(4, "4", "😣"),
  THREE(3, "3", "😖"),
  TWO(2, "2", "😫"),
  ONE(1, "1", "🤢");

  companion object {
    fun fromValue(value: Int): RatingEnum {
      // This is a linear search by value. Inputs with no match, such as 11 or -1, fall back to
      // NOTHING, as does 0.
      return entries.find { it.value == value } ?: NOTHING
    }
  }
}
