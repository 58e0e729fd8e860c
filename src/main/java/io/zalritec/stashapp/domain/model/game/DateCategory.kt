package io.zalritec.stashapp.domain.model.game

import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * Levels of release-date precision, each pairing a key with a date-format pattern used to display
 * the date at that precision.
 */
enum class DateCategory(
    override val key: String,
    val format: String
) : EnumWithKey {
    DATE(key = "YYYYMMMMDD", format = "d MMMM yyyy"),
    MONTH(key = "YYYYMMMM", format = "MMMM yyyy"),
    YEAR(key = "YYYY", format = "yyyy"),
    /**
     * The quoted 'Q1' is literal text in the pattern, so only the year is formatted after the
     * fixed quarter label. The other quarters follow the same pattern.
     */
    YEAR_Q1(key = "YYYYQ1", format = "'Q1' yyyy"),
    YEAR_Q2(key = "YYYYQ2", format = "'Q2' yyyy"),
    YEAR_Q3(key = "YYYYQ3", format = "'Q3' yyyy"),
    YEAR_Q4(key = "YYYYQ4", format = "'Q4' yyyy"),
    TBD(key = "TBD", format = ""),
}
