package io.zalritec.stashapp.domain.model.store

/**
 * Enum class representing different Humble Bundle stamps.
 *
 * @property key The unique identifier for the stamp.
 * @property displayName The display name of the stamp.
 */
enum class HumbleStamp(
    val key: String,
    val displayName: String
) {
    /**
     * Keys do not always match the constant names. AUDIOBOOKS uses the singular "audiobook", and
     * several keys carry a "humble_" or "_stamp" affix.
     */
    AUDIOBOOKS(key = "audiobook", displayName = "Audio Book"),
    BOOKS(key = "books", displayName = "Books"),
    COMICS(key = "comics", displayName = "Comics"),
    GAMES(key = "games", displayName = "Games"),
    MIXED(key = "mixed", displayName = "Mixed"),
    BRANDING(key = "humble_branding", displayName = "Branding"),
    ORIGINAL(key = "humble_original", displayName = "Original"),
    PARTNER(key = "humble_partner", displayName = "Partner"),
    MOBILE(key = "mobile", displayName = "Mobile"),
    MONTHLY(key = "monthly_stamp", displayName = "Monthly"),
    CHOICE(key = "choice_stamp", displayName = "Choice"),
    SOFTWARE(key = "software", displayName = "Software"),
    STORE(key = "store", displayName = "Store"),
    TROVE(key = "trove", displayName = "Trove"),
    /**
     * OTHER is the fallback returned by fromKey, so it must not be removed or renamed.
     */
    OTHER(key = "other", displayName = "Other");

    /**
     * fromKey is an exact, case-sensitive linear scan. An unknown key never throws and yields
     * OTHER.
     */
    companion object {

        /**
         * Returns the [HumbleStamp] associated with the given key.
         *
         * @param key The unique identifier of the Humble Bundle stamp.
         * @return The matching [HumbleStamp] or [OTHER] if not found.
         */
        fun fromKey(key: String): HumbleStamp = entries.find { it.key == key } ?: OTHER
    }
}
