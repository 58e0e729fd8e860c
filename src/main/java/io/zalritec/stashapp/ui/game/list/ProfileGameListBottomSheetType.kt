/*
 * Gives the profile game list a single bottom sheet choice, Filter.
 */
package io.zalritec.stashapp.ui.game.list

enum class ProfileGameListBottomSheetType {
    Filter
}
