/*
 * Defines the game themes the app knows, each with a numeric id, a text slug, a string resource
 * for its name and two emoji strings. Like PlayerPerspective, it exposes the slug as key and the
 * resource as labelRes through InfoTag. Its nested object passes Theme's class to the shared list
 * parceler.
 */
package io.zalritec.stashapp.domain.model.game

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler

/**
 * emojiIcon is private, so it can only be read inside this enum, while emoji is public. The two
 * hold identical strings for every entry except SANDBOX, whose strings differ.
 */
enum class Theme(
    override val id: Int,
    val slug: String,
    val nameResId: Int,
    private val emojiIcon: String,
    val emoji: String,
) : InfoTag {

    /**
     * Ids are sparse: ACTION is 1, then 17 to 23, 27, 28, 31 to 35 and 38 to 44. Neither ordinal
     * nor a numeric range can stand in for a lookup by id, and adding an entry needs an id no
     * other entry uses.
     */
    ACTION(
        id = 1,
        slug = "action",
        nameResId = R.string.theme_action,
        emojiIcon = "💥",
        emoji = "💥",
    ),
    FANTASY(
        id = 17,
        slug = "fantasy",
        nameResId = R.string.theme_fantasy,
        emojiIcon = "🐉",
        emoji = "🐉",
    ),
    SCIENCE_FICTION(
        id = 18,
        slug = "science-fiction",
        nameResId = R.string.theme_science_fiction,
        emojiIcon = "🛸",
        emoji = "🛸",
    ),
    HORROR(
        id = 19,
        slug = "horror",
        nameResId = R.string.theme_horror,
        emojiIcon = "👻",
        emoji = "👻",
    ),
    THRILLER(
        id = 20,
        slug = "thriller",
        nameResId = R.string.theme_thriller,
        emojiIcon = "🕵️",
        emoji = "🕵️",
    ),
    SURVIVAL(
        id = 21,
        slug = "survival",
        nameResId = R.string.theme_survival,
        emojiIcon = "🏕️",
        emoji = "🏕️",
    ),
    HISTORICAL(
        id = 22,
        slug = "historical",
        nameResId = R.string.theme_historical,
        emojiIcon = "🏛️",
        emoji = "🏛️",
    ),
    STEALTH(
        id = 23,
        slug = "stealth",
        nameResId = R.string.theme_stealth,
        emojiIcon = "🚶",
        emoji = "🚶",
    ),
    COMEDY(
        id = 27,
        slug = "comedy",
        nameResId = R.string.theme_comedy,
        emojiIcon = "🤡",
        emoji = "🤡",
    ),
    BUSINESS(
        id = 28,
        slug = "business",
        nameResId = R.string.theme_business,
        emojiIcon = "📈",
        emoji = "📈",
    ),
    DRAMA(
        id = 31,
        slug = "drama",
        nameResId = R.string.theme_drama,
        emojiIcon = "🎭",
        emoji = "🎭",
    ),
    NON_FICTION(
        id = 32,
        slug = "non-fiction",
        nameResId = R.string.theme_non_fiction,
        emojiIcon = "📝",
        emoji = "📝",
    ),
    SANDBOX(
        id = 33,
        slug = "sandbox",
        nameResId = R.string.theme_sandbox,
        emojiIcon = "🏖️",
        emoji = "🏖",
    ),
    EDUCATIONAL(
        id = 34,
        slug = "educational",
        nameResId = R.string.theme_educational,
        emojiIcon = "📚",
        emoji = "📚",
    ),
    KIDS(
        id = 35,
        slug = "kids",
        nameResId = R.string.theme_kids,
        emojiIcon = "🍭",
        emoji = "🍭",
    ),
    OPEN_WORLD(
        id = 38,
        slug = "open-world",
        nameResId = R.string.theme_open_world,
        emojiIcon = "🌍",
        emoji = "🌍",
    ),
    WARFARE(
        id = 39,
        slug = "warfare",
        nameResId = R.string.theme_warfare,
        emojiIcon = "💣",
        emoji = "💣",
    ),
    PARTY(
        id = 40,
        slug = "party",
        nameResId = R.string.theme_party,
        emojiIcon = "🎉",
        emoji = "🎉",
    ),
    /**
     * This slug begins with a digit and is far longer than the rest, so any code matching on key
     * must use the full string exactly as written here.
     */
    X4(
        id = 41,
        slug = "4x-explore-expand-exploit-and-exterminate",
        nameResId = R.string.theme_4x,
        emojiIcon = "🏭",
        emoji = "🏭",
    ),
    EROTIC(
        id = 42,
        slug = "erotic",
        nameResId = R.string.theme_erotic,
        emojiIcon = "❤️",
        emoji = "❤️",
    ),
    MYSTERY(
        id = 43,
        slug = "mystery",
        nameResId = R.string.theme_mystery,
        emojiIcon = "🌙",
        emoji = "🌙",
    ),
    ROMANCE(
        id = 44,
        slug = "romance",
        nameResId = R.string.theme_romance,
        emojiIcon = "🌹",
        emoji = "🌹",
    )
    ;

    /**
     * key returns the slug unchanged, and every slug in this enum is distinct, so no two themes
     * share a key.
     */
    override val key: String get() = slug
    override val labelRes: Int get() = nameResId

    /**
     * Declaring the object inside the enum gives Theme its own parceler instance, separate from
     * the one in PlayerPerspective, each bound to its own enum class.
     */
    object PersistentListParceler : BasePersistentListParceler<Theme>(Theme::class)
}
