/*
 * Defines the fixed set of player perspectives a game can have, each pairing a numeric id, a text
 * slug and a string resource for its display name. Through InfoTag the enum offers the slug as key
 * and the resource as labelRes, and a nested object hands this enum's class to the shared list
 * parceler.
 */
package io.zalritec.stashapp.domain.model.game

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.utils.parceler.BasePersistentListParceler

/**
 * Ids run 1 to 7 in declaration order, so each entry's ordinal is its id minus one.
 */
enum class PlayerPerspective(
    override val id: Int,
    val slug: String,
    val nameResId: Int
) : InfoTag {
    FIRST_PERSON(
        id = 1,
        slug = "first-person",
        nameResId = R.string.perspective_first_person
    ),
    THIRD_PERSON(
        id = 2,
        slug = "third-person",
        nameResId = R.string.perspective_third_person
    ),
    ISOMETRIC(
        id = 3,
        slug = "bird-view-slash-isometric",
        nameResId = R.string.perspective_isometric
    ),
    SIDE_VIEW(
        id = 4,
        slug = "side-view",
        nameResId = R.string.perspective_side_view
    ),
    TEXT(
        id = 5,
        slug = "text",
        nameResId = R.string.perspective_text
    ),
    AUDITORY(
        id = 6,
        slug = "auditory",
        nameResId = R.string.perspective_auditory
    ),
    VIRTUAL_REALITY(
        id = 7,
        slug = "virtual-reality",
        nameResId = R.string.perspective_virtual_reality
    )
    ;

    /**
     * key returns the slug unchanged, so code matching on key sees strings such as first-person,
     * not the numeric id.
     */
    override val key: String get() = slug
    override val labelRes: Int get() = nameResId

    object PersistentListParceler : BasePersistentListParceler<PlayerPerspective>(PlayerPerspective::class)
}
