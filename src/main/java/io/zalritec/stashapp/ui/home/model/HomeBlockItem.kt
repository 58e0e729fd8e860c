/*
 * Pairs a home block with whether it is currently selected.
 */
package io.zalritec.stashapp.ui.home.model

data class HomeBlockItem(
    val block: HomeBlock,
    val isSelected: Boolean
)
