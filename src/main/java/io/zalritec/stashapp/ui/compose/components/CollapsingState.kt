/*
 * Holds the two states a collapsible component can be in.
 */
package io.zalritec.stashapp.ui.compose.components

enum class CollapsingState {
    EXPANDED,
    COLLAPSED;
}
