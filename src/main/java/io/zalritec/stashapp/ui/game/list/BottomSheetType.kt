/*
 * Lists the bottom sheets the game list can open; only Filter.
 */
package io.zalritec.stashapp.ui.game.list

enum class BottomSheetType {
    Filter
}
