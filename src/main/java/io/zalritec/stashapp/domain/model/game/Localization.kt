/*
 * Links one Language to the set of localization types it has.
 */
package io.zalritec.stashapp.domain.model.game

import kotlinx.collections.immutable.PersistentSet

data class Localization(
    val language: Language,
    val types: PersistentSet<LocalizationType>
) {
    companion object
}
