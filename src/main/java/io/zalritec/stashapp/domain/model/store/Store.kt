/*
 * Lists the storefronts a game can come from, pairing each with a key string, exposed through
 * EnumWithKey, and the id of a drawable resource for its icon.
 */
package io.zalritec.stashapp.domain.model.store

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class Store(
    override val key: String,
    val drawableRes: Int
) : EnumWithKey {
    /**
     * UNKNOWN is the only entry that uses the default store icon rather than a store-specific one.
     */
    UNKNOWN(key = "", drawableRes = R.drawable.ic_store_default),
    STEAM(key = "steam", drawableRes = R.drawable.ic_store_steam),
    GOG(key = "gog", drawableRes = R.drawable.ic_store_gog),
    EPIC(key = "epicgames", drawableRes = R.drawable.ic_store_epic),
    MICROSOFT(key = "microsoft", drawableRes = R.drawable.ic_store_microsoft),
    XBOX(key = "xbox", drawableRes = R.drawable.ic_store_xbox),
    APP_STORE(key = "apple", drawableRes = R.drawable.ic_store_apple),
    PLAY_MARKET(key = "android", drawableRes = R.drawable.ic_store_google),
    HUMBLE(key = "humblebundle", drawableRes = R.drawable.ic_store_humble),
    AMAZON(key = "amazon", drawableRes = R.drawable.ic_store_amazon),
    PLAYSTATION(key = "playstation", drawableRes = R.drawable.ic_store_playstation)
}
