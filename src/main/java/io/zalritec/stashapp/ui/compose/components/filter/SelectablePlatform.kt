/*
 * Pairs a platform with whether it is selected in a list.
 */
package io.zalritec.stashapp.ui.compose.components.filter

import io.zalritec.stashapp.domain.model.game.Platform

internal data class SelectablePlatform(
    @JvmField val platform: Platform,
    @JvmField val selected: Boolean,
)
