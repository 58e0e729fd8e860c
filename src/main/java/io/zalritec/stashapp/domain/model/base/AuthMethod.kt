/*
 * Sign-in methods, each with an uppercase key and a lowercase provider name.
 */
package io.zalritec.stashapp.domain.model.base

import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class AuthMethod(
    override val key: String,
    val provider: String
) : EnumWithKey {
    FACEBOOK("FACEBOOK", "facebook"),
    GOOGLE("GOOGLE", "google"),
    APPLE("APPLE", "apple"),
    STEAM("STEAM", "steam"),
    EMAIL("EMAIL", "");
}
