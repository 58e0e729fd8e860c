/*
 * Pairs a genre with its selection flag for a selectable list.
 */
package io.zalritec.stashapp.ui.compose.components.filter

import io.zalritec.stashapp.domain.model.game.Genre

internal data class SelectableGenre(
    @JvmField val genre: Genre,
    @JvmField val selected: Boolean
)
